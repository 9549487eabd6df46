/*
 * Presenter for the message screen: a paged message list filtered by type, and the unread-message
 * count. Neither request calls showProgressDialog. Only the list request reports failure to the
 * view; a failed count request is passed to makeText instead. The count may arrive through the
 * object overload or the string overload, and both parse it into an Integer for
 * setGetmsg_noreadSuccess.
 */
package com.lannevan.intelligent.worker.p.messages;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.messages.MsgListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class MsgListP extends PresenterBase {
    private Face face;

    public MsgListP(Face face, Activity activity) {


        this.face = face;
        setActivity(activity);
    }

    // 获取 消息 列表
    public void getMsgList(int pageNum, int pageSize, int type) {

        // Only the list overload reaches the view; single-bean and raw-string responses are
        // ignored.
        NetworkUtils.getNetworkUtils().getNetworkMsgUtils().getMsgList(pageNum, pageSize, type, new HttpBack<MsgListBean>() {
            @Override
            public void onSuccess(MsgListBean bean) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<MsgListBean> list) {
                face.setGetListSuccess(list);
            }

            @Override
            public void onFailure(String code, String message) {
                // The error code is dropped; only the message goes to the view.
                face.setGetListFailure(message);
            }
        });
    }

    public void msg_noread() {
        NetworkUtils.getNetworkUtils().getNetworkMsgUtils().msg_noread(new HttpBack<Object>() {
            @Override
            public void onSuccess(Object bean) {

                // A null body counts as zero unread: null becomes 0, its toString gives "0", and
                // parseInt returns 0.
                if (bean == null) {
                    bean = 0;
                }


                // Any object form works if its text is a plain integer, e.g. 5 gives "5" and then
                // 5; other text makes parseInt throw NumberFormatException.
                face.setGetmsg_noreadSuccess(Integer.parseInt(bean.toString()));
            }

            @Override
            public void onSuccess(String result) {


                // The raw string is parsed directly, e.g. "12" gives 12.
                face.setGetmsg_noreadSuccess(Integer.parseInt(result));
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                // The Face interface has no failure method for the count, so the message is shown
                // only through makeText.
                makeText(message);

            }
        });
    }


    public interface Face {
        void setGetListSuccess(List<MsgListBean> beanList);

        void setGetListFailure(String mes);

        void setGetmsg_noreadSuccess(Integer bean);
    }
}
