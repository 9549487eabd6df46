/*
 * Requests an SMS code for a phone number and passes the SMS purpose and login type through to the
 * network layer. The progress dialog is shown for the request and closed in every callback. Only a
 * string result reaches the Face, and failures are shown as a toast.
 */
package com.lannevan.intelligent.worker.p.base;

import android.app.Activity;

import com.lannevan.intelligent.worker.enumtype.DsLoginTypeEnum;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;

import java.util.ArrayList;

public class SendSmsP extends PresenterBase {
    protected Face face;

    public SendSmsP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void sendSms(String phoneNum, SmsTypeEnum smsTypeEnum, DsLoginTypeEnum loginTypeEnum){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().sendSms(phoneNum, smsTypeEnum, loginTypeEnum, new HttpBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> data) {
                dismissProgressDialog();
            }

            // The string overload carries the server message that is handed to the Face; object
            // and list results only close the dialog.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.sendSmsSuccess(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The dialog closes first, then the toast is posted through the handler.
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public interface Face {
        void sendSmsSuccess(String msg);
    }
}
