/*
 * Robolectric tests that drive the 我的 (me) screens end to end against the local test server. Each
 * test logs a user in through AppHost, clicks and types on the screens, and then checks both the
 * screen text and the server's own data through direct post calls. The static helpers are also
 * used by MeRulesTest. They cover reaching the tab, feeding a finished child's result back with
 * returnResult, laying out list rows, photo capture and gallery picks that wait out the upload
 * dialog, and SMS-code entry that reads the code the server last sent. A child screen must finish
 * itself before returnResult hands its result to the parent.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.imagepick.PhotoPickerActivity;
import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.auth.AuthCenterUI;
import com.lannevan.intelligent.worker.ui.auth.EnterAuthUI;
import com.lannevan.intelligent.worker.ui.auth.PersonalAuthUI;
import com.lannevan.intelligent.worker.ui.gold.CashGoldUI;
import com.lannevan.intelligent.worker.ui.main.MainActivity;
import com.lannevan.intelligent.worker.ui.msg.FindingMsgUI;
import com.lannevan.intelligent.worker.ui.msg.PtMsgDetailUI;
import com.lannevan.intelligent.worker.ui.msg.PtMsgUI;
import com.lannevan.intelligent.worker.ui.release.RWebView;
import com.lannevan.intelligent.worker.ui.setting.ChangePhoneUI;
import com.lannevan.intelligent.worker.ui.setting.FeedbackUI;
import com.lannevan.intelligent.worker.ui.setting.PayPasswordUI;
import com.lannevan.intelligent.worker.ui.setting.ResetPasswordUI;
import com.lannevan.intelligent.worker.ui.setting.UpDatePayPasswordUI;
import com.lannevan.intelligent.worker.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.Server;

import static com.lannevan.intelligent.worker.AppHost.click;
import static com.lannevan.intelligent.worker.AppHost.openNext;
import static com.lannevan.intelligent.worker.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Me" jobs: profile, messages, identity verification, settings, feedback, login/pay passwords, phone.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Runs before every test, so each test logs in or adds the users it needs itself rather than
     * using accounts made by another test.
     */
    @Before
    public void setUp() {
        AppHost.startServer();
        AppHost.freshNetwork();
    }

    /** The 我的 tab, reached from the main screen. */
    static MineUI mineTab() {
        // Launches the main screen, taps the fifth tab's view and casts the screen AppHost reports
        // for the current tab; the cast fails if that tab is not MineUI.
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB5.getId()));
        return (MineUI) AppHost.openCurrentTab(main);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen has no view with that id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        AppHost.type((EditText) activity.findViewById(id), text);
    }

    /**
     * Only the newest toast is returned, so a check must come right after the action that shows
     * it, before a later toast replaces it.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the finished child's result back to the screen that started it. */
    static void returnResult(Activity parent, Activity child) {
        // The assertion proves that the child closed itself; a result from a screen that is still
        // open is never fed back.
        assertTrue(child.isFinishing());
        // The child's own starting intent serves as the request, with its result code and data;
        // settle then lets the parent finish whatever reload the result started.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.settle();
    }

    static void clickPopup(int id) {
        // Searches only the content of the popup shown most recently in the application, so it
        // must follow the click that opened that popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** The row at the adapter position of a screen's list, after a layout pass. */
    static View row(Activity activity, int listId, int position) {
        // Robolectric does no layout here on its own, so the list is measured and laid out at a
        // fixed 1080 by 4000 size before a holder is asked for; a position not bound within that
        // height gives a null holder and a NullPointerException.
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that checks a view before its children and the children in index order;
     * it returns the first TextView whose whole text equals the string, or null.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Writes a 4 by 4 PNG under DCIM on external storage, creating the folder if it is missing;
     * pickPhoto's picker chooses from these pictures, so a test writes one before picking.
     */
    static File png(String name) throws IOException {
        File file = new File(new File(Environment.getExternalStorageDirectory(), "DCIM"), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Takes a photo for the screen: camera item of its popup, the camera app writes the file. */
    static void takePhoto(Activity screen) throws IOException {
        // Storage is marked mounted before the camera item is clicked, so the screen can make the
        // output file that the capture intent carries.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the storage roots of the first test's application
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        clickPopup(R.id.ll_pop_photo_camera);
        // The capture intent is taken from the started queue and not launched. png writes a real
        // image under the last segment of its EXTRA_OUTPUT uri, at the place the screen will read
        // from.
        Intent camera = AppHost.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        png(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // RESULT_OK with no data intent, as a camera that wrote to EXTRA_OUTPUT answers; the
        // screen then reads the file and uploads it.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        uploaded();
    }

    /** Settles until the upload's "请稍等..." dialog is gone (an upload may outlast settle's quiet time). */
    static void uploaded() {
        // Needs a dialog to have been shown already. It stops at the first round in which the
        // latest dialog is hidden, and after 50 rounds it returns even if the dialog still shows,
        // leaving the next assertion to fail.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++)
            AppHost.settle();
    }

    /** Picks the newest gallery picture for the screen: gallery item of its popup, the picker's grid. */
    static void pickPhoto(Activity screen) {
        // Granted to the whole application, so the picker started next can read the pictures that
        // png wrote.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        clickPopup(R.id.ll_pop_photo_local);
        Intent pick = AppHost.nextStarted();
        // The picker is launched with the very intent the screen sent, so it gets the screen's
        // extras.
        PhotoPickerActivity picker = AppHost.launch(PhotoPickerActivity.class, pick);
        // Grid position 0 is clicked with a null view; the done button is then found by its label,
        // which shows one of one selected.
        AppHost.find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        click(findText(picker.getWindow().getDecorView(), "完成(1/1)"));
        // The done click must have finished the picker, or returnResult's assertion fails.
        returnResult(screen, picker);
        uploaded();
    }

    /** Sends the SMS code of a screen (phone typed in et_username) and types it into et_code. */
    static void smsCode(Activity screen, String phone) {
        // The number is typed before the send button is clicked. The toast check confirms that the
        // send was accepted, and the code typed is the one Server recorded last for that number.
        type(screen, R.id.et_username, phone);
        click(screen.findViewById(R.id.btn_code));
        assertEquals("验证码已发出", toast());
        type(screen, R.id.et_code, Server.lastSmsCode(phone));
    }

    /**
     * Reads the data object of the user-info answer; the tests check server fields such as imgurl,
     * paypassstatus and coin through it.
     */
    static JSONObject user(String token) {
        return post("api/user_getuserinfo", "token", token).getJSONObject("data");
    }

    /** Pays a new coin order from the balance with this pay password; answers the envelope code. */
    static int payCoinOrder(String token, String payPassword) {
        // order_create answers with the order code in data, and putPayYe pays that code from the
        // balance; the returned code field is 0 when the payment went through.
        String order = post("api/order_create", "token", token, "ordertype", "1", "money", "10", "priceid", "1").getString("data");
        return post("api/putPayYe", "token", token, "code", order, "password", payPassword).getIntValue("code");
    }

    @Test
    public void editsTheProfileWithACameraAvatar() throws Exception {
        String token = AppHost.loggedInUser("13800000001");
        MineUI mine = mineTab();
        assertEquals("用户0001", text(mine, R.id.tv_username));
        click(mine.findViewById(R.id.rl_head));
        InfoUpdateUI info = (InfoUpdateUI) openNext();
        assertEquals("用户0001", text(info, R.id.et_nickName));

        // Tapping the avatar opens the photo popup that takePhoto uses; the upload toast comes
        // before the form is saved.
        click(info.findViewById(R.id.iv_userIco));
        takePhoto(info);
        assertEquals("上传成功", toast());
        type(info, R.id.et_nickName, "老王");
        type(info, R.id.et_intro, "木工二十年");
        click(info.findViewById(R.id.btn_goto));
        assertEquals("信息修改成功", toast());
        // The info screen finishes after saving, and its result makes MineUI show the new nickname
        // and intro without being relaunched.
        returnResult(mine, info);
        assertEquals("老王", text(mine, R.id.tv_username));
        assertEquals("木工二十年", text(mine, R.id.tv_introduction));
        String img = user(token).getString("imgurl");
        // The stored path must be under upload/, and the page served there must contain the PNG
        // signature text, so the captured file itself reached the server.
        assertTrue(img, img.startsWith("upload/") && AppHost.page(img).contains("PNG"));
    }

    @Test
    public void readsPlatformNoticesAndTheMatchesForMyPosting() {
        String token = AppHost.loggedInUser("13800000002");
        // release_save answers with the new posting's id; the second user's posting in the same
        // cid 201 gives the first user a match message.
        int myPosting = post("h5/release_save", "token", token, "cid", "201", "ftype", "1", "title", "木工班组招人").getIntValue("data");
        AppHost.addUser("13800000003", "123456");
        // The second user logs in through the API only, to get a token for its own posting.
        String other = post("api/user_login", "loginname", "13800000003", "password", "123456", "logintype", "0").getString("token");
        post("h5/release_save", "token", other, "cid", "201", "ftype", "0", "title", "木工班组找活");

        MainActivity main = AppHost.launch(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_number);
        assertEquals("3", badge.getText().toString()); // two welcome notices and one match
        assertTrue(badge.isShown());
        click(main.findViewById(TabEnum.TAB5.getId()));
        MineUI mine = (MineUI) AppHost.openCurrentTab(main);
        // The dot on the message row shows that there are unread messages.
        assertTrue(mine.findViewById(R.id.iv_show).isShown());
        click(mine.findViewById(R.id.rl_msg));
        MineMsgUI msgs = (MineMsgUI) openNext();

        // the match message → my posting with the postings that answer it → its detail
        click(row(msgs, R.id.xlv_list, 0));
        FindingMsgUI finding = (FindingMsgUI) openNext();
        assertEquals("木工班组招人", text(finding, R.id.tv_ntitle));
        // tv_number counts the answering postings, here the second user's single one.
        assertEquals("1", text(finding, R.id.tv_number));
        assertTrue(((TextView) row(finding, R.id.xlv_list, 0).findViewById(R.id.tv_title)).getText().toString().endsWith("木工班组找活"));
        click(finding.findViewById(R.id.ll_msg_base));
        // The detail screen is only checked in its started intent, which must carry the posting id
        // returned by release_save.
        Intent detail = AppHost.nextStarted();
        assertEquals(RWebView.class.getName(), detail.getComponent().getClassName());
        assertEquals(myPosting, detail.getIntExtra("id", 0));

        // platform notices → one is read
        click(msgs.findViewById(R.id.ll_msg));
        PtMsgUI notices = (PtMsgUI) openNext();
        View first = row(notices, R.id.xlv_list, 0);
        String title = ((TextView) first.findViewById(R.id.tv_msg_title)).getText().toString();
        // An unread notice shows its dot; after it is read, the dot goes GONE.
        assertTrue(first.findViewById(R.id.iv_show).getVisibility() == View.VISIBLE);
        click(first);
        PtMsgDetailUI notice = (PtMsgDetailUI) openNext();
        assertEquals(title, text(notice, R.id.tv_msg_title));
        assertEquals(1, post("api/msg_noread", "token", token).getIntValue("data")); // the match was read when opened
        click(notice.findViewById(R.id.btn_back));
        // The back button finishes the detail, and its result makes the notice list reload, hiding
        // row 0's dot.
        returnResult(notices, notice);
        assertEquals(View.GONE, row(notices, R.id.xlv_list, 0).findViewById(R.id.iv_show).getVisibility());
        // every message opened: no badge
        click(row(notices, R.id.xlv_list, 1));
        click(((PtMsgDetailUI) openNext()).findViewById(R.id.btn_back));
        // A fresh main screen counts again and now hides the badge.
        assertEquals(View.GONE, AppHost.launch(MainActivity.class).findViewById(R.id.tv_number).getVisibility());
    }

    @Test
    public void verifiesIdentityPersonallyAndAsAnEnterprise() throws Exception {
        String token = AppHost.loggedInUser("13800000004");
        MineUI mine = mineTab();
        click(mine.findViewById(R.id.rl_auth));
        AuthCenterUI center = (AuthCenterUI) openNext();
        // Before any personal submission, the status label is empty.
        assertEquals("", text(center, R.id.tv_smrzType));
        click(center.findViewById(R.id.iv_smrz));
        PersonalAuthUI personal = (PersonalAuthUI) openNext();
        type(personal, R.id.et_zsxm, "张三");
        type(personal, R.id.et_sfzh, "410101199001011234");
        // A gallery picture must exist before pickPhoto runs.
        png("front.png");
        click(personal.findViewById(R.id.iv_sczmz));
        // The front photo comes from the gallery and the other two from the camera, so both photo
        // paths reach the upload.
        pickPhoto(personal);
        click(personal.findViewById(R.id.iv_scfmz));
        takePhoto(personal);
        click(personal.findViewById(R.id.iv_scsfzz));
        takePhoto(personal);
        click(personal.findViewById(R.id.btn_submit));
        assertEquals("信息提交成功", toast());
        SubmitSuccUI done = (SubmitSuccUI) openNext();
        click(done.findViewById(R.id.btn_fhwdzy));
        // The success screen's back button finishes it, and handing its result to the form closes
        // the form too.
        returnResult(personal, done);
        assertTrue(personal.isFinishing());
        // grStatus 0 is the server state that the center shows as under review in the next step.
        assertEquals(0, post("api/getauth", "token", token).getJSONObject("data").getIntValue("grStatus"));

        click(mine.findViewById(R.id.rl_auth));
        center = (AuthCenterUI) openNext();
        assertEquals("（审核中）", text(center, R.id.tv_smrzType));
        click(center.findViewById(R.id.iv_qyrz));
        EnterAuthUI enter = (EnterAuthUI) openNext();
        type(enter, R.id.et_dwmc, "郑州建工");
        type(enter, R.id.et_szdq, "河南省郑州市");
        type(enter, R.id.et_xmmc, "金水花园");
        type(enter, R.id.et_lxrmc, "李四");
        type(enter, R.id.et_lxfs, "13900000000");
        click(enter.findViewById(R.id.btn_submit));
        assertEquals("信息提交成功", toast());
        done = (SubmitSuccUI) openNext();
        click(done.findViewById(R.id.btn_fhwdzy));
        returnResult(enter, done);
        assertTrue(enter.isFinishing());

        // the reviewer passes the personal one: the header shows it
        Server.reviewAuth("13800000004", true, true);
        // Backing out of the center and returning its result makes MineUI reload the user and show
        // the verified label.
        click(center.findViewById(R.id.btn_back));
        returnResult(mine, center);
        assertEquals("个人认证", text(mine, R.id.tv_authentication));
    }

    @Test
    public void settingsShowAndClearTheCache() throws Exception {
        AppHost.loggedInUser("13800000005");
        // Writes 2048 zero bytes into the cache folder, so the settings screen reports 2048 / 1024
        // = 2.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        MineUI mine = mineTab();
        click(mine.findViewById(R.id.iv_seting));
        SettingUI settings = (SettingUI) openNext();
        assertEquals("2.00KB", text(settings, R.id.tv_cache));
        // The middle four digits are masked: 13800000005 becomes 138****0005.
        assertEquals("138****0005", text(settings, R.id.tv_phone));
        click(settings.findViewById(R.id.ll_cleancache));
        // Clearing the cache asks for confirmation in a dialog; only the confirm button empties
        // it, bringing the size to 0B and deleting the file.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("0B", text(settings, R.id.tv_cache));
        assertTrue(!cached.exists());
    }

    @Test
    public void sendsFeedbackAndLeavesSettings() {
        AppHost.loggedInUser("13800000006");
        MineUI mine = mineTab();
        // ll_setting opens the same SettingUI that iv_seting opens in the cache test.
        click(mine.findViewById(R.id.ll_setting));
        SettingUI settings = (SettingUI) openNext();
        click(settings.findViewById(R.id.ll_feedback));
        FeedbackUI feedback = (FeedbackUI) openNext();
        type(feedback, R.id.et_content, "希望增加钢筋工分类");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("提交成功", toast());
        returnResult(settings, feedback);
        // Returning the finished feedback screen's result makes settings finish as well.
        assertTrue(settings.isFinishing());
        assertEquals("希望增加钢筋工分类", Server.feedbacks().get(0).getString("content"));
    }

    @Test
    public void resetsTheLoginPassword() {
        AppHost.loggedInUser("13800000007");
        SettingUI settings = AppHost.launch(SettingUI.class);
        click(settings.findViewById(R.id.ll_resetpassword));
        ResetPasswordUI reset = (ResetPasswordUI) openNext();
        smsCode(reset, "13800000007");
        type(reset, R.id.et_password, "654321");
        click(reset.findViewById(R.id.btn_submit));
        assertEquals("密码重置成功", toast());
        assertTrue(reset.isFinishing());

        // Blanks the token kept under BZXX, so the next login starts without the old session.
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "BZXX", "token", "");
        assertTrue(!AppHost.logIn("13800000007", "654321").isEmpty());
        // The old password now gets a non-zero code, so the reset replaced it.
        assertTrue(post("api/user_login", "loginname", "13800000007", "password", "123456", "logintype", "0").getIntValue("code") != 0);
    }

    @Test
    public void changesThePhoneNumber() {
        AppHost.loggedInUser("13800000008");
        SettingUI settings = AppHost.launch(SettingUI.class);
        click(settings.findViewById(R.id.ll_phone));
        ChangePhoneUI change = (ChangePhoneUI) openNext();
        // The code goes to the new number, typed as the username, and the current password
        // confirms the change.
        smsCode(change, "13900000008");
        type(change, R.id.et_password, "123456");
        click(change.findViewById(R.id.btn_submit));
        assertEquals("手机号更换成功", toast());
        returnResult(settings, change);
        // The settings screen shows the new number, masked the same way.
        assertEquals("139****0008", text(settings, R.id.tv_phone));

        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "BZXX", "token", "");
        assertTrue(!AppHost.logIn("13900000008", "123456").isEmpty());
    }

    @Test
    public void setsThePayPasswordForAWithdrawalAndChangesItInSettings() {
        String token = AppHost.loggedInUser("13800000009");
        // A balance of 20 covers the 10 that payCoinOrder pays below.
        server.Balance.credit("13800000009", 20);
        CashGoldUI cash = AppHost.launch(CashGoldUI.class);
        type(cash, R.id.et_txzh, "wx_laowang");
        click(cash.findViewById(R.id.btn_qrtx));
        // With no pay password yet, the withdrawal shows a toast and opens the pay-password form
        // instead of the password popup.
        assertEquals("请先设置支付密码", toast());
        PayPasswordUI set = (PayPasswordUI) openNext();
        smsCode(set, "13800000009");
        type(set, R.id.et_password, "246810");
        type(set, R.id.et_repassword, "246810");
        click(set.findViewById(R.id.btn_submit));
        assertEquals("支付密码设置成功", toast());
        // Result code 200 is what lets CashGoldUI carry on with the withdrawal once the form's
        // result comes back.
        assertEquals(200, shadowOf(set).getResultCode());
        assertEquals(1, user(token).getIntValue("paypassstatus"));
        assertEquals(0, payCoinOrder(token, "246810")); // 100 coins from the balance

        // the withdrawal goes on: its password popup takes the new password
        returnResult(cash, set);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppHost.type((EditText) popup.findViewById(R.id.et_pop_pwd), "246810");
        click(popup.findViewById(R.id.btn_pop_enter));
        assertEquals(SubmitSuccUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The withdrawal took the 100 coins bought by payCoinOrder, leaving 0.
        assertEquals(0, user(token).getIntValue("coin"));
        // the next withdrawal asks for the pay password straight away
        cash = AppHost.launch(CashGoldUI.class);
        type(cash, R.id.et_txzh, "wx_laowang");
        click(cash.findViewById(R.id.btn_qrtx));
        // With a pay password set, nothing is started; the password popup opens straight away.
        assertEquals(null, AppHost.nextStarted());

        // settings: a new pay password replaces it
        SettingUI settings = AppHost.launch(SettingUI.class);
        click(settings.findViewById(R.id.ll_updatepaypass));
        UpDatePayPasswordUI update = (UpDatePayPasswordUI) openNext();
        smsCode(update, "13800000009");
        type(update, R.id.et_password, "135790");
        click(update.findViewById(R.id.btn_submit));
        assertEquals("支付密码修改成功", toast());
        assertTrue(update.isFinishing());
        // The old password is refused now, and the new one pays.
        assertTrue(payCoinOrder(token, "246810") != 0);
        assertEquals(0, payCoinOrder(token, "135790"));
    }
}
