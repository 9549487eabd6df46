/*
 * Submits an InvoiceInfoBean to create an invoice and reports the server's message to Face.
 * createInvoice shows the progress dialog, passes the bean to the order network helper, and each
 * callback dismisses the dialog again. Errors go to makeText, not Face.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.invoice.InvoiceInfoBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class InvoiceOperP extends PresenterBase {

    protected Face face;

    public InvoiceOperP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 创建发票
     */
    public void createInvoice(InvoiceInfoBean data) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().createInvoice(data, new HttpBack<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Creation success is signalled through the plain-message variant, whose text is
            // passed on unchanged. The list and object variants only close the dialog.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.createInvoice(msg);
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
        void createInvoice(String msg);
    }
}
