/*
 * Loads a page of orders for a status and returns either the list or the error message to Face.
 * getList shows the progress dialog and hands status, pageIndex and pageSize to the order network
 * helper. Each callback dismisses the dialog first.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class OrderListP extends PresenterBase {
    protected Face face;

    public OrderListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * 订单列表
     */
    public void getList(Integer status, int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().getList(status, pageIndex, pageSize, new HttpBack<OrderListBean>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                face.getOrderListFailure(msg);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // Only the list variant forwards data. A single bean or a message reply closes the
            // dialog without calling Face.
            @Override
            public void onSuccess(ArrayList<OrderListBean> datas) {
                dismissProgressDialog();
                face.getOrderListSuccess(datas);
            }

            @Override
            public void onSuccess(OrderListBean data) {
                dismissProgressDialog();
            }
        });
    }
    public interface Face {
        void getOrderListSuccess(List<OrderListBean> datas);
        void getOrderListFailure(String msg);
    }
}
