/*
 * Sends an openId, a thirdType and account details (username, password, phone, code) to
 * putBindingData. On success it saves the credentials locally and notifies the view. The progress
 * dialog opened before the request is closed first in every callback. For a single-bean reply, the
 * username and password are written to the "BZXX" store under "et_username" and "et_password"
 * before putBindingSuccess is called.
 */
package com.lannevan.intelligent.worker.p.login;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;
import com.lannevan.intelligent.worker.utils.DataUtil;

import java.util.ArrayList;

/**
 * 账号绑定
 */
public class BindingP extends PresenterBase {
    private Face face;

    public BindingP(Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    //提交绑定
    public void putBindingData(String openId,String thirdType,String usernameStr,String passwordStr,String phone,String code){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
        .putBindingData(openId,thirdType,usernameStr,passwordStr,phone,code,new HttpBack<UserInfoBean>() {
            // The list and string replies only close the dialog. Only the single-bean reply stores
            // anything or reaches the view.
            @Override
            public void onSuccess(ArrayList<UserInfoBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserInfoBean data) {
                dismissProgressDialog();
                // Only the two credential fields are written here; no userId or logintype is saved
                // by this flow.
                DataUtil.setStringData(activity,"BZXX","et_username",usernameStr);
                DataUtil.setStringData(activity,"BZXX","et_password",passwordStr);
                face.putBindingSuccess(data);
            }

            // The failure text goes to the view instead of a toast, so putBindingFailure decides
            // how to show it.
            @Override
            public void onFailure(String code, String s) {
                dismissProgressDialog();
                face.putBindingFailure(s);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face{
        void putBindingSuccess(UserInfoBean ud);
        void putBindingFailure(String result);
    }

}
