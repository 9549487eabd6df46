/*
 * Presenter for two engineering-info requests: one record's details by id, and a paged list
 * filtered by type and by the device's current position. Each public method shows the
 * PresenterBase progress dialog, hands an HttpBack to the network layer, and closes the dialog in
 * all four callback branches. The dialog therefore comes down whichever overload the network layer
 * invokes. Results reach the screen only through Face: the details request forwards the
 * single-bean success, the list request forwards the list success, and both forward the failure
 * message.
 */
package com.lannevan.intelligent.worker.p.messages;

import android.app.Activity;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.beans.enginfo.BasicInfoBean;
import com.lannevan.intelligent.worker.beans.enginfo.PushListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class FindingMsgP  extends PresenterBase {
    /**
     * View callback target, set once in the constructor and used by every response handler below,
     * so a null face would fail only when a response arrives.
     */
    private Face face;

    public FindingMsgP(Face face, Activity activity) {
        this.face = face;
        // Stores the activity in PresenterBase before any request is made, so the dialog helpers
        // used below have an activity to work with.
        setActivity(activity);
    }

    /**
     * 信息详情
     * @param infoId 信息Id
     */
    public void getBasicInfo(int infoId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getBasicInfo(infoId, new HttpBack<BasicInfoBean>() {
            @Override
            public void onSuccess(BasicInfoBean bean) {
                dismissProgressDialog();
                // For this request only the single-bean overload passes data to the view.
                face.setGetBasicInfoSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BasicInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                // The error code is dropped; the view receives only the message text.
                face.setGetBasicInfoFailure(message);
            }
        });
    }

    /**
     * 找信息-列表
     * @param pageNum 页码
     * @param pageSize 页数
     * @param type 明细-1设备；2承包；3金融；4人脉；5租赁；6信用
     */
    public void getPushList(int pageNum,int pageSize,int type){
        showProgressDialog();
        // Longitude and latitude are read from MyApplication.Location when the request is built,
        // so the list uses the position known at call time.
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getPushList(pageNum, pageSize, type,
                MyApplication.Location.getLng(), MyApplication.Location.getLat(), new HttpBack<PushListBean>() {
                    @Override
                    public void onSuccess(PushListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<PushListBean> list) {
                        dismissProgressDialog();
                        // For the list request the list overload is the one forwarded, the reverse
                        // of getBasicInfo, whose single-bean overload is the one used.
                        face.setGetPushListSuccess(list);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissProgressDialog();
                        face.setGetPushListFailure(message);
                    }
                });
    }


    /**
     * Each request reports through one success method and one failure method of this interface.
     */
    public interface Face{
        void setGetBasicInfoSuccess(BasicInfoBean bean);
        void setGetBasicInfoFailure(String mes);
        void setGetPushListSuccess(List<PushListBean> beanList);
        void setGetPushListFailure(String mes);
    }
}
