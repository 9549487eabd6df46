/*
 * Stand-in for the Umeng Share SDK (share and sign-in services): a share to one platform. No
 * platform app is reachable here, so share() answers the callback, posted to the main looper,
 * onStart and then onResult, as a platform app that took the share would; onCancel instead when
 * the system property stub.umeng.share is "cancel".
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        mMedia = video;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void share() {
        final UMShareListener callback = mCallback;
        final SHARE_MEDIA platform = mPlatform;
        if (callback == null)
            return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(platform);
                if ("cancel".equals(System.getProperty("stub.umeng.share"))) {
                    callback.onCancel(platform);
                } else {
                    callback.onResult(platform);
                }
            }
        });
    }
}
