/*
 * Fetches a page of issued invoices and reports either the list or the error message to Face.
 * getInvoiceList shows the progress dialog and forwards pageIndex and pageSize to the order
 * network helper. Every callback dismisses the dialog before doing anything else.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.order.InvoiceListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 我的发票
 */
public class InvoiceP extends PresenterBase {
    protected Face face;

    public InvoiceP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * 获取已开票记录
     */
    public void getInvoiceList(int pageIndex, int pageSize) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().getInvoiceList(pageIndex, pageSize, new HttpBack<InvoiceListBean>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                // Unlike most presenters here, failure goes to Face rather than makeText, so the
                // screen decides how to show it. The Face methods keep order-list names even
                // though they carry invoice data.
                face.getOrderListFailure( msg);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InvoiceListBean> datas) {
                dismissProgressDialog();
                face.getOrderListSuccess(datas);
            }

            @Override
            public void onSuccess(InvoiceListBean data) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void getOrderListSuccess(List<InvoiceListBean> datas);
        void getOrderListFailure(String msg);
    }
}
