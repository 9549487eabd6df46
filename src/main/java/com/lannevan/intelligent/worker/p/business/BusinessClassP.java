/*
 * Loads the business class list as IdAndName items while the progress dialog is shown. A list
 * result goes to the Face's success method, and a failure's message goes to its failure method. A
 * single-item or string result only closes the dialog, so the Face is not told in those cases.
 */
package com.lannevan.intelligent.worker.p.business;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class BusinessClassP extends PresenterBase {

    private Face face;

    public BusinessClassP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getlist(){
        showProgressDialog();
        // The request takes no parameters, and every callback closes the dialog before doing
        // anything else.
        NetworkUtils.getNetworkUtils().getNetworkBusinessUtils().getClasslist(new HttpBack<IdAndName>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(IdAndName data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<IdAndName> data) {
                dismissProgressDialog();
                face.setGetClassListSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                face.setGetClassListFailure(msg);
            }
        });
    }

    public interface Face {
        void setGetClassListSuccess(List<IdAndName> lists);

        /**
         * Receives the failure message in place of a toast, leaving the presentation to the
         * screen.
         */
        void setGetClassListFailure(String msg);
    }

}
