/*
 * Drives the posting features end to end: publishing through the in-app web form and its
 * JavaScript bridge, opening postings from the home feed, the viewing history, editing and
 * deleting one's own postings, suggesting a missing category and filtering a category list. A
 * local server is started before each test. Other users' postings are created straight on the
 * server, so the logged-in app sees them as someone else's. The static helpers find views by their
 * shown text, answer screens started for a result, call the bridge on a thread of its own as a
 * WebView does, and decode the escaped JavaScript the app evaluates.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.imagepick.PhotoPickerActivity;
import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.index.HomeJobsTest;
import com.lannevan.intelligent.worker.ui.main.IndexTwoActivty;
import com.lannevan.intelligent.worker.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp") // a tall screen lays out the rows below the list headers
public class PostingJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /** A logged-in user whose identity the server has verified. */
    static String verifiedUser(String phone) {
        String token = AppHost.loggedInUser(phone);
        // Submits the identity documents with the user's token, then has the server approve the
        // review directly. The returned user can therefore publish without passing through any
        // review screen.
        AppHost.post("api/putPersonalAuth", "token", token, "realname", "张三", "card", "410101199001011234",
                "frontimg", "f.png", "backimg", "b.png", "holdimg", "h.png");
        Server.reviewAuth(phone, true, true);
        return token;
    }

    /** Registers a user and logs in straight at the server (a second device); answers the token. */
    static String serverUser(String phone) {
        AppHost.addUser(phone, "123456");
        // Logs in through the API with the password set at registration. The app itself is not
        // logged in by this call, so this token belongs to a separate session.
        return AppHost.post("api/user_login", "loginname", phone, "password", "123456", "logintype", "0").getString("token");
    }

    /** A posting saved as the publish form saves it; answers its id. */
    static int publish(String token, String cid, String ftype, String title, String... attrs) {
        // The fixed pairs come first: otype 0 with id 0 creates a new posting, while the edit test
        // sends otype 1 with an existing id. attrs must hold key, value pairs. copyOf pads the
        // array with nulls and arraycopy fills the tail, so twelve fixed entries plus twenty
        // attribute entries make thirty-two.
        String[] form = {"token", token, "otype", "0", "id", "0", "cid", cid, "ftype", ftype, "title", title};
        String[] all = java.util.Arrays.copyOf(form, form.length + attrs.length);
        System.arraycopy(attrs, 0, all, form.length, attrs.length);
        // The new posting's id is answered in "data".
        return AppHost.post("h5/release_save", all).getIntValue("data");
    }

    /** Clicks the row or cell that shows this text. */
    static void clickText(Activity activity, String text) {
        // If findText returns null, the first hasOnClickListeners call throws and the test fails.
        View view = findText(activity, text);
        // Labels inside list rows and grid cells usually carry no listener, so the walk climbs
        // parents until one has a click listener.
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        AppHost.click(view);
    }

    /** The shown TextView with exactly this text, else the first one containing it. */
    static View findText(Activity activity, String text) {
        // The exact pass runs first, so a short label such as "木工" picks its own cell rather than
        // a longer text that merely contains it. The contains pass runs only when nothing matches
        // exactly.
        View exact = findText(activity.getWindow().getDecorView(), text, true);
        return exact != null ? exact : findText(activity.getWindow().getDecorView(), text, false);
    }

    static View findText(View root, String text, boolean exact) {
        // isShown also requires every ancestor to be visible, so text in hidden rows or panels is
        // skipped. Buttons count too, since they are TextViews.
        if (root instanceof TextView && root.isShown()) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text))
                return root;
        }
        // The search is depth-first in child order. The first match in layout order wins, and null
        // means no shown text matched.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The view with this id in the row labelled title. */
    static <V extends View> V inRow(Activity activity, String title, int id) {
        // Several rows reuse the same ids, so the lookup is scoped to the label's parent row. This
        // assumes the label and the wanted view share that parent.
        return ((View) findText(activity, title).getParent()).findViewById(id);
    }

    /** Opens the screen the caller started for a result, lets the user act on it, hands its answer back. */
    static Activity answer(Activity caller, Consumer<Activity> user) {
        // Peeking leaves the started intent in the queue. It is needed later to tell the caller
        // which request the result answers.
        Intent started = shadowOf(caller).peekNextStartedActivity();
        Activity screen = AppHost.openNext();
        user.accept(screen);
        // The result code and data are whatever the screen set before finishing. Nesting works
        // because each call holds its own caller's intent, as the filter test does with the
        // pickers opened from the filter screen.
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs any work the caller posted on receiving the result before the test reads it.
        AppHost.settle();
        return screen;
    }

    static void pickDate(View field, int year, int month, int day) {
        AppHost.click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based as in DatePicker, so 0 is January and 11 is December. The positive
        // button then fires the listener that writes the field.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void clickPopup(int id) {
        // Takes the newest popup window known to the application. The assertion fails with a
        // message when that popup was built but never shown.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue("the popup is not on screen", popup.isAttachedToWindow());
        AppHost.click(popup.findViewById(id));
    }

    static WebView webView(RWebView page) {
        return page.findViewById(R.id.mw_webview);
    }

    static RWebView.MyJs bridge(RWebView page) {
        // The object the page sees as Android is fetched from the shadow WebView and cast to the
        // bridge class, so tests call its methods as page script would.
        return (RWebView.MyJs) shadowOf(webView(page)).getJavascriptInterface("Android");
    }

    /** Calls the page's bridge as the WebView does: on its own thread, not the UI thread. */
    static void fromPage(Runnable call) throws InterruptedException {
        // A one-slot array carries the thread's exception out of the lambda, since the lambda
        // cannot assign a local variable.
        Throwable[] crash = new Throwable[1];
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        bridge.start();
        // join waits for the call to end, so the captured exception and any posted work are in
        // place before settle runs the main looper.
        bridge.join();
        if (crash[0] != null)
            throw new AssertionError("the bridge call crashed the app", crash[0]);
        AppHost.settle();
    }

    /** Reverses the \\uXXXX escaping of a JS string literal. */
    static String unescape(String s) {
        // Only lowercase hex digits match, and each match becomes one char; for example a
        // backslash, u and 0041 become A. quoteReplacement keeps a decoded backslash or dollar
        // sign from being read as replacement syntax.
        Matcher m = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        return m.appendTail(sb).toString();
    }

    /**
     * Goes from the release tab through the team category list to the web form, checks that the
     * form URL carries category 201 and the token, then publishes with one gallery photo.
     */
    @Test
    public void publishesAPostingWithAPhotoFromTheReleaseTab() throws Exception {
        String token = verifiedUser("13800000001");
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.click(main.findViewById(TabEnum.TAB3.getId()));
        Activity tab = AppHost.openCurrentTab(main);
        AppHost.click(tab.findViewById(R.id.ll_gybz)); // 我要招聘 · 班组
        EngClassActivity classes = (EngClassActivity) AppHost.openNext();
        clickText(classes, "木工班组");
        RWebView form = (RWebView) AppHost.openNext();
        String url = shadowOf(webView(form)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:18089/xq/xq_bz_fb.html?id=201&otype=0&t="));
        assertTrue(url.contains("&token=" + token));
        assertTrue(AppHost.page(url).contains("发布需求 · 班组 · 木工班组"));

        // the page asks for photos: from the gallery, one picture
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        File png = new File(dcim, "site.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The bridge call runs off the UI thread and opens the photo-source popup. The 9 it passes
        // reappears as the limit in the picker's done label.
        fromPage(() -> bridge(form).photograph("img", "9"));
        clickPopup(R.id.ll_pop_photo_local);
        Intent pick = AppHost.nextStarted();
        PhotoPickerActivity picker = AppHost.launch(PhotoPickerActivity.class, pick);
        GridView grid = AppHost.find(picker.getWindow().getDecorView(), GridView.class);
        // A null view at position 0 selects the first and only image.
        grid.performItemClick(null, 0, 0);
        clickText(picker, "完成(1/9)");
        // Delivers the picker's result to the form under the intent that started the picker.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppHost.settle();
        // The app answers the page by evaluating App.photoback with the field key and a JSON array
        // of uploaded paths.
        String js = unescape(shadowOf(webView(form)).getLastEvaluatedJavascript());
        assertTrue(js, js.startsWith("App.photoback('img','[\"upload/"));
        // Cuts the JSON array out of the second quoted argument: indexOf points at the quote
        // before the bracket, +1 skips it, and the last quote closes it. For
        // App.photoback('img','["upload/a.png"]') this gives ["upload/a.png"].
        String imgs = js.substring(js.indexOf("'[") + 1, js.lastIndexOf("'"));

        // the form's save, then the page hands back
        JSONObject saved = AppHost.post("h5/release_save", "token", token, "otype", "0", "id", "0", "cid", "201",
                "ftype", "1", "title", "木工班组招人", "region", "410100", "count", "8", "imgs", imgs, "info", "长期");
        assertEquals(0, saved.getIntValue("code"));
        // Calling back with the category id closes the form.
        bridge(form).back("201");
        assertTrue(form.isFinishing());

        // The new posting must show on the home feed, on the release list and, with its first
        // photo path, on its detail page.
        IndexTwoActivty home = AppHost.launch(IndexTwoActivty.class);
        assertTrue(AppHost.describe(home).contains("木工班组招人"));
        assertTrue(AppHost.describe(AppHost.launch(ReleaseTwoUI.class)).contains("木工班组招人"));
        String detail = AppHost.page("xq/xq_info.html?id=" + saved.getIntValue("data") + "&token=" + token);
        assertTrue(detail.contains(JSON.parseArray(imgs).getString(0)));
    }

    @Test
    public void viewsAPostingFromTheHomeFeedAndUsesItsPageActions() throws Exception {
        String poster = serverUser("13800000002");
        int id = publish(poster, "101", "1", "招木工两名");
        // The poster's numeric id is what userrelease takes to open that user's postings.
        int posterId = AppHost.post("api/user_getuserinfo", "token", poster).getJSONObject("data").getIntValue("id");
        String token = AppHost.loggedInUser("13800000003");
        IndexTwoActivty home = (IndexTwoActivty) AppHost.openCurrentTab(AppHost.launch(MainActivity.class));
        clickText(home, "招木工两名");
        RWebView page = (RWebView) AppHost.openNext();
        String url = shadowOf(webView(page)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:18089/xq/xq_info.html?id=" + id + "&t="));
        String html = AppHost.page(url);
        assertTrue(html.contains("招木工两名") && html.contains("开通会员查看"));
        // Opening the detail records a view, so this posting heads the viewer's view list.
        assertEquals(id, AppHost.post("api/release_viewlist", "token", token).getJSONArray("data").getJSONObject(0).getIntValue("id"));

        // share shows a popup and is called from the bridge thread. Picking the rl_wx item ends in
        // a success toast.
        fromPage(() -> bridge(page).share(String.valueOf(id), "11", "招木工两名"));
        clickPopup(R.id.rl_wx);
        assertEquals("分享成功", toast());

        // userrelease opens the poster's own postings screen, listing the poster and the posting.
        bridge(page).userrelease(String.valueOf(posterId));
        Activity person = AppHost.openNext();
        assertTrue(person instanceof PressonReleaseTwoUI);
        assertTrue(AppHost.describe(person), AppHost.describe(person).contains("用户0002") && AppHost.describe(person).contains("招木工两名"));

        // vip and login only start their screens, which are checked through the next started
        // intent's class name.
        bridge(page).vip("");
        assertEquals("com.lannevan.intelligent.worker.ui.mine.VipUI", AppHost.nextStarted().getComponent().getClassName());
        bridge(page).login("");
        assertEquals("com.lannevan.intelligent.worker.ui.login.LoginUI", AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void viewingHistoryListsTheViewedPostingsNewestFirst() {
        String poster = serverUser("13800000002");
        int first = publish(poster, "101", "1", "招木工两名");
        int second = publish(poster, "301", "1", "招施工员");
        String token = AppHost.loggedInUser("13800000003");
        // Fetching the detail pages with the token records the views in this order without opening
        // any screen.
        AppHost.page("xq/xq_info.html?id=" + first + "&token=" + token);
        AppHost.page("xq/xq_info.html?id=" + second + "&token=" + token);
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.click(main.findViewById(TabEnum.TAB5.getId()));
        Activity mine = AppHost.openCurrentTab(main);
        AppHost.click(mine.findViewById(R.id.rl_viewrecord));
        Activity history = AppHost.openNext();
        String shown = AppHost.describe(history);
        // indexOf > 0 requires the newer view to be present, and its lower index puts it above the
        // older one.
        assertTrue(shown, shown.indexOf("招施工员") > 0 && shown.indexOf("招施工员") < shown.indexOf("招木工两名"));
        clickText(history, "招木工两名");
        Intent detail = AppHost.nextStarted();
        // The history row starts the detail with the posting's id and jtype 1.
        assertEquals(first, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("jtype", 0));
    }

    @Test
    public void managesMyPostingsEditingAndDeletingThem() throws Exception {
        // One posting by another user, then two of mine with ftype 1 and 0. The refresh check
        // further down shows these are split by the checked tab.
        publish(serverUser("13800000002"), "101", "1", "别人的招工");
        String token = AppHost.loggedInUser("13800000003");
        int id = publish(token, "101", "1", "我的招工");
        publish(token, "601", "0", "我的电焊机");
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.click(main.findViewById(TabEnum.TAB3.getId()));
        String tab = AppHost.describe(AppHost.openCurrentTab(main));
        assertTrue(tab, tab.contains("我的招工") && !tab.contains("别人的招工"));
        AppHost.click(main.findViewById(TabEnum.TAB5.getId()));
        AppHost.click(AppHost.openCurrentTab(main).findViewById(R.id.rl_myrelease));
        MyReleaseTwoUI mine = (MyReleaseTwoUI) AppHost.openNext();
        assertTrue(AppHost.describe(mine).contains("我的招工") && !AppHost.describe(mine).contains("别人的招工"));
        // a pull-down refresh keeps to the checked 招工 tab
        HomeJobsTest.pull((RecyclerView) mine.findViewById(R.id.xlv_list));
        String shown = AppHost.describe(mine);
        assertTrue(shown, shown.contains("我的招工") && !shown.contains("我的电焊机"));

        // edit: the form opens on my posting, its save changes it
        AppHost.click(mine.findViewById(R.id.ll_update));
        RWebView form = (RWebView) AppHost.openNext();
        String url = shadowOf(webView(form)).getLastLoadedUrl();
        // Editing opens the personal form with otype=1 and my posting's id, and the page fills the
        // title from the stored posting.
        assertTrue(url, url.startsWith("http://localhost:18089/xq/xq_gr_fb.html?id=" + id + "&otype=1&"));
        assertTrue(AppHost.page(url).contains("value=\"我的招工\""));
        // The edit save is posted directly with otype 1, and back then closes the form.
        AppHost.post("h5/release_save", "token", token, "otype", "1", "id", String.valueOf(id), "title", "我的招工（急）");
        bridge(form).back("101");
        assertTrue(form.isFinishing());

        // the detail page's edit/delete choice
        clickText(AppHost.launch(MyReleaseTwoUI.class), "我的招工（急）");
        RWebView page = (RWebView) AppHost.openNext();
        assertTrue(AppHost.page(shadowOf(webView(page)).getLastLoadedUrl()).contains("infoedit("));
        // infoedit shows a two-choice popup. The first choice starts the edit form for this
        // posting and the second deletes it, so each choice needs its own bridge call.
        fromPage(() -> bridge(page).infoedit("0"));
        clickPopup(R.id.ll_pop_choice_one);
        Intent edit = AppHost.nextStarted();
        assertEquals(1, edit.getIntExtra("otype", 0));
        assertEquals(id, edit.getIntExtra("id", 0));
        fromPage(() -> bridge(page).infoedit("0"));
        clickPopup(R.id.ll_pop_choice_two);
        assertEquals("删除成功", toast());
        // Deleting closes the page with RESULT_OK, and the posting is gone from my list and from
        // the home feed.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertFalse(AppHost.describe(AppHost.launch(MyReleaseTwoUI.class)).contains("我的招工"));
        assertFalse(AppHost.describe(AppHost.launch(IndexTwoActivty.class)).contains("我的招工"));
    }

    @Test
    public void suggestsAMissingCategory() {
        AppHost.loggedInUser("13800000003");
        // Launched directly with the extras instead of through a tab, then the ll_qtj entry leads
        // to the suggestion form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EngClassActivity.class)
                .putExtra("isRelease", true).putExtra("type", 1).putExtra("ftype", 1).putExtra("newType", 0);
        EngClassActivity classes = AppHost.launch(EngClassActivity.class, intent);
        AppHost.click(classes.findViewById(R.id.ll_qtj));
        LxjyActivity suggest = (LxjyActivity) AppHost.openNext();
        GridView types = suggest.findViewById(R.id.gv_nameType);
        types.performItemClick(null, 1, 1); // 班组
        AppHost.type(suggest.findViewById(R.id.et_name), "幕墙班组");
        AppHost.type(suggest.findViewById(R.id.et_content), "土建里没有幕墙");
        AppHost.click(suggest.findViewById(R.id.btn_lxjy));
        assertEquals("类型建议提交成功", toast());
        assertTrue(suggest.isFinishing());
        // Grid position 1 is stored as type "1", along with the typed name and remark.
        JSONObject saved = Server.typeAdvises().get(0);
        assertEquals("1", saved.getString("type"));
        assertEquals("幕墙班组", saved.getString("name"));
        assertEquals("土建里没有幕墙", saved.getString("remark"));
    }

    @Test
    public void browsesACategoryFromTheHomeTileAndFiltersIt() {
        String poster = serverUser("13800000002");
        // Each variant differs from base in one attribute (庚 in two), so each filter value below
        // excludes one of them. 辛 belongs to another category.
        String[] base = {"region", "410100", "gender", "1", "age", "30", "nativeplace", "410100", "years", "8",
                "worktime", "2030-03-10", "skilllevel", "3", "daypay", "300", "longitude", "116.5", "latitude", "39.9087"};
        publish(poster, "101", "0", "木工甲", base);
        publish(poster, "101", "0", "木工乙", with(base, "gender", "2"));
        publish(poster, "101", "0", "木工丙", with(base, "skilllevel", "1"));
        publish(poster, "101", "0", "木工丁", with(base, "worktime", "2031-01-05"));
        publish(poster, "101", "0", "木工戊", with(base, "nativeplace", "510100"));
        publish(poster, "101", "0", "木工己", with(base, "age", "50"));
        // 庚's different longitude puts it before 甲 in the distance sort, and its work time lies
        // before the filtered range.
        publish(poster, "101", "0", "木工庚", with(with(base, "worktime", "2029-06-01"), "longitude", "116.3976"));
        publish(poster, "102", "0", "钢筋工辛", base);
        IndexTwoActivty home = (IndexTwoActivty) AppHost.openCurrentTab(AppHost.launch(MainActivity.class));
        AppHost.click(home.findViewById(R.id.ll_gygr));
        EngClassActivity classes = (EngClassActivity) AppHost.openNext();
        // When reached from the home tile, the category list shows its search button.
        assertTrue(classes.findViewById(R.id.btn_search).isShown());
        clickText(classes, "木工");
        EngineeringIndexUI list = (EngineeringIndexUI) AppHost.openNext();
        String shown = AppHost.describe(list);
        assertTrue(shown, shown.contains("木工甲") && shown.contains("木工己") && !shown.contains("钢筋工辛"));
        // 距离 lists the nearest first
        AppHost.click(list.findViewById(R.id.ll_jl));
        shown = AppHost.describe(list);
        assertTrue(shown, shown.indexOf("木工庚") >= 0 && shown.indexOf("木工庚") < shown.indexOf("木工甲"));

        AppHost.click(list.findViewById(R.id.ll_top_filtrate));
        // The filter screen is answered inside answer, and its own pickers are answered by nested
        // calls. Rows are found by their labels.
        answer(list, screen -> {
            AppHost.type(inRow(screen, "年龄", R.id.et_minvalue), "25");
            AppHost.type(inRow(screen, "年龄", R.id.et_maxvalue), "40");
            AppHost.click(inRow(screen, "性别", R.id.tv_value));
            answer(screen, picker -> {
                clickText(picker, "男");
                // tv_right confirms the picker's choice.
                AppHost.click(picker.findViewById(R.id.tv_right));
            });
            AppHost.click(inRow(screen, "希望就业地区", R.id.tv_value));
            answer(screen, cities -> clickText(cities, "郑州市"));
            // Both ends of the work-time range are picked through the date dialog.
            pickDate(inRow(screen, "可进场工作时间", R.id.tv_starttime), 2030, 0, 1);
            pickDate(inRow(screen, "可进场工作时间", R.id.tv_endtime), 2030, 11, 31);
            AppHost.click(inRow(screen, "技术等级", R.id.tv_value));
            answer(screen, picker -> {
                clickText(picker, "高级");
                AppHost.click(picker.findViewById(R.id.tv_right));
            });
            String form = AppHost.describe(screen);
            assertTrue(form, form.contains("男") && form.contains("郑州市") && form.contains("2030-12-31") && form.contains("高级"));
            // tv_ok finishes the filter screen, and answer hands its result back to the list.
            AppHost.click(screen.findViewById(R.id.tv_ok));
        });
        // Only 甲 matches every filter value.
        shown = AppHost.describe(list);
        assertTrue(shown, shown.contains("木工甲"));
        for (String other : new String[]{"木工乙", "木工丙", "木工丁", "木工戊", "木工己", "木工庚"})
            assertFalse(shown, shown.contains(other));
    }

    static String[] with(String[] attrs, String key, String value) {
        // clone is shallow, but Strings are immutable, so the input stays unchanged and calls to
        // with can be nested. Keys sit at even indexes, and a missing key leaves the copy equal to
        // the input.
        String[] copy = attrs.clone();
        for (int i = 0; i < copy.length; i += 2)
            if (copy[i].equals(key))
                copy[i + 1] = value;
        return copy;
    }
}
