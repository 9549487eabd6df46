/*
 * Stand-in for the Alipay SDK (billing service): neither the Alipay app nor its servers are
 * reachable here, so every payment ends unpaid, as cancelled by the user
 * (resultStatus "6001"). It never pays.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
