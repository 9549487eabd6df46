/*
 * Turns the back key into a two-press exit: a press records its time and shows a toast, and a
 * second press within 2000 ms finishes the activity, or its parent when it has one.
 */
package com.lannevan.intelligent.worker.utils;

import android.app.Activity;

/**
 * 双击返回键退出：第一次提示，2 秒内再按一次关闭应用
 */
public class ExitUtil {

    private static final long INTERVAL = 2000;
    private final Activity activity;
    private long lastPress;

    public ExitUtil(Activity activity) {
        this.activity = activity;
    }

    public void exit() {
        long now = System.currentTimeMillis();
        // lastPress starts at 0 and the clock is far past 2000 ms, so the first press always takes
        // this branch.
        if (now - lastPress > INTERVAL) {
            lastPress = now;
            ToastUtil.showMessage(activity, "再按一次退出");
            return;
        }
        // 标签页里的界面由 MainActivity 承载，关闭它即退出
        Activity root = activity.getParent() != null ? activity.getParent() : activity;
        root.finish();
    }
}
