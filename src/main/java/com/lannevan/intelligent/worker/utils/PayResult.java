/*
 * Pulls the resultStatus and result entries out of the raw map returned by Alipay's payV2. Other
 * keys are ignored, and a null map or a missing key leaves the matching field null.
 */
package com.lannevan.intelligent.worker.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝同步返回结果（PayTask.payV2）
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    /**
     * 状态码，9000为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
