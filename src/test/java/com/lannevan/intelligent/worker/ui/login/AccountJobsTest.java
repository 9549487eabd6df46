/*
 * Robolectric tests of the account flows from end to end: registration, logging in by password,
 * SMS code and third-party account, password reset, automatic re-login when the application
 * starts, an expired session and logging out. Each test follows the screens a user would pass
 * through: a click makes the app start an intent, open() finds that intent among those AppHost has
 * queued and launches the activity, and returnResult hands a finished child's result back to its
 * parent. Login state is checked in two places: the BZXX store read by stored(), and
 * api/user_getuserinfo answering code 0 for the current token. SMS codes come from
 * Server.lastSmsCode.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.ui.main.MainActivity;
import com.lannevan.intelligent.worker.ui.mine.InfoUpdateUI;
import com.lannevan.intelligent.worker.ui.mine.MineUI;
import com.lannevan.intelligent.worker.ui.mine.SettingUI;
import com.lannevan.intelligent.worker.ui.PWebView;
import com.lannevan.intelligent.worker.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        AppHost.startServer();
        AppHost.freshNetwork();
    }

    /**
     * The WeChat test sets this property to supply the third-party openid; clearing it after every
     * test, even one that fails early, keeps it out of later tests.
     */
    @After
    public void tearDown() {
        System.clearProperty("stub.umeng.openid");
    }

    @Test
    public void registerFromTheMineGate() {
        MineUI mine = mineTab();
        // While logged out, tapping the head area shows a toast and starts LoginUI, which open
        // then picks up.
        AppHost.click(mine.findViewById(R.id.rl_head));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        LoginUI login = (LoginUI) open(LoginUI.class);
        AppHost.click(login.findViewById(R.id.btn_register));
        RegisterUI register = (RegisterUI) open(RegisterUI.class);

        AppHost.click(register.findViewById(R.id.ll_clause));
        PWebView clause = (PWebView) open(PWebView.class);
        // The clause page is checked by the URL its WebView last loaded and by the page content
        // fetched through AppHost.page.
        String url = shadowOf(AppHost.find(clause.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:18089/h5/news_single.html?ctype=5"));
        assertTrue(AppHost.page(url).contains("欢迎注册"));

        type(register, R.id.et_username, PHONE);
        type(register, R.id.et_password, "pass01");
        TextView code = register.findViewById(R.id.btn_code);
        AppHost.click(code);
        assertEquals("验证码已发出", ShadowToast.getTextOfLatestToast());
        // One second into the countdown the label is 5, a digit and s, such as 59s, and the button
        // stays disabled so no second code can be requested.
        AppHost.advance(1000);
        assertTrue(code.getText().toString().matches("5\\ds"));
        assertFalse(code.isEnabled());
        type(register, R.id.et_code, Server.lastSmsCode(PHONE));
        AppHost.click(register.findViewById(R.id.btn_register));
        // With every field filled, the register request is still refused until cb_protocol is
        // ticked.
        assertEquals("请勾选对应的注册协议！", ShadowToast.getTextOfLatestToast());
        AppHost.click(register.findViewById(R.id.cb_protocol));
        AppHost.click(register.findViewById(R.id.btn_register));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        // The new account is logged in: the server accepts the token the app stored.
        assertEquals(0, AppHost.post("api/user_getuserinfo", "token", AppHost.token()).getIntValue("code"));

        // LoginUI takes the result and opens the profile editor
        returnResult(login, register);
        assertTrue(open(InfoUpdateUI.class) instanceof InfoUpdateUI);
        assertTrue(login.isFinishing());
        // A further 60 seconds runs the countdown out and restores the button's label, even though
        // the register screen has already finished.
        AppHost.advance(60000);
        assertEquals("获取验证码", code.getText().toString());
    }

    @Test
    public void logInWithPasswordOpensTheGatesTarget() {
        AppHost.addUser(PHONE, "pass01");
        MineUI mine = mineTab();
        // Like the head area, the settings row starts LoginUI when no one is logged in.
        AppHost.click(mine.findViewById(R.id.ll_setting));
        LoginUI login = (LoginUI) open(LoginUI.class);
        type(login, R.id.et_username, PHONE);
        // A wrong password keeps LoginUI open and shows the server's reason as a toast.
        type(login, R.id.et_password, "wrong");
        AppHost.click(login.findViewById(R.id.btn_login));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, "pass01");
        AppHost.click(login.findViewById(R.id.btn_login));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The stored userinfo is JSON, and its mobile field must be the phone just used.
        assertEquals(PHONE, JSON.parseObject(stored("userinfo")).getString("mobile"));
        assertEquals(0, AppHost.post("api/user_getuserinfo", "token", AppHost.token()).getIntValue("code"));
        // Returning the login result refreshes MineUI's user name, and the same settings row now
        // opens SettingUI.
        returnResult(mine, login);
        assertEquals("用户0001", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        AppHost.click(mine.findViewById(R.id.ll_setting));
        assertTrue(open(SettingUI.class) instanceof SettingUI);
    }

    @Test
    public void logInWithAnSmsCode() {
        AppHost.addUser(PHONE, "pass01");
        LoginUI login = AppHost.launch(LoginUI.class);
        // rb_top_kjdl switches LoginUI to code login, so no password is typed.
        AppHost.click(login.findViewById(R.id.rb_top_kjdl));
        type(login, R.id.et_username, PHONE);
        AppHost.click(login.findViewById(R.id.btn_code));
        assertEquals("验证码已发出", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_code, Server.lastSmsCode(PHONE));
        AppHost.click(login.findViewById(R.id.btn_login));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // Code login stores logintype 1; in the heartbeat tests, 0 goes with a saved password and
        // 2 with a saved openId.
        assertEquals("1", stored("logintype"));
        assertEquals(0, AppHost.post("api/user_getuserinfo", "token", AppHost.token()).getIntValue("code"));
    }

    @Test
    public void logInWithWeChatBindsAPhoneThenLogsStraightIn() {
        // The third-party sign-in takes its openid from this property; the end of the test clears
        // it to show that the sign-in is then cancelled.
        System.setProperty("stub.umeng.openid", "wx-openid-1");
        LoginUI login = AppHost.launch(LoginUI.class);
        AppHost.click(login.findViewById(R.id.btn_login_wx));
        // An openid with no bound account leads to BindingUI instead of straight into the app.
        BindingUI binding = (BindingUI) open(BindingUI.class);
        type(binding, R.id.et_username, PHONE);
        type(binding, R.id.et_password, "pass01");
        AppHost.click(binding.findViewById(R.id.btn_code));
        type(binding, R.id.et_code, Server.lastSmsCode(PHONE));
        AppHost.click(binding.findViewById(R.id.btn_binding));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.isFinishing());
        // Binding also sets up password login: the phone and password typed on BindingUI log in
        // through api/user_login with logintype 0.
        assertEquals(0, AppHost.post("api/user_login", "loginname", PHONE, "password", "pass01",
                "logintype", "0").getIntValue("code"));
        returnResult(login, binding);
        assertTrue(open(InfoUpdateUI.class) instanceof InfoUpdateUI);

        // the bound openid logs straight in
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "BZXX", "token", "");
        login = AppHost.launch(LoginUI.class);
        AppHost.click(login.findViewById(R.id.btn_login_wx));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", stored("logintype"));
        assertEquals("wx-openid-1", stored("openId"));
        assertNotEquals("", AppHost.token());

        // QQ under the same openid is another account; without an openid the sign-in is cancelled
        AppHost.click(login.findViewById(R.id.btn_login_qq));
        // BindingUI's loginType extra is 1 for the QQ button; started() skips any other intents
        // queued since the last read.
        assertEquals("1", started(BindingUI.class).getStringExtra("loginType"));
        System.clearProperty("stub.umeng.openid");
        AppHost.click(login.findViewById(R.id.btn_login_qq));
        assertEquals("用户取消操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        AppHost.addUser(PHONE, "old001");
        LoginUI login = AppHost.launch(LoginUI.class);
        AppHost.click(login.findViewById(R.id.tv_forgetPwd));
        ForgetUI forget = (ForgetUI) open(ForgetUI.class);
        type(forget, R.id.et_username, PHONE);
        type(forget, R.id.et_password, "new001");
        AppHost.click(forget.findViewById(R.id.btn_code));
        type(forget, R.id.et_code, Server.lastSmsCode(PHONE));
        AppHost.click(forget.findViewById(R.id.btn_forget));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        // api/user_login answers code 1 for the old password, proving the reset replaced it, while
        // AppHost.logIn with the new password returns a non-empty value.
        assertEquals(1, AppHost.post("api/user_login", "loginname", PHONE, "password", "old001",
                "logintype", "0").getIntValue("code"));
        assertNotEquals("", AppHost.logIn(PHONE, "new001"));
    }

    @Test
    public void theStartHeartbeatLogsInAgainWithTheSavedCredentials() {
        AppHost.addUser(PHONE, "pass01");
        // A stale token plus a saved username, password and logintype 0 is the state the app finds
        // when it starts.
        store("token", "stale");
        store("et_username", PHONE);
        store("et_password", "pass01");
        store("logintype", "0");
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        AppHost.settle();
        assertNotEquals("stale", AppHost.token());
        assertEquals(0, AppHost.post("api/user_getuserinfo", "token", AppHost.token()).getIntValue("code"));
        assertEquals(PHONE, JSON.parseObject(stored("userinfo")).getString("mobile"));
    }

    @Test
    public void anExpiredSessionOpensLoginToLogInAgain() {
        AppHost.loggedInUser(PHONE);
        assertNotEquals("", stored("userinfo"));
        Server.reset(); // the server forgets the session (and the user)
        // The user is added back with a new password, so only a fresh login works, not the old
        // token.
        AppHost.addUser(PHONE, "123456");
        // Opening SettingUI makes a request with the token the server no longer knows; the app
        // then clears userinfo and starts LoginUI.
        AppHost.launch(SettingUI.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", stored("userinfo"));
        Intent intent = started(LoginUI.class);
        // The test checks the flag bitwise, so the intent may carry other flags as well.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        LoginUI login = AppHost.launch(LoginUI.class, intent);
        type(login, R.id.et_username, PHONE);
        type(login, R.id.et_password, "123456");
        AppHost.click(login.findViewById(R.id.btn_login));
        assertEquals(0, AppHost.post("api/user_getuserinfo", "token", AppHost.token()).getIntValue("code"));
    }

    @Test
    public void logOutFromTheSettings() {
        AppHost.loggedInUser(PHONE);
        MineUI mine = mineTab();
        assertEquals("用户0001", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        AppHost.click(mine.findViewById(R.id.ll_setting));
        SettingUI setting = (SettingUI) open(SettingUI.class);
        // btn_quite finishes SettingUI; once MineUI gets its result, the token, userinfo, saved
        // username and name label must all be empty.
        AppHost.click(setting.findViewById(R.id.btn_quite));
        returnResult(mine, setting);
        assertEquals("", AppHost.token());
        assertEquals("", stored("userinfo"));
        assertEquals("", stored("et_username"));
        assertEquals("", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        assertNotNull(started(LoginUI.class));
    }

    // ------------------------------------------------------------------ helpers

    private static MineUI mineTab() {
        // Launches MainActivity, clicks the mine tab's button and returns the activity hosted in
        // the current tab, which has to be MineUI or the cast fails.
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.click(main.findViewById(R.id.rb_main_mine));
        return (MineUI) AppHost.openCurrentTab(main);
    }

    /**
     * A view with this id that is not an EditText fails the test with ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        AppHost.type((EditText) activity.findViewById(id), text);
    }

    /**
     * Reads from the same BZXX store the app writes; a missing key reads as empty, so an absent
     * value and a cleared one compare equal.
     */
    private static String stored(String key) {
        return DataUtil.getStringData(RuntimeEnvironment.getApplication(), "BZXX", key, "");
    }

    private static void store(String key, String value) {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "BZXX", key, value);
    }

    /** The last started intent for this screen (skipping the others the app started meanwhile). */
    private static Intent started(Class<? extends Activity> cls) {
        // Drains the whole queue: intents without a component are skipped, the last match wins,
        // and a later call sees only intents started after this one.
        Intent found = null;
        for (Intent i = AppHost.nextStarted(); i != null; i = AppHost.nextStarted())
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()))
                found = i;
        assertNotNull(cls.getSimpleName() + " not started", found);
        return found;
    }

    /**
     * Launches the screen with the exact intent the app started, so extras such as loginType
     * arrive as the app set them.
     */
    private static Activity open(Class<? extends Activity> cls) {
        Intent intent = started(cls);
        return AppHost.launch(cls, intent);
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // The child must already be finishing; its own intent tells the parent's shadow which
        // request is answered, and settle runs the parent's follow-up work.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.settle();
    }
}
