/*
 * Uploads a map of files tagged with a relation type, keeping the shared progress dialog visible
 * for the request, and reports to the Face either the list of returned strings or the failure
 * message. Unlike UploadImgP, a failure goes to the Face instead of a toast, so the screen decides
 * how to present it.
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

public class FileUpLoadP extends PresenterBase {

    protected Face face;

    public FileUpLoadP(Face face, Activity activity){
        this.face = face;
        setActivity(activity);
    }

    public void fileUpload(RelationTypeEnum typeEnum, Map<String,File> fileMap){
        // The dialog is shown before the request so that each callback below can close it; every
        // callback path dismisses it.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().uploadImg(typeEnum, fileMap, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
                face.setUploadSuccess(data);
            }

            // A single string result only closes the dialog and does not notify the Face.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String msg) {
                // The Face is notified before the dialog is dismissed, so it runs while loading is
                // still visible.
                face.setUploadFailure(msg);
                dismissProgressDialog();
            }
        });
    }

    public interface Face{
        void setUploadSuccess(List<String> url);

        void setUploadFailure(String msg);
    }
}
