package com.lannevan.intelligent.worker.ui.main;

import android.app.Activity;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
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
        assertEquals(1, DataUtil.getIntData(RuntimeEnvironment.getApplication(), "BZXX", "playCount", 0));
        // the video plays to its end, then the main screen opens
        AppHost.playVideo(next);
        assertTrue(AppHost.openNext() instanceof MainActivity);
    }

    @Test
    public void afterThreeLaunchesTheSplashOpensTheMainScreen() {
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
