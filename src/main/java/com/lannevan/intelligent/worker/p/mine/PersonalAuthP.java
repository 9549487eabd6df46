/*
 * Presenter that submits a personal authentication with a real name, an ID number and three image
 * values, and reports the server's string reply to the view. The progress dialog wraps the request
 * and is closed in every callback. Success text goes to Face.putAuthSuccess, and a failure message
 * goes only to makeText.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class PersonalAuthP extends PresenterBase {
    protected Face face;

    public PersonalAuthP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 个人认证
     *
     * @param ID_card       身份证号
     * @param front_card    身份证正面
     * @param contrary_card 身份证反面
     * @param true_name        真实姓名
     * @param userImg       手持身份证
     */
    public void putPersonalAuth(String true_name, String ID_card, String front_card, String contrary_card,  String userImg) {
        showProgressDialog();
        // Arguments are forwarded in the method's own parameter order: name, ID number, front
        // image, back image, then the holding-card image.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().putPersonalAuth(true_name, ID_card, front_card, contrary_card, userImg, new HttpBack<String>() {
            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                face.putAuthSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                // A list reply only closes the dialog; the view gets no success callback for it.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                // The view has no failure callback; the message is shown through makeText, then
                // the dialog closes.
                makeText(message);
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void putAuthSuccess(String mes);
    }


}
