/*
 * Reports a share event to the server with a share type and a platform type, both ints, while a
 * progress dialog is shown. Every callback branch dismisses the dialog. Only the String success
 * forwards to the Face, and failures show the message.
 */
package com.lannevan.intelligent.worker.p.share;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class ShareNotifyP extends PresenterBase {

    protected Face face;

    public ShareNotifyP(Face face, Activity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * type and platformType go through unchanged; this class gives them no meaning and no range
     * check.
     */
    public void shareNotify(int type, int platformType) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().shareNotify(type, platformType, new HttpBack<Object>() {
            @Override
            public void onFailure(String code, String failure) {
                dismissProgressDialog();
                makeText(failure);
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.shareNotifySuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {

        void shareNotifySuccess(String result);
    }
}
