/*
 * Sends a phone number, a code and a new password to putForgetData and passes the server's string
 * reply to the view on success. The dialog shown before the request is closed in every callback.
 * Errors are shown with makeText and never reach Face, which has only a success method.
 */
package com.lannevan.intelligent.worker.p.login;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

/**
 * 忘记密码
 */
public class ForgetP  extends PresenterBase {
    private Face face;

    public ForgetP (Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    /**忘记密码提交**/
    public void putForgetData(String phone,String code,String newPwd){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .putForgetData(phone, code, newPwd,new HttpBack<String>() {
                    // A list reply only closes the dialog and the view is not told.
                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String code, String result) {
                        makeText(result);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.putForgetSuccess(result);
                    }
                });
    }


    public interface Face{
        void putForgetSuccess(String result);

    }

}
