/*
 * Robolectric tests of the home screen's rules: the feed's two sort tabs, the header tiles and the
 * intents they start, the city picker reached from the location screen, and how the scan screen
 * treats blank frames and already-used login codes. Each test drives real activities through
 * AppHost clicks and launches, then reads started intents from AppHost.nextStarted in order, so
 * the click just before a read decides which intent that read returns. The publish, home, row,
 * item, tap, returnResult and frame helpers come from HomeJobsTest, and feed rows are compared
 * only by the start of their joined text.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.ui.business.BusinessIndexUI;
import com.lannevan.intelligent.worker.ui.main.IndexTwoActivty;
import com.lannevan.intelligent.worker.ui.news.InformationUI;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;
import com.lannevan.intelligent.worker.ui.release.EngClassActivity;
import com.lannevan.intelligent.worker.views.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import server.Server;

import static com.lannevan.intelligent.worker.ui.index.HomeJobsTest.item;
import static com.lannevan.intelligent.worker.ui.index.HomeJobsTest.returnResult;
import static com.lannevan.intelligent.worker.ui.index.HomeJobsTest.row;
import static com.lannevan.intelligent.worker.ui.index.HomeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * Runs before each test, because the get helper and the postingId lookup both reach the server
     * through AppHost.
     */
    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @Test
    public void theSortTabsOrderTheFeedByViewsOrByDistance() throws Exception {
        // Publishes the postings in the order far, middle, near, which differs from both the view
        // order and the distance order checked below.
        HomeJobsTest.publish("远处", "中间", "近处");
        // another user reads the middle posting's detail page
        get("http://localhost:" + AppHost.PORT + "/gy/gy_info.html?id=" + postingId("中间"));
        IndexTwoActivty home = HomeJobsTest.home();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.xlv_list);
        // Postings sit at rows 1 to 3, so row 0 is not one of them; in the default order the
        // posting with one detail view comes first and the far one follows.
        assertTrue(row(list, 1).startsWith("招工中间|"));
        assertTrue(row(list, 2).startsWith("招工远处|"));

        row(list, 0);
        // Under rb_fj the list follows distance: near at row 1, far last at row 3, leaving the
        // middle posting at row 2.
        AppHost.click(home.findViewById(R.id.rb_fj));
        assertTrue(row(list, 1).startsWith("招工近处|"));
        assertTrue(row(list, 3).startsWith("招工远处|"));
        row(list, 0);
        // Switching back to rb_rm restores the view order, with the viewed posting first again.
        AppHost.click(home.findViewById(R.id.rb_rm));
        assertTrue(row(list, 1).startsWith("招工中间|"));
    }

    /** A GET from another device. */
    private static void get(String url) throws Exception {
        // Reads the response to its end and discards it, so the server has handled the request
        // before the test goes on; try-with-resources closes the stream even if a read fails.
        try (InputStream in = new URL(url).openStream()) {
            while (in.read() >= 0) ;
        }
    }

    /**
     * Looks the posting up by title through api/release_attrlist and returns the id of the first
     * entry in data; an empty array fails the test with the title as its message.
     */
    private static int postingId(String title) {
        for (Object o : AppHost.post("api/release_attrlist", "title", title).getJSONArray("data"))
            return ((com.alibaba.fastjson.JSONObject) o).getIntValue("id");
        throw new AssertionError(title);
    }

    @Test
    public void theHeaderTilesOpenTheCategoryNewsAndBusinessScreens() {
        IndexTwoActivty home = HomeJobsTest.home();
        // with no postings the adverts still reach the banner
        assertEquals(1000, AppHost.find(home.findViewById(R.id.mzb_home), ViewPager.class).getAdapter().getCount());
        // Each tile click is followed by exactly one nextStarted read, so every assertion checks
        // the intent that this tile started.
        AppHost.click(home.findViewById(R.id.ll_gygr));
        Intent started = AppHost.nextStarted();
        assertEquals(EngClassActivity.class.getName(), started.getComponent().getClassName());
        // Extras are read with -1 as the default, so a missing extra fails the comparison instead
        // of matching by chance.
        assertEquals(EngTypeEnum.供应.value(), started.getIntExtra("ftype", -1));
        assertEquals(EngClassTypeEnum.工人.value(), started.getIntExtra("type", -1));
        // The default here is true, so only an explicit false extra passes.
        assertFalse(started.getBooleanExtra("isRelease", true));
        AppHost.click(home.findViewById(R.id.ll_gyxxjj));
        assertEquals(EngClassTypeEnum.机具设备.value(), AppHost.nextStarted().getIntExtra("type", -1));

        AppHost.click(home.findViewById(R.id.ll_information));
        assertEquals(InformationUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AppHost.click(home.findViewById(R.id.ll_flfg));
        started = AppHost.nextStarted();
        assertEquals(PublicInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(NewsTypeEnum.法律法规.value(), started.getIntExtra("type", -1));
        // The business tile's label must be on screen before its click is expected to start
        // BusinessIndexUI.
        assertTrue(AppHost.texts(home).contains("业务交流"));
        AppHost.click(home.findViewById(R.id.ll_ywjl));
        assertEquals(BusinessIndexUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cityChoiceListsTheCitiesUnderTheirPinyinLettersAndReturnsThePick() {
        // Reaches the picker the way a user does: the rb_choiceTwo option, then the locate-city
        // row, whose started intent later launches CityChoiceUI and also carries its result back.
        LocationSelectionUI location = AppHost.launch(LocationSelectionUI.class);
        AppHost.click(location.findViewById(R.id.rb_choiceTwo));
        AppHost.click(location.findViewById(R.id.ll_locate_city));
        Intent started = AppHost.nextStarted();
        CityChoiceUI cities = AppHost.launch(CityChoiceUI.class, started);
        ListView list = (ListView) cities.findViewById(R.id.lv_city);
        StringBuilder shown = new StringBuilder();
        // Index 0 is skipped; each later item gives its letter and city, so six cities appear,
        // each after its own letter.
        for (int i = 1; i < list.getCount(); i++)
            shown.append(item(list, i));
        assertEquals("B|北京市|C|成都市|G|广州市|L|洛阳市|S|深圳市|Z|郑州市|", shown.toString());

        // the side bar jumps to a letter's first city
        list.setSelection(0);
        // settle lets the list lay out at the top before the side bar is touched, so getChildAt(0)
        // afterwards shows where the jump landed.
        AppHost.settle();
        touch((SideBar) cities.findViewById(R.id.city_sideBar), "C");
        assertEquals("C", ((TextView) cities.findViewById(R.id.city_dialog)).getText().toString());
        assertEquals("C|成都市|", HomeJobsTest.text(list.getChildAt(0)));

        // Index 3 is 广州市 in the order asserted above, so this is the city the location screen must
        // then show.
        tap(list, 3);
        returnResult(location, started, cities);
        assertEquals("广州市", ((TextView) location.findViewById(R.id.tv_locate_city)).getText().toString());
    }

    /**
     * Aims at the vertical middle of the letter's slot in a 27-slot bar of A to Z plus #: for C,
     * index 2 gives y = 2.5 × height / 27. A letter missing from the string gives index -1, a
     * point above the bar. Only ACTION_DOWN is sent, and the test relies on that alone selecting
     * the letter.
     */
    private static void touch(SideBar sideBar, String letter) {
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * sideBar.getHeight() / 27;
        long t = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        AppHost.settle();
    }

    @Test
    public void aFrameWithoutACodeKeepsScanningAndAUsedCodeIsRefused() throws Exception {
        IndexTwoActivty home = HomeJobsTest.home();
        AppHost.click(home.findViewById(R.id.iv_title_scan));
        Intent started = AppHost.nextStarted();
        ScanActivity scan = AppHost.launch(ScanActivity.class, started);
        // The buffer is the preview size, one byte per pixel plus half as much again for colour; a
        // blank frame yields no code, so decodeFrame returns false and the screen stays open.
        assertFalse(scan.decodeFrame(new byte[HomeJobsTest.WIDTH * HomeJobsTest.HEIGHT * 3 / 2], HomeJobsTest.WIDTH, HomeJobsTest.HEIGHT));
        assertFalse(scan.isFinishing());

        // Fetching the login URL with get first makes the server count the code as used before the
        // scan ever submits it.
        String url = Server.newQrLogin();
        get(url);
        // A rendered frame may fail to decode; every miss fetches and uses a fresh code, and the
        // fifth miss fails the test.
        for (int codes = 1; !scan.decodeFrame(HomeJobsTest.frame(url), HomeJobsTest.WIDTH, HomeJobsTest.HEIGHT); codes++) {
            assertTrue(codes < 5); // a missed code is followed by a fresh one, used as well
            url = Server.newQrLogin();
            get(url);
        }
        // The home screen receives the scan screen's result and shows the server's used-code
        // toast.
        returnResult(home, started, scan);
        assertEquals("二维码已使用", ShadowToast.getTextOfLatestToast());
    }
}
