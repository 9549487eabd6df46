/*
 * Requests the advertisement list with a fixed first argument of 1 and passes the list to the Face
 * when the network layer answers with the list overload; a failure shows its message as a toast.
 */
package com.lannevan.intelligent.worker.p.base;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvP extends PresenterBase {
    private Face face;

    public AdvP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getAdvList(){
        // A single-bean result is dropped. A string result only calls dismissProgressDialog, which
        // does nothing when no dialog is showing.
        NetworkUtils.getNetworkUtils().getAdvList(1, new HttpBack<AdvListBean>() {
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AdvListBean bean) {

            }

            @Override
            public void onSuccess(ArrayList<AdvListBean> data) {
                face.setGetAdvListSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * Callback with one method that receives the advertisement list.
     */
    public interface Face{
        void setGetAdvListSuccess(List<AdvListBean> lists);
    }

}
