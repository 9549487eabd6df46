/*
 * Loads one invoice's details by id and delivers the parsed bean to Face. getInvoiceInfo opens the
 * progress dialog before the request, and all four callbacks dismiss it. Failures go to makeText
 * instead of Face, so Face has only a success method.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.invoice.InvoiceDetailedBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class InvoiceDetailedP extends PresenterBase {

    protected Face face;

    public InvoiceDetailedP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * 获取发票信息
     *
     * @param invoiceId
     */
    public void getInvoiceInfo(int invoiceId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().getInvoiceInfo(invoiceId, new HttpBack<InvoiceDetailedBean>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InvoiceDetailedBean> datas) {
                dismissProgressDialog();
            }

            // Only the single-object success variant forwards data. A reply parsed as a message or
            // a list just closes the dialog, and Face is not called.
            @Override
            public void onSuccess(InvoiceDetailedBean data) {
                dismissProgressDialog();
                face.getInvoiceInfo(data);
            }
        });
    }

    public interface Face {
        void getInvoiceInfo(InvoiceDetailedBean invoiceOperBean);
    }

}
