/*
 * Shows the splash layout, requests any runtime permissions not yet granted, starts location
 * through the application object, and after three seconds opens either the guide-play screen or
 * the main screen. A counter stored through DataUtil under "BZXX"/"playCount" picks the route:
 * each guide visit raises it, and once it reaches 3 the main screen opens directly. The one
 * Handler holds the pending route. onStop clears it and onRestart posts it again, so navigation
 * happens only while the splash is in use.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.utils.DataUtil;

import java.util.ArrayList;

public class SplashActivity extends SuperActivity {

    /**
     * Request code sent with the batched permission request; the result callback gets the same
     * value back.
     */
    private final int ACCESS_LOCATION = 0x7f;

    /**
     * Created on the UI thread, so the delayed navigation also runs there; startAnimation, onStop
     * and onRestart all share it.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // requestPermissions is asynchronous, so location starts and the three-second timer begins
        // without waiting for the user's answer.
        getPersimmions();
        ((MyApplication) getApplication()).startLocate();
        startAnimation();
    }


    /**
     * 跳转
     */
    private void startAnimation() {
        // Each call adds another delayed post, which is why onStop removes every callback before
        // onRestart posts again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                    /**
                     * 查看当前播放数是否到上限  如果到上限了 就直接跳转
                     * 没有到上限 就 累加
                     */
                    int currentCount = DataUtil.getIntData(activity, "BZXX", "playCount", 0);
                    // Worked: the first launch reads 0, stores 1 and shows the guide, and the
                    // third launch reads 2 and stores 3. The fourth launch reads 3 and goes
                    // straight to MainActivity, so the guide appears at most three times.
                    if (currentCount >= 3) {
                        startActivity(MainActivity.class, null);
                        finishActivity();
                    } else {
                        currentCount++;
                        DataUtil.setIntData(activity, "BZXX", "playCount", currentCount);
                        startActivity(GuidePlayActivity.class, null);
                        finishActivity();
                    }
            }
        }, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending message, which cancels the navigation if the user
        // leaves within the three seconds; otherwise the next screen would open while the app is
        // in the background.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts the full three-second delay again, not the time left, because onStop cancelled
        // the earlier post.
        startAnimation();
    }

    /**
     * 获取勿扰模式权限
     */
    private void getDoNotDisturb() {
        //是否打开免打扰模式
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API level N nothing is checked. When access is missing, the user sees a toast and
        // the system's notification-policy settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!notificationManager.isNotificationPolicyAccessGranted()) {
                makeText("请先开启智工者免打扰权限");
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
            }
        }
    }

    /**
     * 获取系统权限
     */
    @TargetApi(23)
    private void getPersimmions() {

        // Runtime checks apply only from API 23; on older devices the method does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            /*** 定位权限为必须权限，用户如果禁止，则每次进入都会申请*/
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission("android.permission.MOUNT_UNMOUNT_FILESYSTEMS") != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            }
            // Only missing permissions are requested, all in one batch; when all are already
            // granted, no request is made.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is not inspected, so the flow continues whatever the user granted or denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
