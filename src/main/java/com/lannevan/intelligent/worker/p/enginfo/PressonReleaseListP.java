/*
 * Requests a user's list for a type, sort order and optional category, passing the current
 * longitude and latitude from MyApplication.Location, and reports the outcome to a Face.
 * getUserList opens a progress dialog that each of the four callbacks closes.
 */
package com.lannevan.intelligent.worker.p.enginfo;

import android.app.Activity;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class PressonReleaseListP extends PresenterBase {

    private Face face;

    public PressonReleaseListP(Face face, Activity activity)  {
        this.face=face;
        setActivity(activity);
    }

    /**
     *  获取个人达人列表
     * @param pageindex
     * @param pageSize
     * @param type
     * @param sortType
     * @param categoryId  类目Id
     */
    public void getUserList(int pageindex, int pageSize, int type,int sortType,Integer categoryId){
        showProgressDialog();
        // categoryId is an Integer, so null can be passed when no category is chosen; the helper
        // receives it unchanged.
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getUserList(pageindex,
                pageSize, type,sortType, MyApplication.Location.getLng(), MyApplication.Location.getLat(), categoryId,new HttpBack<AttrListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        dismissProgressDialog();
                        // Only the message is passed to the Face; the error code is dropped.
                        face.setGetListFailure(message);
                    }
                    @Override
                    public void onSuccess(ArrayList<AttrListBean> list) {
                        dismissProgressDialog();
                        // Every page goes to setGetListSuccess without any check of pageindex, so
                        // a view that pages must tell first and later pages apart itself.
                        face.setGetListSuccess(list);
                    }
                    @Override
                    public void onSuccess(AttrListBean bean) {
                       dismissProgressDialog();
                    }

                });
    }
    /**
     * 达人列表获取成功
     */
    public interface Face{
        void setGetListSuccess(List<AttrListBean> list);
        void setGetListFailure(String error);
    }
}
