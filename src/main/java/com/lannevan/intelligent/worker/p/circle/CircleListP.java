/*
 * Loads a paged list through the circle network helper and feeds it to a Face that either replaces
 * or extends its current contents. getlist opens a progress dialog that every callback closes.
 * Errors go to makeText instead of the Face.
 */
package com.lannevan.intelligent.worker.p.circle;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.circle.CircleListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：查父亲列表
 */

public class CircleListP extends PresenterBase {

    private Face face;
    public CircleListP(Face face, Activity activity) {
        this.face=face;
        setActivity(activity);
    }


    /**
     * pageIndex is final because the anonymous callback reads it after getlist has returned, to
     * choose between replacing and appending.
     */
    public void getlist(final int pageIndex,int pageSize){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkCircleUtils().getList(pageIndex, pageSize, new HttpBack<CircleListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CircleListBean> list) {
                dismissProgressDialog();
                // Page 1 counts as a fresh load: getlist(1, 20) ends in setGetCircleListSuccess,
                // while getlist(2, 20) ends in addGetCircleListSuccess. Pages must therefore be
                // counted from 1 for the view to reset.
                if (1==pageIndex){
                    face.setGetCircleListSuccess(list);
                }else {
                    face.addGetCircleListSuccess(list);
                }

            }

            @Override
            public void onSuccess(CircleListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }
    public interface Face{
        void setGetCircleListSuccess(List<CircleListBean> list);
        void addGetCircleListSuccess(List<CircleListBean> list);
    }

}
