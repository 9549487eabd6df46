/*
 * Creates a business entry from a user id, title and company id while showing the progress dialog,
 * and also hands this presenter to the network helper. A string result closes the dialog and goes
 * to the Face through setGetListSuccess. Other successes only close the dialog, and failures show
 * the message as a toast.
 */
package com.lannevan.intelligent.worker.p.business;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class BusinessReleaseP extends PresenterBase {
    private Face face;

    public BusinessReleaseP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * companyId is a String while userId is an int; both are forwarded unchanged.
     */
    public void create(int userId, String title, String companyId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkBusinessUtils().create(this,userId, title, companyId, new HttpBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.setGetListSuccess(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Its single method receives the string returned by a successful create.
     */
    public interface Face {
        void setGetListSuccess(String msg);

    }


}
