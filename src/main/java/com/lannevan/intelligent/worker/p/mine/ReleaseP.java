/*
 * Presenter that deletes one published entry by its string id and reports the server's reply to
 * the view. The progress dialog wraps the request and is closed in every callback. Success text
 * goes to Face.delReleaseSuccess, and a failure message goes only to makeText.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class ReleaseP extends PresenterBase {
    protected Face face;

    public ReleaseP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void delRelease(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().delRelease(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                face.delReleaseSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                // A list reply only closes the dialog, so the view is not told the deletion
                // succeeded.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                // Failure shows the message through makeText before the dialog closes; the view
                // gets no callback.
                makeText(message);
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void delReleaseSuccess(String mes);
    }


}
