/*
 * Handles three password requests: resetting the login password, resetting the payment password,
 * and setting the payment password from an old one. The constructor stores the Face and, through
 * instanceof checks, keeps typed references for whichever sub-interfaces it implements. Each
 * request shows a progress dialog, calls the network singleton's mine utilities, and on a string
 * success calls the matching sub-interface. Failures show the message and close the dialog.
 */
package com.lannevan.intelligent.worker.p.setting;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class UpDatePwdP extends PresenterBase {
    protected Face face;
    /**
     * rpface and rppface stay null unless face implements the matching sub-interface; one view may
     * implement both, which fills both fields.
     */
    protected ResetPasswordFace rpface;
    protected ResetPayPasswordFace rppface;
    public UpDatePwdP(Face face, Activity activity) {
        this.face=face;
        if (face instanceof ResetPasswordFace){
            rpface= (ResetPasswordFace) face;
        }
        if (face instanceof ResetPayPasswordFace){
            rppface= (ResetPayPasswordFace) face;
        }
        this.setActivity(activity);
    }

    public void resetPassword(String mobile,String smsCode,String newPwd){
        showProgressDialog();
        // Arguments go out as mobile, newPwd, smsCode, an order that differs from this method's
        // own parameter order.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().resetPassword(mobile, newPwd, smsCode, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                rpface.setResetPasswordSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }
    /**
     * Needs a face implementing ResetPayPasswordFace, since only rppface receives the result.
     */
    public void resetPayPassword(String mobile,String smsCode,String newPwd){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().resetPayPassword(mobile, newPwd, smsCode, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                rppface.setResetPayPasswordSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }
    public void setPayPassword(String data,String oldPassword,String newPass,String confirmNewPass){
        showProgressDialog();
        // The first argument, named data, is passed straight through. Its String success also goes
        // to setResetPayPasswordSuccess, so the view receives both this result and a reset's
        // result through the same method.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().setPayPassword(data, oldPassword, newPass, confirmNewPass, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                rppface.setResetPayPasswordSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }
    public interface Face{

    }

    public interface ResetPasswordFace extends Face{
        void setResetPasswordSuccess(String result);
    }
    public interface ResetPayPasswordFace extends Face{
        void setResetPayPasswordSuccess(String result);
    }
}
