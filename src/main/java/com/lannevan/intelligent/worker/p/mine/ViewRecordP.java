/*
 * Presenter for the paged list of viewing records. The list is requested through the
 * engineering-info part of the network layer, together with the device's current position. The
 * progress dialog is shown first and closed in all four callbacks. Only the list response and
 * failures reach the view through Face; single-bean and string responses are dropped.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class ViewRecordP extends PresenterBase {
    protected Face face;

    public ViewRecordP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 查看记录--列表
     * @param pageNum 页码
     * @param pageSize 页数
     */
    public void getList(int pageNum, int pageSize) {
        showProgressDialog();
        // Longitude and latitude are read from MyApplication.Location at call time, so each page
        // uses the position known when it is requested.
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getViewList(pageNum,pageSize, MyApplication.Location.getLng(),
                MyApplication.Location.getLat(), new HttpBack<AttrListBean>() {
                    @Override
                    public void onSuccess(AttrListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<AttrListBean> list) {
                        dismissProgressDialog();
                        // This is the only success path that passes data to the view.
                        face.setViewRecordListSuccess(list);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // The view is told of the failure before the dialog closes; the error code
                        // is dropped.
                        face.setViewRecordListFailure(message);
                        dismissProgressDialog();
                    }
                });
    }


    public interface Face {
        /**
         * Interface methods are implicitly abstract, so these modifiers change nothing.
         */
        abstract void setViewRecordListSuccess(List<AttrListBean> beanList);

        abstract void setViewRecordListFailure(String mes);
    }
}
