/*
 * Stand-in for the Umeng Share SDK's WeChat callback screen (share and sign-in services): WeChat
 * never answers here, so the screen finishes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
