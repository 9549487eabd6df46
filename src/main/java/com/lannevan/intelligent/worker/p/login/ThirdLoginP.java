/*
 * Logs in with a third-party openId and type. On success it tells the view, then stores the user
 * id, login type, third type and openId in the "BZXX" store. Unlike the other flows in this
 * package, a failure carries both the error code and the message to the view through
 * putThirdLoginFailure. Every callback closes the progress dialog first.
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
 * 第三方登录
 */
public class ThirdLoginP extends PresenterBase {

    private Face face;

    public ThirdLoginP (Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    //提交第三方登录
    public void putThirdLoginData(String openIdStr,String thirdTypeStr,int loginType){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .putThirdLoginData(openIdStr,thirdTypeStr, new HttpBack<UserInfoBean>() {
                    // The list and string replies only close the dialog and are not forwarded.
                    @Override
                    public void onSuccess(ArrayList<UserInfoBean> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        dismissProgressDialog();
                        // The view is notified before the four values below are written, so
                        // putThirdLoginSuccess cannot count on them already being stored.
                        face.putThirdLoginSuccess(data);
                        DataUtil.setStringData(activity,"BZXX","userId",data.getId()+"");
                        DataUtil.setStringData(activity,"BZXX","logintype",loginType+"");
                        DataUtil.setStringData(activity,"BZXX","thirdType",thirdTypeStr);
                        DataUtil.setStringData(activity,"BZXX","openId",openIdStr);
                    }

                    @Override
                    public void onFailure(String code, String s) {
                        dismissProgressDialog();
                        face.putThirdLoginFailure(code,s);
                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissProgressDialog();
                    }
                });
    }


    public interface Face{
        void putThirdLoginSuccess(UserInfoBean ud);
        void putThirdLoginFailure(String code,String result);
    }
}
