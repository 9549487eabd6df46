/*
 * Presenter that loads the user's authentication data on each getAuthData call and hands the
 * single AuthBean to the view through Face. No progress dialog is shown, and string or list
 * responses are ignored. Failures go only to makeText from PresenterBase, so the view receives no
 * callback when loading fails.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.mine.AuthBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class AuthCenterP extends PresenterBase {
    protected Face face;

    public AuthCenterP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getAuthData() {
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().getAuthData(new HttpBack<AuthBean>() {
            @Override
            public void onSuccess(AuthBean bean) {
                face.getAuthSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<AuthBean> list) {

            }

            @Override
            public void onFailure(String code, String message) {
                // The error code is dropped; the message goes to makeText.
                makeText(message);
            }
        });
    }


    public interface Face {
        void getAuthSuccess(AuthBean bean);
    }


}
