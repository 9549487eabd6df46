/*
 * Lazily created singleton wrapping one Glide call that loads a local path or URL into an
 * ImageView, center-cropped and tied to the given activity's lifecycle.
 */
package com.lannevan.intelligent.worker.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide加载图片
 */
public class GlideUtil {

    private static GlideUtil instance;

    public static GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    private GlideUtil() {

    }

    /**
     * 加载图片（本地路径或网址），居中裁剪
     */
    public void LoadImage(Activity activity, String path, ImageView imageView) {
        Glide.with(activity).load(path).centerCrop().into(imageView);
    }
}
