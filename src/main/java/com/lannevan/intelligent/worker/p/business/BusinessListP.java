/*
 * Loads a page of business entries filtered by class id, type and title, passes page index and
 * page size straight through, and forwards the list result to the Face. The progress dialog covers
 * the request and is closed in every callback. Failures go to the Face's failure method, not to a
 * toast.
 */
package com.lannevan.intelligent.worker.p.business;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class BusinessListP extends PresenterBase {

    private Face face;

    public BusinessListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * classId is boxed and can be null, unlike the int arguments; all values are forwarded
     * unchanged.
     */
    public void getlist(Integer classId,int pageIndex,int pageSize,int type,String title){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkBusinessUtils().getlist(classId,pageIndex,pageSize,type,title, new HttpBack<BusicomListBean>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // A single-bean result is dropped after the dialog closes, so only the list overload
            // delivers entries.
            @Override
            public void onSuccess(BusicomListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BusicomListBean> data) {
                dismissProgressDialog();
                face.setGetListSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                face.setGetListFailure(msg);
            }
        });
    }

    public interface Face {
        void setGetListSuccess(List<BusicomListBean> adBeans);

        /**
         * Receives the failure message so the screen can show it or reset its paging.
         */
        void setGetListFailure(String msg);
    }

}
