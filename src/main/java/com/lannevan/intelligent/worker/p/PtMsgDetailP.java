/*
 * Fetches one message's details and marks a message as read through the message network helper,
 * handing results to a Face that the screen implements. Each request answers through HttpBack
 * overloads. Only the single-bean result of the detail request and the string result of the read
 * request reach the Face. Failures become a toast via makeText, and neither request opens the
 * shared progress dialog.
 */
package com.lannevan.intelligent.worker.p;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.MsgDetailBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class PtMsgDetailP extends PresenterBase {

    /**
     * Receiver of results; it is set once in the constructor and called from inside the network
     * callbacks.
     */
    protected Face face;

    /**
     * setActivity must run here because makeText needs the activity for its toast, and it also
     * casts the activity's application to MyApplication.
     */
    public PtMsgDetailP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getMsgDetailData(String id){
        NetworkUtils.getNetworkUtils().getNetworkMsgUtils().getMsgDetailData(id,new HttpBack<MsgDetailBean>() {
            @Override
            public void onSuccess(MsgDetailBean msgDetailBean) {
                face.getMsgSuccess(msgDetailBean);
            }

            // List and plain-string results are ignored for the detail request, so the Face hears
            // nothing in those cases.
            @Override
            public void onSuccess(ArrayList<MsgDetailBean> data) {

            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFailure(String code, String msg) {
                makeText(msg);
            }
        });
    }

    public void putMsgReadData(String id){
        NetworkUtils.getNetworkUtils().getNetworkMsgUtils().putMsgReadData(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                face.putMsgReadSuccess(s);
            }

            // A list result of the read request is ignored; only the single string goes to the
            // Face.
            @Override
            public void onSuccess(ArrayList<String> data) {

            }

            @Override
            public void onFailure(String code, String msg) {
                makeText(msg);
            }
        });
    }

    public interface Face {
        void putMsgReadSuccess(String s);

        void getMsgSuccess(MsgDetailBean bean);

    }

}
