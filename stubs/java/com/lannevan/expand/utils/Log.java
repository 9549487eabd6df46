/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.utils;

/**
 * Logging under one tag; null messages are logged as "null".
 */
public final class Log {

    private static final String TAG = "expand";

    private Log() {
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
