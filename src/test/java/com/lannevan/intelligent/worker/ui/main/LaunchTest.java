/*
 * Robolectric tests of the launch sequence: after three seconds SplashActivity opens either
 * GuidePlayActivity or MainActivity, chosen by the playCount in the BZXX store, and the guide
 * leads to MainActivity when its video ends or Skip is pressed. Time moves only through
 * AppHost.advance, and AppHost.openNext launches whatever screen was started next.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.app.Activity;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @Test
    public void firstLaunchShowsTheGuideAndCountsIt() {
        Activity splash = AppHost.launch(SplashActivity.class);
        AppHost.advance(3000);
        Activity next = AppHost.openNext();
        assertTrue(next instanceof GuidePlayActivity);
        assertTrue(splash.isFinishing());
        // Opening the guide on a first launch raises playCount from 0 to 1.
        assertEquals(1, DataUtil.getIntData(RuntimeEnvironment.getApplication(), "BZXX", "playCount", 0));
        // the video plays to its end, then the main screen opens
        AppHost.playVideo(next);
        assertTrue(AppHost.openNext() instanceof MainActivity);
    }

    @Test
    public void leavingDuringTheSplashOpensNothingUntilTheAppIsBack() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The first queued intent is the permission request; draining it means the null check
        // below sees only what the delay might start.
        AppHost.nextStarted(); // the permission request
        // Stopped during the wait, the splash starts nothing after three seconds and leaves
        // playCount at 0.
        splash.pause().stop();
        AppHost.advance(3000);
        assertNull(AppHost.nextStarted());
        assertEquals(0, DataUtil.getIntData(RuntimeEnvironment.getApplication(), "BZXX", "playCount", 0));
        // Once the splash is back in the foreground, a fresh three-second wait opens the guide.
        splash.restart().start().resume();
        AppHost.advance(3000);
        assertTrue(AppHost.openNext() instanceof GuidePlayActivity);
    }

    @Test
    public void afterThreeLaunchesTheSplashOpensTheMainScreen() {
        // A stored playCount of 3 sends the splash straight to MainActivity without increasing the
        // count.
        DataUtil.setIntData(RuntimeEnvironment.getApplication(), "BZXX", "playCount", 3);
        AppHost.launch(SplashActivity.class);
        AppHost.advance(3000);
        assertTrue(AppHost.openNext() instanceof MainActivity);
        assertEquals(3, DataUtil.getIntData(RuntimeEnvironment.getApplication(), "BZXX", "playCount", 0));
    }

    @Test
    public void skipOnTheGuideOpensTheMainScreen() {
        Activity guide = AppHost.launch(GuidePlayActivity.class);
        AppHost.click(guide.findViewById(R.id.btn_skip));
        assertTrue(AppHost.openNext() instanceof MainActivity);
        assertTrue(guide.isFinishing());
    }
}
