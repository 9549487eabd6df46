/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.utils;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * A dimension resource in whole pixels.
     */
    public static int getDimen(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}
