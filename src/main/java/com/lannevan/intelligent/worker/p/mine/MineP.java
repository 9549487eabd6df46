/*
 * Presenter that loads a user profile, either the current user's or another user's by id, through
 * the mine part of the network layer. Both methods follow the same steps: show the progress
 * dialog, close it in every callback, forward only the single-bean success, and pass failures to
 * makeText. Both report through the same Face method, so the view cannot tell which request a bean
 * came from. If both requests are issued together, whichever returns last is what the view keeps.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class MineP extends PresenterBase {
    protected Face face;

    public MineP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getUserInfo() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().getUserInfo(new HttpBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                dismissProgressDialog();
                // Only the single-bean overload reaches the view; string and list responses only
                // close the dialog.
                face.getUserInfoSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                // Failure is reported through makeText after the dialog is closed; the view gets
                // no callback.
                makeText(message);
            }
        });
    }

    /**
     * 获取他人信息
     * @param id
     */
    public void getOtherUserInfo(int id) {
        showProgressDialog();
        // The id is sent as given; the reply goes through getUserInfoSuccess, the same callback
        // getUserInfo uses.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().getOtherUserInfo(id,new HttpBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                dismissProgressDialog();
                face.getUserInfoSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<UserInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                // As in getUserInfo, failure reaches only makeText.
                makeText(message);
            }
        });
    }


    public interface Face{
        void getUserInfoSuccess(UserInfoBean bean);
    }


}
