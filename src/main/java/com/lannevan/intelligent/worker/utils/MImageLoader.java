/*
 * Lets the image picker load images through the app's Glide helper.
 */
package com.lannevan.intelligent.worker.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

public class MImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The width and height arguments are not passed to the helper.
        GlideUtil.getInstance().LoadImage(activity, path, imageView);
    }


    @Override
    public void clearMemoryCache() {
    }
}
