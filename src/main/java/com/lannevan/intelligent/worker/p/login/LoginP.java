/*
 * Runs three login flows: username and password, SMS, and code. The first two save the session to
 * the "BZXX" store and report a UserInfoBean through Face. The code flow passes the server's
 * string reply through CodeFace. Each instance holds one listener, set by whichever constructor
 * built it, so the methods called must match it: putUserLoginData and putSmsLoginData use face,
 * putCodeLoginData uses codeFace, and the other field stays null in that instance. Every callback
 * closes the progress dialog, and failures are shown as a toast.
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
 * 账号登录
 */
public class LoginP extends PresenterBase {
    private Face face;
    /**
     * Set only by the CodeFace constructor, and null in instances built with Face.
     */
    private CodeFace codeFace;

    public LoginP(Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    /**
     * Builds an instance meant for putCodeLoginData only.
     */
    public LoginP(CodeFace face, Activity activity){
        this.codeFace=face;
        setActivity(activity);
    }

    /**登录**/
    public void putUserLoginData(String usernameStr,String passwordStr,int loginType){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .putUserLoginData(usernameStr, passwordStr,loginType,new HttpBack<UserInfoBean>() {

                    @Override
                    public void onSuccess(ArrayList<UserInfoBean> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        dismissProgressDialog();
                        // data.getId()+"" stores the id as a string whatever its type. All four
                        // values are written before userLoginSuccess is called.
                        DataUtil.setStringData(activity,"BZXX","userId",data.getId()+"");
                        DataUtil.setStringData(activity,"BZXX","logintype",loginType+"");
                        DataUtil.setStringData(activity,"BZXX","et_username",usernameStr);
                        DataUtil.setStringData(activity,"BZXX","et_password",passwordStr);
                        face.userLoginSuccess(data);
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
                });
    }

    /**登录**/
    public void putSmsLoginData(String usernameStr,String passwordStr,int loginType){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .putSmsLoginData(usernameStr, passwordStr,new HttpBack<UserInfoBean>() {

                    @Override
                    public void onSuccess(ArrayList<UserInfoBean> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        dismissProgressDialog();
                        DataUtil.setStringData(activity,"BZXX","et_username",usernameStr);
                        DataUtil.setStringData(activity,"BZXX","logintype",loginType+"");
                        DataUtil.setStringData(activity,"BZXX","userId",data.getId()+"");
                        // The saved password is the temporary password taken from the server's
                        // response, not the value passed in.
                        DataUtil.setStringData(activity,"BZXX","et_password",data.getTemporarypwd());
                        face.smsLoginSuccess(data);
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
                });
    }

    /**code登录**/
    public void putCodeLoginData(String code){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils()
                .putCodeLoginData(code,new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                        codeFace.loginSuccess(data);
                    }

                    @Override
                    public void onFailure(String code, String result) {
                        makeText(result);
                        dismissProgressDialog();
                    }
                });
    }

    public interface Face{
        void userLoginSuccess(UserInfoBean data);
        void smsLoginSuccess(UserInfoBean data);
    }

    public interface CodeFace {
        void loginSuccess(String data);
    }

}
