/*
 * Fetches category lists for an id through the engineering-info network helper and hands them to a
 * Face. getlist and getlistTwo differ only in the helper method they call, getCategoryList or
 * getCategoryListTwo. Both report through the same two Face methods, and each opens a progress
 * dialog that all four of its callbacks close.
 */
package com.lannevan.intelligent.worker.p.enginfo;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分类
 */

public class EngCategoryListP extends PresenterBase {

    private Face face;

    public EngCategoryListP(Face face, Activity activity)  {
        this.face=face;
        setActivity(activity);
    }

    public void getlist(int id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getCategoryList(id, new HttpBack<EngCategoryBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<EngCategoryBean> list) {
                dismissProgressDialog();
                // Single-bean and plain-string successes are dropped after the dialog closes; only
                // the list reaches the Face.
                face.setGetListSuccess(list);
            }

            @Override
            public void onSuccess(EngCategoryBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                // Only the message is passed on; the error code is dropped.
                face.setGetListFailure(message);
            }
        });
    }
    /**
     * Results come back on the same setGetListSuccess and setGetListFailure as getlist. A view
     * that starts both requests therefore cannot tell which one a callback answers, and replies
     * arrive in whatever order the requests complete.
     */
    public void getlistTwo(int id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getCategoryListTwo(id, new HttpBack<EngCategoryBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<EngCategoryBean> list) {
                dismissProgressDialog();
                face.setGetListSuccess(list);
            }

            @Override
            public void onSuccess(EngCategoryBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                face.setGetListFailure(message);
            }
        });
    }

    public interface Face{
        void setGetListSuccess(List<EngCategoryBean> list);
        void setGetListFailure(String error);
    }
}
