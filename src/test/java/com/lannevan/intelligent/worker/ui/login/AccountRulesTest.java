/*
 * Robolectric tests of the checks on the login, register, binding and forgot-password forms, and
 * of the start-up heartbeat. Each form test first walks through the empty-field toasts in order
 * with emptyChecks, then submits a value the server rejects and expects the server's reason as the
 * toast, with the screen still open. The heartbeat test rewrites the BZXX store and reruns
 * MyApplication.onCreate, covering a token the server knows, a third-party openid, and no saved
 * password.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.DataUtil;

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

@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private static final String PHONE = "13800000002";

    @Before
    public void setUp() {
        AppHost.startServer();
        AppHost.freshNetwork();
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersReason() {
        AppHost.addUser(PHONE, "pass01");
        LoginUI login = AppHost.launch(LoginUI.class);
        // Only et_username is filled between the two clicks, so the second click shows the
        // empty-password toast.
        emptyChecks(login, R.id.btn_login, new int[]{R.id.et_username}, "手机号不能为空！", "密码不能为空！");
        AppHost.click(login.findViewById(R.id.rb_top_kjdl));
        // In code login the username is cleared again, so the send-code button meets an empty
        // phone.
        type(login, R.id.et_username, "");
        AppHost.click(login.findViewById(R.id.btn_code));
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, PHONE);
        AppHost.click(login.findViewById(R.id.btn_login));
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        // A typed code that was not taken from Server.lastSmsCode gets the server's reason as the
        // toast.
        type(login, R.id.et_code, "000000");
        AppHost.click(login.findViewById(R.id.btn_login));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerChecksItsFieldsAndShowsTheServersReason() {
        AppHost.addUser(PHONE, "pass01");
        RegisterUI register = AppHost.launch(RegisterUI.class);
        AppHost.click(register.findViewById(R.id.btn_code));
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        // Fields fill one per click with PHONE; the fourth click has all three filled, so only the
        // unticked protocol is left to report.
        emptyChecks(register, R.id.btn_register, new int[]{R.id.et_username, R.id.et_password, R.id.et_code},
                "手机号不能为空！", "密码不能为空！", "验证码不能为空！", "请勾选对应的注册协议！");
        type(register, R.id.et_username, PHONE);
        AppHost.click(register.findViewById(R.id.btn_code));
        // PHONE was registered at the start of the test, so requesting a code shows the server's
        // already-registered reason.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // Switching to an unregistered number lets the flow get as far as the code check.
        type(register, R.id.et_username, "13800000003");
        AppHost.click(register.findViewById(R.id.cb_protocol));
        AppHost.click(register.findViewById(R.id.btn_register));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void bindingChecksItsFieldsAndShowsTheServersReason() {
        // BindingUI reads its openId and loginType from these extras, as when the login screen
        // starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingUI.class)
                .putExtra("openId", "wx-openid-2").putExtra("loginType", "0");
        BindingUI binding = AppHost.launch(BindingUI.class, intent);
        AppHost.click(binding.findViewById(R.id.btn_code));
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        emptyChecks(binding, R.id.btn_binding, new int[]{R.id.et_username, R.id.et_password},
                "手机号不能为空！", "密码不能为空！", "验证码不能为空");
        // et_username and et_password still hold PHONE from emptyChecks, so the code is the only
        // thing left for the server to check.
        type(binding, R.id.et_code, "000000");
        AppHost.click(binding.findViewById(R.id.btn_binding));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.isFinishing());
    }

    @Test
    public void forgetChecksItsFieldsAndShowsTheServersReason() {
        ForgetUI forget = AppHost.launch(ForgetUI.class);
        AppHost.click(forget.findViewById(R.id.btn_code));
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        emptyChecks(forget, R.id.btn_forget, new int[]{R.id.et_username, R.id.et_password},
                "手机号不能为空！", "密码不能为空！", "验证码不能为空！");
        type(forget, R.id.et_username, PHONE);
        AppHost.click(forget.findViewById(R.id.btn_code));
        // No user exists yet, so the code request reports the number as unregistered; the user is
        // added only afterwards.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        AppHost.addUser(PHONE, "pass01");
        type(forget, R.id.et_code, "000000");
        AppHost.click(forget.findViewById(R.id.btn_forget));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void heartbeatKeepsAKnownTokenAndOtherwiseLogsInAgainOrLogsOut() {
        String token = AppHost.loggedInUser(PHONE);
        // A start-up with a token the server knows keeps that token unchanged.
        restart();
        assertEquals(token, AppHost.token());

        // a third-party account logs in again with its saved openid
        AppHost.post("api/user_smssend", "phone", PHONE, "smsType", "3", "type", "0");
        AppHost.post("api/user_bindmobile", "mobile", PHONE, "type", "0", "openid", "wx-openid-3",
                "pwd", "", "code", Server.lastSmsCode(PHONE), "invitationcode", "");
        // The store now describes a third-party login (logintype 2, thirdType 0 and the bound
        // openId) with a stale token, so the heartbeat has to sign in again.
        store("token", "stale");
        store("logintype", "2");
        store("thirdType", "0");
        store("openId", "wx-openid-3");
        restart();
        assertNotEquals("stale", AppHost.token());
        assertEquals(0, AppHost.post("api/user_getuserinfo", "token", AppHost.token()).getIntValue("code"));

        // without saved credentials the stored user is dropped
        store("token", "stale");
        // logintype 0 with an empty saved password leaves the heartbeat nothing to log in with, so
        // it drops the stored user.
        store("logintype", "0");
        store("et_password", "");
        restart();
        assertEquals("", AppHost.token());
        // The default x would come back for a missing key, so an empty result means userinfo was
        // set to empty.
        assertEquals("", DataUtil.getStringData(RuntimeEnvironment.getApplication(), "BZXX", "userinfo", "x"));
    }

    /** Clicks the button before each field is filled (and once all are): each click shows the next toast. */
    private static void emptyChecks(Activity activity, int button, int[] fields, String... toasts) {
        for (int i = 0; i < toasts.length; i++) {
            if (i > 0)
                type(activity, fields[i - 1], PHONE);
            AppHost.click(activity.findViewById(button));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
    }

    /** The app's start: MyApplication checks the saved login. */
    private static void restart() {
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // settle waits for the start-up requests to finish before the test reads the token.
        AppHost.settle();
    }

    private static void type(Activity activity, int id, String text) {
        AppHost.type((EditText) activity.findViewById(id), text);
    }

    private static void store(String key, String value) {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "BZXX", key, value);
    }
}
