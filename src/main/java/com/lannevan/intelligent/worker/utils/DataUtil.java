/*
 * Reads and writes single values in a named private SharedPreferences file, opening the file by
 * name on every call.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据存储：第二个参数是 SharedPreferences 文件名，第三个是键
 */
public class DataUtil {

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getStringData(Context context, String file, String key, String def) {
        // def comes back when the key was never written.
        return sp(context, file).getString(key, def);
    }

    public static void setStringData(Context context, String file, String key, String value) {
        // commit writes synchronously on the calling thread, so the value is persisted before the
        // method returns.
        sp(context, file).edit().putString(key, value).commit();
    }

    public static int getIntData(Context context, String file, String key, int def) {
        return sp(context, file).getInt(key, def);
    }

    /**
     * One file can hold keys of different types; reading a key with a getter of another type
     * throws ClassCastException.
     */
    public static void setIntData(Context context, String file, String key, int value) {
        sp(context, file).edit().putInt(key, value).commit();
    }

    public static void setBooleanData(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).commit();
    }
}
