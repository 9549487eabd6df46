/*
 * Robolectric tests of the posting side of the app, driving real activities against a local server
 * started before each test. Each test launches a screen through AppHost, clicks or types into it,
 * and then checks what came out: toasts, started intents, the URL loaded into the web view, or the
 * JavaScript evaluated back into the page. releaseTab and started are shared by several tests, and
 * fileInput builds the file-input request handed to the page's WebChromeClient.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static com.lannevan.intelligent.worker.ui.release.PostingJobsTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test runs on a 360dp-wide, 2400dp-tall device configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PostingRulesTest {

    @Before
    public void setUp() {
        // Runs before each test; the pages loaded below point at localhost:18089 and need it.
        AppHost.startServer();
    }

    /**
     * Builds a fresh MainActivity on each call and switches it to TAB3. Calling it again after a
     * login change (as at 66 and 71) therefore gets a tab built for the new user state.
     */
    static Activity releaseTab() {
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.click(main.findViewById(TabEnum.TAB3.getId()));
        return AppHost.openCurrentTab(main);
    }

    static String started() {
        // The short class name is relative to the app package, which is why expectations read like
        // ".ui.login.LoginUI".
        return AppHost.nextStarted().getComponent().getShortClassName();
    }

    @Test
    public void publishingNeedsALoggedInVerifiedUserAndTheKindSetsSupplyOrDemand() {
        // A logged-out user gets the login toast and the login screen, and nothing is published.
        AppHost.click(releaseTab().findViewById(R.id.ll_gygr));
        assertEquals("请先登录！", toast());
        assertEquals(".ui.login.LoginUI", started());

        // Logged in but not verified, the same click is sent to the auth centre instead.
        AppHost.loggedInUser("13800000003");
        AppHost.click(releaseTab().findViewById(R.id.ll_gygr));
        assertEquals("请先去进行认证", toast());
        assertEquals(".ui.auth.AuthCenterUI", started());

        verifiedUser("13800000004");
        Activity tab = releaseTab();
        AppHost.click(tab.findViewById(R.id.rb_zp_wygz)); // 我要求职: a worker offers himself
        AppHost.click(tab.findViewById(R.id.ll_gygr));
        // With 我要求职 picked first, the class picker is started with ftype 0 and newType 1.
        Intent classes = AppHost.nextStarted();
        assertEquals(0, classes.getIntExtra("ftype", -1));
        assertEquals(1, classes.getIntExtra("newType", -1));
        AppHost.click(tab.findViewById(R.id.ll_gymb)); // 我要买 (default): a demand
        // Clicking ll_gymb starts a picker with ftype 1, so the selected kind decides supply (0)
        // versus demand (1).
        assertEquals(1, AppHost.nextStarted().getIntExtra("ftype", -1));
    }

    @Test
    public void thePageIsChosenByKindAndPurpose() {
        // Each row holds jtype, ftype, type and the expected path prefix. For example
        // {"0","1","2"} must load /xq/xq_gfry_fb.html?id=7&otype=0&. ftype 1 leads to /xq/ pages
        // and ftype 0 to /gy/ pages; only jtype 0 rows add otype=0.
        String[][] cases = {{"1", "0", "1", "/gy/gy_info_bz.html?id=7&"}, {"1", "0", "3", "/gy/gy_info_mb.html?id=7&"},
                {"1", "0", "0", "/gy/gy_info.html?id=7&"}, {"1", "1", "5", "/xq/xq_info.html?id=7&"},
                {"0", "0", "5", "/gy/gy_xxj_fb.html?id=7&otype=0&"}, {"0", "1", "2", "/xq/xq_gfry_fb.html?id=7&otype=0&"}};
        for (String[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RWebView.class).putExtra("jtype", Integer.parseInt(c[0]))
                    .putExtra("ftype", Integer.parseInt(c[1])).putExtra("type", Integer.parseInt(c[2])).putExtra("id", 7);
            String url = shadowOf(webView(AppHost.launch(RWebView.class, intent))).getLastLoadedUrl();
            // The check is startsWith, so query parameters after the expected prefix are allowed;
            // the URL is the failure message.
            assertTrue(url, url.startsWith("http://localhost:18089" + c[3]));
        }
    }

    @Test
    public void aLoggedOutViewerIsSentToLogInToShareOrCall() throws Exception {
        String poster = serverUser("13800000002");
        int id = publish(poster, "101", "1", "招木工两名");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RWebView.class)
                .putExtra("jtype", 1).putExtra("ftype", 1).putExtra("type", 0).putExtra("id", id);
        RWebView page = AppHost.launch(RWebView.class, intent);
        // The page served for a logged-out viewer contains 登录后查看.
        assertTrue(AppHost.page(shadowOf(webView(page)).getLastLoadedUrl()).contains("登录后查看"));
        // The share call comes through the page's bridge, as the page itself would call it; it
        // must still end at the login screen.
        fromPage(() -> bridge(page).share(String.valueOf(id), "11", "招木工两名"));
        assertEquals("请先登录！", toast());
        assertEquals(".ui.login.LoginUI", started());
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedToThePage() throws Exception {
        AppHost.loggedInUser("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RWebView.class).putExtra("type", 1).putExtra("id", 201);
        RWebView form = AppHost.launch(RWebView.class, intent);
        // The camera choice is tested with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        fromPage(() -> bridge(form).photograph("img", "1"));
        clickPopup(R.id.ll_pop_photo_camera);
        Intent camera = AppHost.nextStarted();
        // The toast text is the failure message, so a refused camera start shows why.
        assertTrue(toast(), camera != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        // No camera runs under Robolectric, so the test writes a 3-byte file at the path the form
        // chose for the picture before reporting success.
        new File(form.mPictureFile).getParentFile().mkdirs();
        Files.write(new File(form.mPictureFile).toPath(), new byte[]{1, 2, 3});
        // Delivers RESULT_OK with no data intent, as a camera that saved to the given file does.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        // Lets the upload and its callback finish before the evaluated script is read.
        AppHost.settle();
        String js = unescape(shadowOf(webView(form)).getLastEvaluatedJavascript());
        // The page callback gets back the field name passed to photograph ("img") and a JSON array
        // of server paths starting with upload/.
        assertTrue(js, js.startsWith("App.photoback('img','[\"upload/"));
    }

    @Test
    public void aSuggestionNeedsANameAndARemark() {
        LxjyActivity suggest = AppHost.launch(LxjyActivity.class);
        // Submitting empty fails on the name first; the remark is checked only once a name is
        // typed.
        AppHost.click(suggest.findViewById(R.id.btn_lxjy));
        assertEquals("请输入名称！", toast());
        AppHost.type(suggest.findViewById(R.id.et_name), "幕墙班组");
        AppHost.click(suggest.findViewById(R.id.btn_lxjy));
        assertEquals("请输入备注内容！", toast());
        // A failed check keeps the suggestion screen open.
        assertFalse(suggest.isFinishing());
    }

    @Test
    public void aTeamFilterMatchesTheRegionAndTheOtherTrades() {
        String poster = serverUser("13800000002");
        // 乙 differs from 甲 only in region and 丙 differs only in its other trades, so showing 甲
        // alone proves both filters apply together.
        publish(poster, "201", "0", "木工班组甲", "region", "410100", "otherjob", "202,203");
        publish(poster, "201", "0", "木工班组乙", "region", "510100", "otherjob", "202");
        publish(poster, "201", "0", "木工班组丙", "region", "410100", "otherjob", "203");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EngineeringIndexUI.class)
                .putExtra("title", "木工班组").putExtra("ftype", 0).putExtra("type", 1).putExtra("id", 201);
        EngineeringIndexUI list = AppHost.launch(EngineeringIndexUI.class, intent);
        AppHost.click(list.findViewById(R.id.ll_top_filtrate));
        // Answers the filter screen opened by ll_top_filtrate; the nested answers handle the city
        // and trade pickers it opens in turn.
        answer(list, screen -> {
            AppHost.click(inRow(screen, "希望就业地区", R.id.tv_value));
            answer(screen, cities -> clickText(cities, "郑州市"));
            AppHost.click(inRow(screen, "其他擅长施工", R.id.tv_value));
            answer(screen, trades -> {
                AppHost.click(trades.findViewById(R.id.tv_right));
                // Confirming the trade picker with nothing ticked only toasts 请选择 and leaves the
                // picker open for the next click.
                assertEquals("请选择", toast()); // nothing chosen yet: the picker stays
                clickText(trades, "钢筋班组");
                AppHost.click(trades.findViewById(R.id.tv_right));
            });
            AppHost.click(screen.findViewById(R.id.tv_ok));
        });
        String shown = AppHost.describe(list);
        assertTrue(shown, shown.contains("木工班组甲"));
        assertFalse(shown, shown.contains("木工班组乙") || shown.contains("木工班组丙"));

        // 重置 drops what was chosen, so nothing filters the list any more
        AppHost.click(list.findViewById(R.id.ll_top_filtrate));
        answer(list, screen -> {
            AppHost.click(inRow(screen, "希望就业地区", R.id.tv_value));
            answer(screen, cities -> clickText(cities, "郑州市"));
            // Reset comes after a city is picked, so the test checks that reset drops a fresh
            // choice too.
            AppHost.click(screen.findViewById(R.id.tv_reset));
            AppHost.click(screen.findViewById(R.id.tv_ok));
        });
        shown = AppHost.describe(list);
        assertTrue(shown, shown.contains("木工班组甲") && shown.contains("木工班组乙") && shown.contains("木工班组丙"));
    }

    @Test
    public void aTemplateFilterMatchesTheTransferPrice() {
        String poster = serverUser("13800000002");
        // Prices 50 and 500 sit on either side of the minimum of 100 typed below.
        publish(poster, "401", "0", "木模板便宜", "price", "50");
        publish(poster, "401", "0", "木模板贵", "price", "500");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EngineeringIndexUI.class)
                .putExtra("title", "木模板").putExtra("ftype", 0).putExtra("type", 3).putExtra("id", 401);
        EngineeringIndexUI list = AppHost.launch(EngineeringIndexUI.class, intent);
        AppHost.click(list.findViewById(R.id.ll_top_filtrate));
        answer(list, screen -> {
            AppHost.type(inRow(screen, "转让单价（元）", R.id.et_minvalue), "100");
            AppHost.click(screen.findViewById(R.id.tv_ok));
        });
        String shown = AppHost.describe(list);
        // Only the 500 template passes, so the typed value acts as a lower bound on the transfer
        // price.
        assertTrue(shown, shown.contains("木模板贵") && !shown.contains("木模板便宜"));
    }

    @Test
    public void thePagesFileInputAndConfirmAreAlwaysAnswered() {
        AppHost.loggedInUser("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RWebView.class).putExtra("type", 1).putExtra("id", 201);
        RWebView form = AppHost.launch(RWebView.class, intent);
        WebChromeClient chrome = shadowOf(webView(form)).getWebChromeClient();
        // Collects every value the page's file callback receives, including null.
        List<Uri[]> answers = new ArrayList<>();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The chooser starts an activity, and the test answers it with a picked content URI.
        chrome.onShowFileChooser(webView(form), answers::add, fileInput());
        shadowOf(form).receiveResult(AppHost.nextStarted(), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, answers.size());
        // The picked URI reaches the page as a one-element array, delivered exactly once.
        assertArrayEquals(new Uri[]{picked}, answers.get(0));
        // a chooser left without a file answers nothing picked, so the next file input can open one
        chrome.onShowFileChooser(webView(form), answers::add, fileInput());
        shadowOf(form).receiveResult(AppHost.nextStarted(), Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        // A cancelled chooser still calls the callback, with null rather than an empty array.
        assertNull(answers.get(1));

        // a confirm closed with back answers cancel
        JsResult result = Shadow.newInstanceOf(JsResult.class);
        chrome.onJsConfirm(webView(form), "", "确定删除吗？", result);
        // Cancelling the dialog stands for closing it with back, not pressing a button.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        AppHost.settle();
        // The confirm result must be cancelled, so the page's script is not left waiting.
        assertTrue(shadowOf(result).wasCancelled());
    }

    static WebChromeClient.FileChooserParams fileInput() {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            }
        };
    }
}
