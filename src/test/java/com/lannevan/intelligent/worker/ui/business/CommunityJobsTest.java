/*
 * Drives the community screens end to end under Robolectric against the local test server. Each
 * test registers users and seeds posts through AppHost.post, then starts from MainActivity's tabs
 * or a directly launched screen. It clicks views and builds the started screens with openNext or
 * openNextKeeping. It then checks both what the screens show and what the server stored. The
 * static helpers lay out RecyclerViews so rows exist, click items in the latest popup, hand
 * activity results back to the caller, and read toasts and web-view URLs.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;
import android.widget.GridView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.PWebView;
import com.lannevan.intelligent.worker.ui.hometowncircle.HometownCircleDetail1UI;
import com.lannevan.intelligent.worker.ui.hometowncircle.HometownCircleDetailUI;
import com.lannevan.intelligent.worker.ui.hometowncircle.HometownCircleUI;
import com.lannevan.intelligent.worker.ui.index.HomeJobsTest;
import com.lannevan.intelligent.worker.ui.main.AwardShareUI;
import com.lannevan.intelligent.worker.ui.main.AwardUI;
import com.lannevan.intelligent.worker.ui.main.MainActivity;
import com.lannevan.intelligent.worker.ui.mine.YqhyUI;
import com.lannevan.intelligent.worker.ui.news.InformationUI;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;

import server.Server;

import static com.lannevan.intelligent.worker.AppHost.click;
import static com.lannevan.intelligent.worker.AppHost.openNext;
import static com.lannevan.intelligent.worker.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Community jobs: hometown circle, business exchange, news, share for rewards, invitations, about us.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /** The row at the adapter position of a screen's list, after a layout pass. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The list is measured and laid out by hand at 1080 by 4000 px so its holders get bound.
        // findViewHolderForAdapterPosition answers null for a position with no bound holder, and
        // the tall height keeps several rows bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of the share popup the screen opened last. */
    static void popupClick(int id) {
        // Takes whatever PopupWindow the application shadow saw last, so it must be called right
        // after the click that opens the share popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(id));
    }

    /** Another user, registered and logged in on the server; answers the token. */
    static String otherUser(String phone) {
        AppHost.addUser(phone, "123456");
        // Logs in through the API rather than the login screen, so the token the app has stored is
        // not touched; answers the other user's token.
        return AppHost.post("api/user_login", "loginname", phone, "password", "123456", "logintype", "0").getString("token");
    }

    /** A business post stored by that user, as another device would publish it. */
    static void busiPost(String token, int classId, String title, String imgurls) {
        // classId is sent as the busicomid field. imgurls is passed as given: two quoted paths
        // joined by a comma, or empty for a post without pictures.
        AppHost.post("api/busicom_create", "token", token, "busicomid", "" + classId, "busititle", title, "imgurls", imgurls);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Builds the screen the app started last and answers it with the intent that started it. */
    static Activity openNextKeeping(Intent[] started) {
        // The one-element array is an out-parameter that keeps the starting intent for a later
        // deliver(), which passes it on to receiveResult.
        started[0] = AppHost.nextStarted();
        try {
            return AppHost.launch(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void deliver(Activity caller, Intent started, Activity finished) {
        // The finished screen must already be finishing. Its result code and data reach the caller
        // as if it had returned, and settle() lets any network work the caller starts in response
        // complete.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.settle();
    }

    /** The page a web screen loaded last, and its text as the server serves it. */
    static String loaded(Activity activity) {
        // Answers only the URL; get() fetches the text the server serves for it.
        return shadowOf((WebView) activity.findViewById(R.id.mw_webview)).getLastLoadedUrl();
    }

    static String get(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() answers the whole
            // stream as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void hometownCircle_tab2ListsCircles_aGroupOpensAndACancelledShareIsNotReported() {
        MainActivity main = AppHost.launch(MainActivity.class);
        // Clicking a tab only selects it; the tab's activity is then built by openCurrentTab.
        click(main.findViewById(TabEnum.TAB2.getId()));
        HometownCircleUI circles = (HometownCircleUI) AppHost.openCurrentTab(main);
        assertTrue(AppHost.describe(circles), texts(circles).contains("河南老乡圈"));

        // Row 0 of the circle list opens the group list, and row 1 there opens one group's screen
        // with a share button.
        click(row(circles, R.id.xlv_list, 0));
        HometownCircleDetailUI groups = (HometownCircleDetailUI) openNext();
        assertTrue(AppHost.describe(groups), texts(groups).contains("洛阳工友群"));

        click(row(groups, R.id.xlv_list, 1));
        HometownCircleDetail1UI group = (HometownCircleDetail1UI) openNext();
        assertEquals(View.VISIBLE, group.findViewById(R.id.share).getVisibility());
        // the platform app gives the share up
        System.setProperty("stub.umeng.share", "cancel");
        // The property is cleared in finally, so it does not outlive this click even if the click
        // throws.
        try {
            click(group.findViewById(R.id.share));
            popupClick(R.id.rl_wx);
        } finally {
            System.clearProperty("stub.umeng.share");
        }
        assertEquals("分享取消", toast());
        // A cancelled share shows its toast and sends no share report to the server.
        assertTrue(Server.shares().isEmpty());
    }

    @Test
    public void businessExchange_fromTheAwardTab_aPostIsPraisedAndCommented() {
        // Another user posts in classes 1 and 2, the second post with two image paths. The tested
        // user logs in last, so its token is the one the app stores.
        String other = otherUser("13900000002");
        busiPost(other, 1, "承接土方工程", "");
        busiPost(other, 2, "招木工班组", "\"static/p1.png\",\"static/p2.png\"");
        AppHost.loggedInUser("13900000001");

        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB4.getId()));
        AwardUI award = (AwardUI) AppHost.openCurrentTab(main);
        // Reaches the business index through the award tab and the share-for-rewards screen.
        click(award.findViewById(R.id.rl_xtfx));
        AwardShareUI share = (AwardShareUI) openNext();
        click(share.findViewById(R.id.ll_fxywjl));
        BusinessIndexUI index = (BusinessIndexUI) openNext();
        List<String> shown = texts(index);
        // The index opens on the first class and lists only that class's post.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("工程承包", "劳务分包", "设备租赁", "承接土方工程")));
        assertFalse(shown.contains("招木工班组"));

        // Row 1 of the class list switches the post list to class 2.
        click(row(index, R.id.xlv_class, 1));
        shown = texts(index);
        assertTrue(shown.toString(), shown.contains("招木工班组"));
        assertFalse(shown.contains("承接土方工程"));

        click(row(index, R.id.xlv_list, 0));
        BusinessDetailUI detail = (BusinessDetailUI) openNext();
        // Row 0 of the comment list is the post header with title, image list and the comment and
        // praise counts; comments follow from row 1.
        View head = row(detail, R.id.xlv_commentlist, 0);
        assertEquals("招木工班组", text(head, R.id.tv_ctitle));
        assertEquals(2, ((RecyclerView) head.findViewById(R.id.xlv_imgslist)).getAdapter().getItemCount());

        AppHost.type((EditText) detail.findViewById(R.id.et_comment), "可以承接，请联系");
        // A sent comment shows a toast, clears the input, appears as row 1 and raises the header's
        // comment count to 1.
        click(detail.findViewById(R.id.tv_business_send));
        assertEquals("评论成功", toast());
        assertEquals("", text(detail, R.id.et_comment));
        assertEquals("可以承接，请联系", text(row(detail, R.id.xlv_commentlist, 1), R.id.tv_content));
        assertEquals("1", text(head, R.id.tv_comment));
        // Praise toggles: the first click sets the count to 1 and the second takes it back to 0.
        click(head.findViewById(R.id.ll_dz));
        assertEquals("点赞成功！", toast());
        assertEquals("1", text(head, R.id.tv_dz));
        click(head.findViewById(R.id.ll_dz));
        assertEquals("取消点赞成功！", toast());
        assertEquals("0", text(head, R.id.tv_dz));

        // The server's record agrees: one comment and, after the toggle, no praise.
        JSONObject stored = AppHost.post("api/busicom_list", "id", "2").getJSONArray("data").getJSONObject(0);
        assertEquals(1, stored.getIntValue("commentcount"));
        assertEquals(0, stored.getIntValue("praisecount"));
    }

    @Test
    public void publishBusinessPost_classTitleAndAPickedPhoto_isStoredAndListed() throws Exception {
        AppHost.loggedInUser("13900000003");
        // Writes the bytes of the PNG constant into DCIM on external storage, which makes it the
        // one image the picker lists. The read permission is granted so the picker may open it.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/site.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        BusinessIndexUI index = AppHost.launch(BusinessIndexUI.class);
        click(index.findViewById(R.id.iv_release));
        // Reused by each openNextKeeping call, so it always holds the intent of the screen opened
        // last.
        Intent[] started = new Intent[1];
        BusinessReleaseUI release = (BusinessReleaseUI) openNextKeeping(started);

        click(release.findViewById(R.id.tv_class));
        BusinessChooseClassUI choose = (BusinessChooseClassUI) openNextKeeping(started);
        // Picks the first class and confirms; delivering the chooser's result then sets the
        // release screen's class text.
        click(row(choose, R.id.rv_list, 0).findViewById(R.id.rl_item));
        click(choose.findViewById(R.id.tv_ok));
        deliver(release, started[0], choose);
        assertEquals("工程承包", text(release, R.id.tv_class));
        AppHost.type((EditText) release.findViewById(R.id.tv_content), "承接钢结构安装");

        // Row 0 of the image list is the add slot while no photo is picked; the local-photo item
        // of its popup starts the picker.
        click(row(release, R.id.rv_imgs, 0).findViewById(R.id.iv_img));
        popupClick(R.id.ll_pop_photo_local);
        Activity picker = openNextKeeping(started);
        GridView grid = AppHost.find(picker.getWindow().getDecorView(), GridView.class);
        // Exactly one image is offered: the file written above.
        assertEquals(1, grid.getAdapter().getCount());
        // A null view is enough here, since performItemClick hands position 0 to the grid's item
        // listener.
        grid.performItemClick(null, 0, 0);
        // Only the start of the done button's label is matched.
        for (View v : picker.getWindow().getDecorView().getTouchables())
            if (v instanceof Button && ((Button) v).getText().toString().startsWith("完成"))
                click(v);
        deliver(release, started[0], picker);
        // Delivering the picker's result uploads the photo, shown by the toast; the image list
        // then holds two items.
        assertEquals("上传成功！", toast());
        assertEquals(2, ((RecyclerView) release.findViewById(R.id.rv_imgs)).getAdapter().getItemCount());
        click(row(release, R.id.rv_imgs, 0).findViewById(R.id.iv_img)); // the picked photo itself opens no picker
        // getLatestPopupWindow still answers the earlier popup, now closed, which shows that the
        // second tap opened no new one.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Publishing shows a toast and closes the release screen. The server is then searched by
        // class 1 and a title fragment to get the new post's id.
        click(release.findViewById(R.id.tv_ok));
        assertEquals("发布成功！", toast());
        assertTrue(release.isFinishing());
        String id = AppHost.post("api/busicom_list", "id", "1", "title", "钢结构").getJSONArray("data").getJSONObject(0).getString("id");
        JSONObject info = AppHost.post("api/busicom_info", "id", id, "isuser", "0").getJSONObject("data");
        assertEquals("承接钢结构安装", info.getString("title"));
        // The stored post has the one uploaded image, and a GET of its path answers 200.
        assertEquals(1, info.getJSONArray("imgList").size());
        assertEquals(200, ((HttpURLConnection) new URL("http://localhost:18089/" + info.getJSONArray("imgList").getString(0)).openConnection()).getResponseCode());

        // The index, still open underneath, shows the new post once its list is pulled through
        // HomeJobsTest.pull.
        HomeJobsTest.pull(index.findViewById(R.id.xlv_list));
        assertTrue(AppHost.describe(index), texts(index).contains("承接钢结构安装"));
    }

    @Test
    public void myBusinessPosts_listOnlyMine_aLongPressDeletesAfterConfirm() {
        // Another user's class-1 post checks that the mine list filters by owner and that a delete
        // leaves it in place.
        busiPost(otherUser("13900000005"), 1, "别人的帖子", "");
        String me = AppHost.loggedInUser("13900000004");
        busiPost(me, 1, "我的第一条", "");
        busiPost(me, 3, "我的第二条", "");

        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB5.getId()));
        Activity mine = AppHost.openCurrentTab(main);
        click(mine.findViewById(R.id.rl_business));
        MyBusinessUI myPosts = (MyBusinessUI) openNext();
        List<String> shown = texts(myPosts);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("我的第一条", "我的第二条")));
        assertFalse(shown.contains("别人的帖子"));

        // the dialog's buttons: 取消 keeps the post, 确定 deletes it
        for (int button = 0; button < 2; button++) {
            // Row 1 holds the post expected to be gone at the end. In the first round button 0 is
            // tapped and the server still has both posts; in the second round button 1 is tapped
            // and one post remains.
            row(myPosts, R.id.xlv_list, 1).performLongClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ArrayList<View> asked = new ArrayList<>();
            // Exactly one view in the dialog carries the delete question.
            dialog.getWindow().getDecorView().findViewsWithText(asked, "您确定要删除该业务交流信息吗？", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, asked.size());
            // Buttons are chosen by their order among the dialog's touchables.
            click(dialog.getWindow().getDecorView().getTouchables().get(button));
            assertFalse(dialog.isShowing());
            assertEquals(2 - button, AppHost.post("api/busicom_list", "token", me, "isuser", "1").getJSONArray("data").size());
        }
        shown = texts(myPosts);
        assertTrue(shown.toString(), shown.contains("我的第二条"));
        assertFalse(shown.toString(), shown.contains("我的第一条"));
        // Class 1 now holds only the other user's post.
        assertEquals(1, AppHost.post("api/busicom_list", "id", "1").getJSONArray("data").size());
    }

    @Test
    public void news_listsTheNewsOfEachKind_aRowOpensItsPageWithShare() throws Exception {
        AppHost.loggedInUser("13900000008");
        InformationUI information = AppHost.launch(InformationUI.class);
        // The news screen opens on a kind listing the two industry titles; rb_shbt switches to a
        // kind whose list shows the third title.
        List<String> shown = texts(information);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("建筑业用工需求持续增长", "装配式建筑推广提速")));
        assertFalse(shown.contains("工地上的一天"));
        click(information.findViewById(R.id.rb_shbt));
        shown = texts(information);
        assertTrue(shown.toString(), shown.contains("工地上的一天"));
        assertFalse(shown.contains("装配式建筑推广提速"));

        // Row 0 opens its web page. Only the URL prefix with the id is checked, leaving the t=
        // value open, and the served HTML is fetched to confirm the title.
        click(row(information, R.id.xlv_list, 0));
        PWebView web = (PWebView) openNext();
        assertEquals("详情", text(web, R.id.tv_title));
        assertTrue(loaded(web), loaded(web).startsWith("http://localhost:18089/h5/news_info.html?id=3&t="));
        assertTrue(get(loaded(web)).contains("工地上的一天"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.share).getVisibility());
        click(web.findViewById(R.id.share));
        // Sharing through the rl_qq popup item shows the success toast.
        popupClick(R.id.rl_qq);
        assertEquals("分享成功", toast());

        // The category screen is launched directly with the share type and news type extras; its
        // title and its single row are checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicInfoActivity.class)
                .putExtra("shareType", ShareTypeEnum.分享安全质量.value()).putExtra("type", NewsTypeEnum.安全质量.value());
        PublicInfoActivity category = AppHost.launch(PublicInfoActivity.class, intent);
        assertEquals("安全质量", text(category, R.id.tv_title));
        assertEquals(Arrays.asList("高处作业安全要点"), titles(category));
        click(row(category, R.id.xlv_list, 0));
        web = (PWebView) openNext();
        assertTrue(loaded(web), loaded(web).startsWith("http://localhost:18089/h5/news_info.html?id=6&t="));
        assertEquals(View.VISIBLE, web.findViewById(R.id.share).getVisibility());
    }

    /** The titles a news list shows. */
    static List<String> titles(Activity activity) {
        // Reads tv_content of every row; row() lays the list out again for each position.
        RecyclerView list = activity.findViewById(R.id.xlv_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(text(row(activity, R.id.xlv_list, i), R.id.tv_content));
        return titles;
    }

    @Test
    public void shareForRewards_eachEntryOpensItsScreen_andACompletedShareIsReported() {
        String token = AppHost.loggedInUser("13900000009");
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB4.getId()));
        AwardUI award = (AwardUI) AppHost.openCurrentTab(main);
        click(award.findViewById(R.id.rl_xtfx));
        Intent[] started = new Intent[1];
        AwardShareUI share = (AwardShareUI) openNextKeeping(started);

        // The first two entries are checked only by the intent they start. nextStarted removes
        // each intent it answers, so the later openNext calls build the right screens.
        click(share.findViewById(R.id.ll_fxhyzx));
        assertEquals(InformationUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        click(share.findViewById(R.id.ll_fxywjl));
        assertEquals(BusinessIndexUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // Laws and links each open PublicInfoActivity with its own title and one row.
        click(share.findViewById(R.id.ll_fxflfg));
        PublicInfoActivity laws = (PublicInfoActivity) openNext();
        assertEquals("法律法规", text(laws, R.id.tv_title));
        assertEquals(Arrays.asList("农民工工资支付保障条例解读"), titles(laws));
        click(share.findViewById(R.id.ll_fxxglj));
        PublicInfoActivity links = (PublicInfoActivity) openNext();
        assertEquals("相关链接", text(links, R.id.tv_title));
        assertEquals(Arrays.asList("全国建筑市场监管公共服务平台"), titles(links));

        // 分享发布信息 goes back to the home tab to pick a posting there
        click(share.findViewById(R.id.ll_fxfbxx));
        // Handing the share screen's result back to the award screen switches the main tabs to
        // tab1.
        deliver(award, started[0], share);
        assertEquals("tab1", main.getTabHost().getCurrentTabTag());

        // a law shared from its page is reported to the server
        click(row(laws, R.id.xlv_list, 0));
        PWebView page = (PWebView) openNext();
        click(page.findViewById(R.id.share));
        popupClick(R.id.rl_wx);
        assertEquals("分享成功", toast());
        // The first reported share records the law share type, data id 4 and the logged-in user's
        // id as the server knows it.
        JSONObject reported = Server.shares().get(0);
        assertEquals(ShareTypeEnum.分享法律法规.value(), reported.getIntValue("type"));
        assertEquals(4, reported.getIntValue("dataid"));
        assertEquals(AppHost.post("api/user_getuserinfo", "token", token).getJSONObject("data").getIntValue("id"),
                reported.getIntValue("userid"));
    }

    @Test
    public void inviteFriends_showsMyCodeAndTheInvitePage_withShare() throws Exception {
        String token = AppHost.loggedInUser("13900000010");
        String code = AppHost.post("api/user_getuserinfo", "token", token).getJSONObject("data").getString("invitecode");
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB4.getId()));
        AwardUI award = (AwardUI) AppHost.openCurrentTab(main);
        click(award.findViewById(R.id.rl_yqhy));
        YqhyUI invite = (YqhyUI) openNext();

        StringBuilder boxes = new StringBuilder();
        // Joined in order, the eight boxes must spell the whole invite code.
        for (int id : new int[]{R.id.tv_yqm_1, R.id.tv_yqm_2, R.id.tv_yqm_3, R.id.tv_yqm_4, R.id.tv_yqm_5, R.id.tv_yqm_6, R.id.tv_yqm_7, R.id.tv_yqm_8})
            boxes.append(text(invite, id));
        assertEquals(code, boxes.toString());
        // The invite page is the single-news page with ctype=9, and its served HTML carries both
        // the heading and the code.
        assertTrue(loaded(invite), loaded(invite).startsWith("http://localhost:18089/h5/news_single.html?ctype=9&t="));
        String page = get(loaded(invite));
        assertTrue(page, page.contains("邀请好友") && page.contains(code));

        click(invite.findViewById(R.id.btn_share));
        // Sharing through the rl_pyq popup item shows the success toast.
        popupClick(R.id.rl_pyq);
        assertEquals("分享成功", toast());
        assertTrue(invite.isFinishing()); // closes once the server has the share
    }

    @Test
    public void aboutUs_fromMine_loadsTheAboutPageWithoutShare() throws Exception {
        AppHost.loggedInUser("13900000011");
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB5.getId()));
        Activity mine = AppHost.openCurrentTab(main);
        click(mine.findViewById(R.id.rl_aboutus));
        PWebView web = (PWebView) openNext();
        assertEquals("关于我们", text(web, R.id.tv_title));
        // About us hides the share button and loads the single-news page with ctype=6, whose
        // served text names the page.
        assertEquals(View.GONE, web.findViewById(R.id.share).getVisibility());
        assertTrue(loaded(web), loaded(web).startsWith("http://localhost:18089/h5/news_single.html?ctype=6&t="));
        assertTrue(get(loaded(web)).contains("关于我们"));
    }

    /**
     * Base64 image bytes that the publish test writes to external storage as the only picture the
     * picker finds.
     */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
}
