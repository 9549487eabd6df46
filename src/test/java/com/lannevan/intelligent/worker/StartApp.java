package com.lannevan.intelligent.worker;

import android.app.Activity;
import android.app.TabActivity;

import com.lannevan.intelligent.worker.ui.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (see README): runs the app in its host here, Robolectric, against the
 * stand-in server. It launches the launcher activity, lets the splash delay pass, follows each
 * screen that opens and prints each screen's class and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        AppHost.startServer();
        Activity screen = AppHost.launch(SplashActivity.class);
        for (int i = 0; screen != null && i < 10; i++) {
            System.out.println(AppHost.describe(screen));
            if (screen instanceof TabActivity) {
                System.out.println("  current tab -> " + AppHost.describe(AppHost.openCurrentTab((TabActivity) screen)));
                break;
            }
            if (!AppHost.playVideo(screen))
                AppHost.advance(3500);
            screen = AppHost.openNext();
        }
    }
}
