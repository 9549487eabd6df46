/*
 * Registers an account from a username, password, code and invite code. It then records the new
 * session in the "BZXX" store and hands the created user to the view. The progress dialog opened
 * before the request is closed first in every callback. Failures are shown as a toast and are not
 * forwarded, since Face has only putRegisterSuccess.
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
 * 注册
 */
public class RegisterP extends PresenterBase {
    private Face face;

    public RegisterP(Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    /**提交注册**/
    public void putRegisterData(String usernameStr,String passwordStr,String code,String inviteCode){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .putRegisterData(usernameStr,passwordStr,code,inviteCode,new HttpBack<UserInfoBean>() {
                    // The list and string replies only close the dialog. Only the single-bean
                    // reply saves data or notifies the view.
                    @Override
                    public void onSuccess(ArrayList<UserInfoBean> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String code, String result) {
                        dismissProgressDialog();
                        makeText(result);
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        dismissProgressDialog();
                        DataUtil.setStringData(activity,"BZXX","userId",data.getId()+"");
                        DataUtil.setStringData(activity,"BZXX","et_username",usernameStr);
                        DataUtil.setStringData(activity,"BZXX","et_password",passwordStr);
                        // 0+"" yields the text "0", so every registration records the same login
                        // type. The login flows take that type as a parameter instead.
                        DataUtil.setStringData(activity,"BZXX","logintype",0+"");
                        face.putRegisterSuccess(data);
                    }
                });
    }

    public interface Face{
        void putRegisterSuccess(UserInfoBean ud);
    }

}
