/*
 * Robolectric tests of the checks and error paths on the community business screens, each run
 * against the local server that AppHost starts before every test. A test seeds posts through the
 * CommunityJobsTest helpers, launches a screen, clicks through it, and then checks three things:
 * the latest toast, which screen was started, and the server's own record as read back through
 * api/busicom_list. The shared helpers withId, postId and assertLoginOpened build the detail
 * intent, look up a post's id and check that a guest was sent to log in.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.PWebView;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.ui.main.AwardUI;
import com.lannevan.intelligent.worker.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.lannevan.intelligent.worker.AppHost.click;
import static com.lannevan.intelligent.worker.AppHost.openNext;
import static com.lannevan.intelligent.worker.ui.business.CommunityJobsTest.busiPost;
import static com.lannevan.intelligent.worker.ui.business.CommunityJobsTest.openNextKeeping;
import static com.lannevan.intelligent.worker.ui.business.CommunityJobsTest.otherUser;
import static com.lannevan.intelligent.worker.ui.business.CommunityJobsTest.row;
import static com.lannevan.intelligent.worker.ui.business.CommunityJobsTest.text;
import static com.lannevan.intelligent.worker.ui.business.CommunityJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules, branches and error paths the community jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /**
     * The post id goes in as an int "id" extra, the same extra the detail tests open
     * BusinessDetailUI with.
     */
    static Intent withId(Class<?> cls, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id);
    }

    /**
     * Takes the id of the first entry that the list call returns for this title, so the title must
     * match at least one post or indexing the empty array fails.
     */
    static int postId(String title) {
        return AppHost.post("api/busicom_list", "title", title).getJSONArray("data").getJSONObject(0).getIntValue("id");
    }

    /**
     * Checks two things: that the gate showed the log-in toast, and that its next activity started
     * for a result is LoginUI with request code 333.
     */
    static void assertLoginOpened(Activity gate) {
        assertEquals("请先登录！", toast());
        // This reads the next for-result start recorded on the gate, so the log-in start must be
        // the first one not yet read.
        ShadowActivity.IntentForResult login = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(LoginUI.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(333, login.requestCode);
    }

    @Test
    public void businessDetail_anEmptyCommentIsRefused_andShareAsksAGuestToLogIn() {
        // The post is made by another user and this test never logs in, so the viewer of the
        // detail screen is a guest.
        busiPost(otherUser("13900000020"), 1, "招电焊工", "");
        BusinessDetailUI detail = AppHost.launch(BusinessDetailUI.class, withId(BusinessDetailUI.class, postId("招电焊工")));
        assertEquals("招电焊工", text(row(detail, R.id.xlv_commentlist, 0), R.id.tv_ctitle));

        // The send button and the keyboard's send action are two paths to the same check, and each
        // must refuse an empty comment.
        click(detail.findViewById(R.id.tv_business_send));
        assertEquals("请输入评论内容！", toast());
        EditText comment = detail.findViewById(R.id.et_comment);
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.settle();
        assertEquals("请输入评论内容！", toast());
        // A comment count of zero on the server proves that neither refused attempt posted
        // anything.
        assertEquals(0, AppHost.post("api/busicom_list").getJSONArray("data").getJSONObject(0).getIntValue("commentcount"));

        click(detail.findViewById(R.id.share));
        assertLoginOpened(detail);
    }

    @Test
    public void businessRelease_emptyFieldChecks_andChoosingNoClassKeepsThePickerOpen() {
        // The user is logged in so the release form gets past the log-in gate to its own field
        // checks.
        String token = AppHost.loggedInUser("13900000021");
        // openNextKeeping stores the intent it started in this one-slot array, so deliver can
        // later match the picker's result to it.
        Intent[] started = new Intent[1];
        BusinessReleaseUI release = AppHost.launch(BusinessReleaseUI.class);
        click(release.findViewById(R.id.tv_ok));
        assertEquals("请选择业务名称！", toast());

        click(release.findViewById(R.id.tv_class));
        BusinessChooseClassUI choose = (BusinessChooseClassUI) openNextKeeping(started);
        // Pressing OK with no row chosen must leave the picker open.
        click(choose.findViewById(R.id.tv_ok));
        assertFalse(choose.isFinishing());
        // Choosing position 2 should put "设备租赁" on the release form once the result comes back.
        click(row(choose, R.id.rv_list, 2).findViewById(R.id.rl_item));
        click(choose.findViewById(R.id.tv_ok));
        // Passes the picker's result back to the release form the way a for-result start would.
        CommunityJobsTest.deliver(release, started[0], choose);
        assertEquals("设备租赁", text(release, R.id.tv_class));

        click(release.findViewById(R.id.tv_ok));
        assertEquals("请输入标题!", toast());
        assertFalse(release.isFinishing());
        // Listing this user's own posts (isuser 1 with the token) returns none, so the refused
        // release created nothing.
        assertEquals(0, AppHost.post("api/busicom_list", "token", token, "isuser", "1").getJSONArray("data").size());
    }

    @Test
    public void businessIndex_aRowPraisesInPlace_andTheListPagesByTen() {
        String other = otherUser("13900000022");
        // Eleven posts are one more than a page of ten, so a second page has to exist.
        for (int i = 1; i <= 11; i++)
            busiPost(other, 1, "工程" + i, "");
        AppHost.loggedInUser("13900000023");
        BusinessIndexUI index = AppHost.launch(BusinessIndexUI.class);
        RecyclerView list = index.findViewById(R.id.xlv_list);
        assertEquals(10, list.getAdapter().getItemCount());

        View first = row(index, R.id.xlv_list, 0);
        // "工程11" was posted last and shows first, so the list puts the newest post at the top.
        assertEquals("工程11", text(first, R.id.tv_title));
        click(first.findViewById(R.id.ll_dz));
        assertEquals("点赞成功！", toast());
        // The count changes in the row that was tapped, without the list reloading, and the
        // server's praisecount agrees.
        assertEquals("1", text(first, R.id.tv_dz));
        assertEquals(1, AppHost.post("api/busicom_list", "title", "工程11").getJSONArray("data").getJSONObject(0).getIntValue("praisecount"));

        // coming to rest at the end of the list loads the next page
        row(index, R.id.xlv_list, 9);
        // The idle scroll state, with the last row in view, is what triggers loading the next
        // page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        AppHost.settle();
        // After the next page loads there are 11 rows: the first ten plus the one post that was
        // left.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("工程1", text(row(index, R.id.xlv_list, 10), R.id.tv_title));
    }

    @Test
    public void loginGates_inviteMyPostsAndSharingNewsNeedAToken() {
        // No user is logged in anywhere in this test, so every gate it touches must send the guest
        // to log in.
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB4.getId()));
        AwardUI award = (AwardUI) AppHost.openCurrentTab(main);
        click(award.findViewById(R.id.rl_yqhy));
        assertLoginOpened(award);

        click(main.findViewById(TabEnum.TAB5.getId()));
        Activity mine = AppHost.openCurrentTab(main);
        click(mine.findViewById(R.id.rl_business));
        assertLoginOpened(mine);

        // Share type 4 and a news URL open the news page in the web view with its share button.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), PWebView.class)
                .putExtra("url", "h5/news_info.html?id=1").putExtra("title", "建筑业用工需求持续增长")
                .putExtra("id", "1").putExtra("shareType", 4);
        PWebView web = AppHost.launch(PWebView.class, news);
        click(web.findViewById(R.id.share));
        assertLoginOpened(web);
        // No popup window was shown, so the guest got the log-in prompt instead of a share panel.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
