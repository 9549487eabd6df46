/*
 * Submits a name, a mobile number and a spouse value through getNetworkEngInfoUtils and passes the
 * server's string reply to the view. A progress dialog covers the request and is closed on every
 * outcome. Failures are shown as a toast and are not passed to Face, so the view only learns of
 * success.
 */
package com.lannevan.intelligent.worker.p.index;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class LxjyP extends PresenterBase {
    protected Face face;

    public LxjyP(Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    public void putTypeAdvise(String name,String mobile,String spouse ) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getNetworkEngInfoUtils().putTypeAdvise(name,mobile,spouse, new HttpBack<String>() {
            // A list reply only closes the dialog and is not forwarded to the view.
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.putTypeSuccess(data);
            }

            @Override
            public void onFailure(String code, String result) {
                makeText(result);
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void putTypeSuccess(String data);
    }
}
