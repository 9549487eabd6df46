/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.imagepick.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Draws the picker's thumbnails; given to PhotoPicker.init. The methods have the signatures of the
 * app's utils.MImageLoader, so a subclass of it can implement this interface without a body.
 */
public interface ImageLoader {

    /**
     * Shows the local image file at path in imageView; width and height are the cell size in px.
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
