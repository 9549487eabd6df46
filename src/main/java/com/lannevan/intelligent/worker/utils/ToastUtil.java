/*
 * Shows short toasts from any thread. A call on the main thread shows the toast at once. A call
 * from any other thread posts the same work to a Handler bound to the main looper. The instance
 * method uses the application context from MyApplication, while the static method takes the
 * caller's context.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lannevan.intelligent.worker.MyApplication;

/**
 * 提示信息，可在任意线程调用
 */
public class ToastUtil {

    private static ToastUtil toastUtil;
    /**
     * Created when the class loads; Looper.getMainLooper() is reachable from any thread, so this
     * handler always runs its work on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static ToastUtil getToastUtil() {
        if (toastUtil == null)
            toastUtil = new ToastUtil();
        return toastUtil;
    }

    public void showMessage(String msg) {
        showMessage(MyApplication.getContext(), msg);
    }

    public static void showMessage(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
