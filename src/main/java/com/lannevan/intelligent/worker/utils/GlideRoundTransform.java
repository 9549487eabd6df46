/*
 * Glide bitmap transformation that center-crops the source to the requested size and then draws it
 * into a rounded rectangle. The corner radius is the dp value times the system display density.
 * Intermediate bitmaps are taken from Glide's BitmapPool and returned to it. getId folds the
 * rounded radius into the cache key, so transforms with different radii are cached apart.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide圆角图片：先居中裁剪，再画圆角（默认4dp）
 */
public class GlideRoundTransform extends BitmapTransformation {

    private float radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Resources.getSystem() gives the device density without using the passed context; at
        // density 3 the default 4 dp becomes a 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // transform() replaces centerCrop(), so the crop is done here first.
        Bitmap toReuse = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Bitmap cropped = TransformationUtils.centerCrop(toReuse, toTransform, outWidth, outHeight);
        // centerCrop may draw into the pooled bitmap or return a different one; a pooled bitmap it
        // did not use goes back to the pool, or is recycled if the pool refuses it.
        if (toReuse != null && toReuse != cropped && !pool.put(toReuse)) {
            toReuse.recycle();
        }
        Bitmap result = roundCrop(pool, cropped);
        // The cropped copy is only an intermediate; the original belongs to Glide.
        if (cropped != toTransform && !pool.put(cropped)) {
            cropped.recycle();
        }
        return result;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // The output has the cropped size; a pooled bitmap is reused when one is available,
        // otherwise a new one is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels to their own positions, so drawRoundRect paints the image
        // clipped to the rounded shape.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // For example, a radius of 12.0 gives the class name followed by 12.
        return getClass().getName() + Math.round(radius);
    }
}
