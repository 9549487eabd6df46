/*
 * Uploads files grouped by relation type while showing the progress dialog, and forwards the list
 * of strings returned on success to the Face through setGetAdvListSuccess. A single string result
 * only closes the dialog. A failure closes it and shows the message as a toast.
 */
package com.lannevan.intelligent.worker.p.base;

import android.app.Activity;

import com.lannevan.intelligent.worker.enumtype.RelationTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadImgP extends PresenterBase {

    private Face face;

    public UploadImgP(Face face,Activity activity) {
        this.face = face;
        setActivity(activity);
    }


    public void uploadImg(RelationTypeEnum type, Map<String,File> fileMap){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().uploadImg(type, fileMap, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
                // Only the list overload reaches the Face; the dialog is closed before the screen
                // is updated.
                face.setGetAdvListSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Callback whose single method receives the strings returned by the upload.
     */
    public interface Face {
        void setGetAdvListSuccess(List<String> lists);
    }
}
