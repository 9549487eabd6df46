/*
 * Runs an Alipay payment from an AliPayBean and reports the outcome through an AlipayResult
 * callback. alipay signs the order parameters with the bean's private key, runs PayTask.payV2 on a
 * new thread, and posts the result map to mHandler. mHandler wraps the map in PayResult and calls
 * paySuccess or payFalue. The callback is held in one field, so a second payment started before
 * the first returns sends both results to the newer callback.
 */
package com.lannevan.intelligent.worker.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lannevan.intelligent.worker.beans.mine.AliPayBean;

import java.util.Map;

public class PayUtils {

    private static PayUtils instance;

    /**
     * Message.what value that marks a payment result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    private PayUtils() {

    }

    private AlipayResult alipayResult;

    public interface AlipayResult {
        void paySuccess();
        void payFalue();
    }

    /**
     * 支付宝支付
     */
    public void alipay(AliPayBean aliPayBean, final Activity activity, AlipayResult alipayResult) {
        this.alipayResult = alipayResult;
        String appid = aliPayBean.getAppid();
        boolean rsa2 = true; // 使用RSA2签名
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appid, rsa2, aliPayBean);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        String privateKey = aliPayBean.getPrivatekey();
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The final order string is orderParam, then "&", then the sign part.
        final String orderInfo = orderParam + "&" + sign;

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000", including a null one, goes to payFalue.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        alipayResult.paySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        alipayResult.payFalue();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
