/*
 * Presenter that sends profile changes (avatar, nickname, sex) and reports the server's string
 * reply to the view. The progress dialog wraps the request and is closed in every callback.
 * Success text goes to Face.putChangeSuccess, and a failure message goes only to makeText.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class InfoUpdateP extends PresenterBase {
    protected Face face;

    public InfoUpdateP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 修改个人信息
     *
     * @param headImg  头像
     * @param nickName 昵称
     * @param sex      男-1，女-2，不填不修改
     */
    public void putChangeInfoData(String headImg, String nickName, String sex) {
        showProgressDialog();
        // All three values are passed through as given, so the meaning of an empty sex value is
        // decided by the server.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().putChangeInfoData(headImg, nickName, sex, new HttpBack<String>() {
            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                face.putChangeSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                // A list reply only closes the dialog and sends nothing to the view.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                // The view is not notified of failure; makeText shows the message and then the
                // dialog closes.
                makeText(message);
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void putChangeSuccess(String mes);
    }


}
