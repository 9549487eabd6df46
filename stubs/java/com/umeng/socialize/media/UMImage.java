/*
 * Stand-in for the Umeng Share SDK (share and sign-in services): an image (a path or URL, or a
 * resource id); only held, nothing is loaded.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mPath;
    private final int mResId;

    public UMImage(Context context, String path) {
        mPath = path;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mPath = null;
        mResId = resId;
    }
}
