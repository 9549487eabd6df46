/*
 * Sends like and unlike requests for an id through the comment network helper and returns the
 * server's string result to a Face. praise and cancelPraise have the same shape. Each opens a
 * progress dialog, calls the helper with this presenter and the id, and closes the dialog in each
 * callback.
 */
package com.lannevan.intelligent.worker.p.comment;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class PraiseOperP extends PresenterBase {
    private Face face;
    public PraiseOperP(Face face, Activity activity) {
        this.face=face;
        setActivity(activity);
    }
    public void praise(int id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkCommentUtils().praise(this, id, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Only the string success reaches the Face. A list success just closes the dialog,
                // and failures go to makeText.
                face.setGetPraiseSuccess(result);
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
        });
    }
    public void cancelPraise(int id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkCommentUtils().cancelpraise(this, id, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Reports through a separate Face method, so a view can tell which of the two
                // requests finished even when both are pending.
                face.setGetCancelPraiseSuccess(result);
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face{
        void setGetPraiseSuccess(String result);
        void setGetCancelPraiseSuccess(String result);
    }

}
