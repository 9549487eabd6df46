/*
 * Robolectric end-to-end tests of the home tab, run against the local server started before each
 * test. Each test first seeds postings with publish (or posts directly) and only then calls home,
 * so the home feed's first load already sees them. The helpers row, item and tap scroll a list to
 * a row and read it through text, which flattens the visible text views into a "a|b|" string.
 * returnResult hands a finished screen's result back to the home screen the way the system would.
 * The tests cover four paths: browsing the feed, picking a location, searching, and logging in on
 * another device by QR code.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;
import com.lannevan.intelligent.worker.ui.business.BusinessDetailUI;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexYwjlFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexZgFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexZxFragment;
import com.lannevan.intelligent.worker.ui.main.IndexTwoActivty;
import com.lannevan.intelligent.worker.ui.main.MainActivity;
import com.lannevan.intelligent.worker.ui.main.SplashActivity;
import com.lannevan.intelligent.worker.ui.PWebView;
import com.lannevan.intelligent.worker.ui.release.RWebView;
import com.lannevan.intelligent.worker.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Longitude and latitude of the stand-in location fix. */
    static final double LNG = 116.3975, LAT = 39.9087;

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /** Postings published through the H5 form's save, one per title, the first farthest east of the fix. */
    static String publish(String... titles) {
        // The i-th of n titles gets longitude LNG + (n - i) × 0.01. For 12 titles, title 0 sits
        // 0.12° east of the fix (about 10.2 km at this latitude) and title 11 sits 0.01° east. A
        // single title sits 0.01° east, about 853 m.
        String token = AppHost.loggedInUser("13800000001");
        for (int i = 0; i < titles.length; i++)
            AppHost.post("h5/release_save", "token", token, "cid", "101", "ftype", "1", "title", titles[i],
                    "info", "木工若干", "region", "110100", "longitude", String.valueOf(LNG + (titles.length - i) * 0.01),
                    "latitude", String.valueOf(LAT));
        return token;
    }

    /** The home tab, reached from the app's start (guide already seen). */
    static IndexTwoActivty home() {
        // The value is stored before the splash screen launches. Advancing the clock 3000 ms lets
        // the splash move on, and openNext then opens the MainActivity that it started.
        DataUtil.setIntData(RuntimeEnvironment.getApplication(), "BZXX", "playCount", 3);
        AppHost.launch(SplashActivity.class);
        AppHost.advance(3000);
        return (IndexTwoActivty) AppHost.openCurrentTab((MainActivity) AppHost.openNext());
    }

    /** What the list shows in one row (adapter position), scrolled into view. */
    static String row(RecyclerView list, int position) {
        // The list is scrolled first because findViewHolderForAdapterPosition only finds rows that
        // have a view holder laid out.
        list.scrollToPosition(position);
        AppHost.settle();
        return text(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * A hidden view, or a view under a hidden parent, adds nothing; each shown TextView adds its
     * text plus "|". Groups join their children depth first, so a posting row reads like
     * "招工建筑木工0|北京市|10.2km|…".
     */
    static String text(View view) {
        if (!view.isShown())
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                sb.append(text(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }

    static void search(EditText editText, String text) {
        editText.requestFocus();
        // the window's focus, which Robolectric's activity keeps apart
        shadowOf((Activity) editText.getContext()).setCurrentFocus(editText);
        editText.setText(text);
        // The search action sends the query, and settle lets the request and the list update
        // finish before anything is read.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
    }

    /** What one row of a list view shows, scrolled into view. */
    static String item(ListView list, int position) {
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible position after the list has been scrolled to the row.
        list.setSelection(position);
        AppHost.settle();
        return text(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    static void tap(ListView list, int position) {
        item(list, position);
        // performItemClick runs the list's item click listener with the row view, its position and
        // its adapter id, as a real tap would.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        AppHost.settle();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Intent started, Activity finished) {
        // A screen that is not finishing has set no final result to hand back, so this is checked
        // first.
        assertTrue(finished.isFinishing());
        // Hands the finished screen's result code and data to the caller's result callback for the
        // intent that started it.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.settle();
    }

    @Test
    public void browseTheHomeFeed() {
        // Twelve postings fill the first page of ten and leave two for page 2.
        String[] titles = new String[12];
        for (int i = 0; i < titles.length; i++)
            titles[i] = "建筑木工" + i;
        publish(titles);
        IndexTwoActivty home = home();
        assertEquals("北京市东城区东长安街", ((TextView) home.findViewById(R.id.tv_title_locate)).getText().toString());
        RecyclerView list = (RecyclerView) home.findViewById(R.id.xlv_list);

        // the banner in the header holds the server's adverts; a page opens its content
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        ViewPager banner = AppHost.find(header.findViewById(R.id.mzb_home), ViewPager.class);
        Set<String> contents = new HashSet<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).findViewById(R.id.iv_home_banner).performClick();
            contents.add(AppHost.nextStarted().getStringExtra("content"));
        }
        // The set removes repeated banner pages, so the server's adverts come to two distinct
        // contents, and the HTML check looks at one of them.
        assertEquals(2, contents.size());
        assertTrue(contents.toString(), contents.iterator().next().contains("<h3>"));
        banner.getChildAt(0).findViewById(R.id.iv_home_banner).performClick();
        Activity advert = AppHost.openNext();
        assertTrue(advert instanceof WebviewUI);
        assertTrue(contents.contains(shadowOf((WebView) advert.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data));
        // the first page: 10 postings with their distance from the fix
        assertEquals(11, list.getAdapter().getItemCount());
        String first = row(list, 1);
        assertTrue(first, first.startsWith("招工建筑木工0|北京市|10.2km|"));
        // scrolling to the end loads the next page
        list.smoothScrollToPosition(10);
        AppHost.advance(2000);
        // After the scroll settles the list holds 13 rows: the header plus 10 + 2 postings, with
        // title 11 last.
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(row(list, 12).startsWith("招工建筑木工11|"));

        // 附近 starts again from its own page 1, nearest first, and its end loads its page 2
        row(list, 0);
        AppHost.click(home.findViewById(R.id.rb_fj));
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(row(list, 1).startsWith("招工建筑木工11|"));
        list.smoothScrollToPosition(10);
        AppHost.advance(2000);
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(row(list, 12).startsWith("招工建筑木工0|"));

        // pull-down reloads page 1
        list.scrollToPosition(0);
        AppHost.settle();
        // The pull starts from the top of the list, and the reload drops page 2, bringing the
        // count back to 11.
        pull(list);
        assertEquals(11, list.getAdapter().getItemCount());

        // a row opens its detail page
        assertTrue(row(list, 1).startsWith("招工建筑木工11|"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(RWebView.class.getName(), detail.getComponent().getClassName());
        // These extras are the ones a detail page opened from a home row is expected to carry:
        // jtype 1, a positive id, ftype 1 and type 0.
        assertEquals(1, detail.getIntExtra("jtype", 0));
        assertTrue(detail.getIntExtra("id", 0) > 0);
        assertEquals(1, detail.getIntExtra("ftype", -1));
        assertEquals(0, detail.getIntExtra("type", -1));
    }

    @Test
    public void changeMyLocation() {
        publish("建筑木工甲");
        IndexTwoActivty home = home();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.xlv_list);
        // With the only posting 0.01° east of the fix, the row shows the distance in metres rather
        // than kilometres.
        assertTrue(row(list, 1).startsWith("招工建筑木工甲|北京市|853m|"));
        AppHost.click(home.findViewById(R.id.ll_choose_location));
        Intent started = AppHost.nextStarted();
        LocationSelectionUI location = AppHost.launch(LocationSelectionUI.class, started);
        // Page 0 (history) is empty on the first visit, because no place has been picked yet.
        assertEquals(0, places(location, 0).getCount());

        // the map page shows the fix and the places the geocoder finds around it
        AppHost.click(location.findViewById(R.id.rb_choiceTwo));
        ListView map = places(location, 1);
        // The map page lists four entries, and entry 0 is the fix's own address.
        assertEquals(4, map.getCount());
        assertEquals("北京市东城区东长安街|北京市东城区东长安街|", item(map, 0));
        assertEquals("北京市", ((TextView) location.findViewById(R.id.tv_locate_city)).getText().toString());
        String place = item(map, 2);
        tap(map, 2);
        // Tapping a place finishes the location screen. Its result carries a LocateSelectBean
        // under "selectBean", and the home title then shows that bean's address.
        returnResult(home, started, location);
        LocateSelectBean picked = (LocateSelectBean) shadowOf(location).getResultIntent().getSerializableExtra("selectBean");
        assertEquals(place, picked.getName() + "|" + picked.getAddress() + "|");
        assertEquals(picked.getAddress(), ((TextView) home.findViewById(R.id.tv_title_locate)).getText().toString());

        // the history page lists it next time, and picking it there returns it
        AppHost.click(home.findViewById(R.id.ll_choose_location));
        started = AppHost.nextStarted();
        location = AppHost.launch(LocationSelectionUI.class, started);
        ListView history = places(location, 0);
        // The place picked the first time is now the only history entry.
        assertEquals(1, history.getCount());
        assertEquals(place, item(history, 0));
        tap(history, 0);
        returnResult(home, started, location);
        assertEquals(picked.getAddress(), ((TextView) home.findViewById(R.id.tv_title_locate)).getText().toString());
    }

    /** The place list of one page of the location screen (0 history, 1 map). */
    static ListView places(LocationSelectionUI location, int page) {
        // getFragments is indexed in the order the pages were added, so index 0 is history and
        // index 1 is the map.
        return (ListView) location.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.lv_address);
    }

    @Test
    public void searchPostingsNewsAndBusinessPosts() {
        // Of the two postings and two business posts, only one of each contains "建筑", which is
        // what the posting and business counts below expect.
        String token = publish("建筑木工招聘", "钢筋工招聘");
        AppHost.post("api/busicom_create", "token", token, "busicomid", "1", "busititle", "承接建筑劳务分包", "imgurls", "");
        AppHost.post("api/busicom_create", "token", token, "busicomid", "3", "busititle", "塔吊出租", "imgurls", "");
        AppHost.click(home().findViewById(R.id.iv_title_search));
        Activity search = AppHost.openNext();
        assertTrue(search instanceof IndexSearchTwoActivty);
        EditText word = (EditText) search.findViewById(R.id.et_index_search);

        search(word, "建筑");
        // The result lists are read from each fragment's static instance, the one the search
        // screen shows for the chosen tab.
        RecyclerView postings = list(IndexZgFragment.getInstance().getView(), R.id.xrv_index);
        assertEquals(1, postings.getAdapter().getItemCount());
        assertTrue(row(postings, 0), row(postings, 0).contains("建筑木工招聘"));
        postings.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(RWebView.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("jtype", 0));

        AppHost.click(search.findViewById(R.id.rb_index_5));
        search(word, "建筑");
        RecyclerView news = list(IndexZxFragment.getInstance().getView(), R.id.xrv_index);
        // The news results come from the server's own news, and two of them contain the word.
        assertEquals(2, news.getAdapter().getItemCount());
        assertTrue(row(news, 0), row(news, 0).contains("建筑"));
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = AppHost.nextStarted();
        assertEquals(PWebView.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url").startsWith("h5/news_info.html?id="));

        AppHost.click(search.findViewById(R.id.rb_index_6));
        search(word, "建筑");
        RecyclerView business = list(IndexYwjlFragment.getInstance().getView(), R.id.xrv_index);
        assertEquals(1, business.getAdapter().getItemCount());
        assertTrue(row(business, 0), row(business, 0).contains("承接建筑劳务分包"));
        business.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = AppHost.nextStarted();
        assertEquals(BusinessDetailUI.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("id", 0) > 0);
    }

    static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    @Test
    public void logInOnAnotherDeviceByQr() throws Exception {
        IndexTwoActivty home = home();
        AppHost.click(home.findViewById(R.id.iv_title_scan));
        Intent started = AppHost.nextStarted();
        ScanActivity scan = AppHost.launch(ScanActivity.class, started);
        // the plain rendering misses about one code in a hundred: the page then shows a fresh code
        String url = Server.newQrLogin();
        // decodeFrame returns false when it could not decode the frame. Each retry uses a new
        // code, and the test fails once a fifth code has been missed.
        for (int codes = 1; !scan.decodeFrame(frame(url), WIDTH, HEIGHT); codes++) {
            assertTrue(codes < 5);
            url = Server.newQrLogin();
        }
        returnResult(home, started, scan);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A nonzero user stored for the code shows that the server recorded the QR login.
        assertNotEquals(Integer.valueOf(0), Server.qrLoginUser(url));
    }

    static final int WIDTH = 480, HEIGHT = 360;

    /** A camera preview frame (NV21) with the QR code of the text in its middle. */
    static byte[] frame(String text) throws Exception {
        // The 240×240 code is centred in a 480×360 frame: left = (480 − 240) / 2 = 120 and top =
        // (360 − 240) / 2 = 60. The NV21 buffer is 480 × 360 × 3/2 = 259200 bytes. The code's dark
        // modules are written only into the luminance plane, the first WIDTH × HEIGHT bytes, as
        // zeros on a white fill.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] yuv = new byte[WIDTH * HEIGHT * 3 / 2];
        java.util.Arrays.fill(yuv, (byte) 0xff);
        int left = (WIDTH - qr.getWidth()) / 2, top = (HEIGHT - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++)
                if (qr.get(x, y))
                    yuv[(top + y) * WIDTH + left + x] = 0;
        return yuv;
    }

    public static void pull(RecyclerView list) {
        // The gesture goes down near the top (y = 10), moves down in 20 px steps to y = 400 with
        // event times growing by the same amount, then lifts at t + 500. settle lets the refresh
        // it triggers finish.
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 400; y += 20)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 400, 0));
        AppHost.settle();
    }
}
