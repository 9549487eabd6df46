/*
 * Drives three payment flows for the view: a balance payment, and fetching the configuration for
 * Alipay or WeChat payment. Each method calls the shared network singleton's mine utilities and
 * reports success through its own Face method. Failures show the message through makeText and
 * dismiss the progress dialog.
 */
package com.lannevan.intelligent.worker.p.pay;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.mine.AliPayBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class PayP extends PresenterBase {

    private Face face;

    public PayP(Face face, Activity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * Sends the amount and payment password as strings; the server's string reply is forwarded to
     * putPayYeSuccess.
     */
    public void putPayYeData(String amount, String payPwd) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().putPayYeData(amount, payPwd, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.putPayYeSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }

    /**
     * The three arguments are final so the anonymous callback can read them once the config
     * arrives.
     */
    public void getAlipayConfig(final String orderNoStr, final String priceStr, final String typeStr) {
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().getAlipayConfig(new HttpBack<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean data) {
                // Fills the fetched config with this order's details before passing it on; typeStr
                // serves as both body and subject.
                data.setBody(typeStr);
                data.setPrice(priceStr);
                data.setSubject(typeStr);
                data.setOutTradeNo(orderNoStr);
                face.putPayZfb(data);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<AliPayBean> list) {

            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }

    /**
     * The callback is typed HttpBack<Object>, yet only the String success branch forwards to
     * putPayWx; the Object and list branches do nothing.
     */
    public void getWechatConfig(String orderNo) {
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().getWechatConfig(orderNo, new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.putPayWx(data);
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void putPayYeSuccess(String result);

        void putPayZfb(AliPayBean result);

        void putPayWx(String result);
    }
}
