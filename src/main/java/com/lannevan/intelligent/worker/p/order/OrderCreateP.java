/*
 * Places an order of a given type and count and tells Face the server's message on success. create
 * shows the progress dialog and passes type, cpStr and num unchanged to the order network helper.
 * Every callback dismisses the dialog, and failures go to makeText, so Face hears only of success.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.enumtype.OrderTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class OrderCreateP extends PresenterBase {
    protected Face face;

    public OrderCreateP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 下订单
     */
    public void create(OrderTypeEnum type, String cpStr, int num) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().create(type, cpStr, num, new HttpBack<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Success is reported through the plain-message variant. The list and single-object
            // variants only close the dialog.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.setCreateOrderSuccess(msg);
            }

            @Override
            public void onSuccess(ArrayList<Object> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void setCreateOrderSuccess(String msg);
    }
}
