/*
 * Deletes a business entry by id with the progress dialog shown, and calls delBusinessSuccess on
 * the Face when the network layer reports success as a string. Object and list results only close
 * the dialog. A failure closes it and shows the message as a toast.
 */
package com.lannevan.intelligent.worker.p.business;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class BusinessOperP extends PresenterBase {
    private Face face;

    public BusinessOperP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * id is a boxed Integer and is forwarded as is.
     */
    public void del(Integer id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkBusinessUtils().delete(id, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {
                dismissProgressDialog();
            }

            // The server message is discarded because the Face callback takes no arguments.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.delBusinessSuccess();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public interface Face {
        void delBusinessSuccess();

    }
}
