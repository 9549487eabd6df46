/*
 * Stand-in for the Umeng Share SDK (share and sign-in services): third-party sign-in. No platform
 * app or server is reachable here, so getPlatformInfo answers, posted to the main looper, onStart
 * and then onComplete with {"openid": value} when the system property stub.umeng.openid is set
 * (non-empty), else onCancel.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action code the SDK passes for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null)
            instance = new UMShareAPI();
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String openid = System.getProperty("stub.umeng.openid");
                if (TextUtils.isEmpty(openid)) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else {
                    Map<String, String> data = new HashMap<String, String>();
                    data.put("openid", openid);
                    listener.onComplete(platform, ACTION_GET_PROFILE, data);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
