/*
 * Fetches one business detail by id and user id and passes the single bean to the Face. The
 * presenter hands itself to the network helper alongside the ids. List and string results only
 * close the progress dialog, and a failure closes it and shows the message as a toast.
 */
package com.lannevan.intelligent.worker.p.business;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.business.BusinessDetailBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class BusinessDetailP extends PresenterBase {
    private Face face;

    public BusinessDetailP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getInfo(int id, int userId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkBusinessUtils().info(this, id, userId, new HttpBack<BusinessDetailBean>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BusinessDetailBean data) {
                dismissProgressDialog();
                face.setGetBusinessDetailSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<BusinessDetailBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Has a success hook only, because failures are shown as toasts inside the presenter.
     */
    public interface Face {
        void setGetBusinessDetailSuccess(BusinessDetailBean bean);

    }
}
