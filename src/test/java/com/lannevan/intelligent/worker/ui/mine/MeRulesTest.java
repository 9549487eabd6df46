/*
 * Checks the refusals that the me screens rely on: form validation toasts in field order, server
 * refusals of a wrong SMS code or of a code sent to another account's phone, and when the
 * verification center opens a form. It borrows MeJobsTest's static helpers for typing, toasts,
 * photos and SMS codes. refusals submits a form and then fills one field at a time, so each
 * collected toast shows the first rule the form still fails at that point.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.ui.auth.AuthCenterUI;
import com.lannevan.intelligent.worker.ui.auth.EnterAuthUI;
import com.lannevan.intelligent.worker.ui.auth.PersonalAuthUI;
import com.lannevan.intelligent.worker.ui.setting.ChangePhoneUI;
import com.lannevan.intelligent.worker.ui.setting.FeedbackUI;
import com.lannevan.intelligent.worker.ui.setting.PayPasswordUI;
import com.lannevan.intelligent.worker.ui.setting.ResetPasswordUI;
import com.lannevan.intelligent.worker.ui.setting.UpDatePayPasswordUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Server;

import static com.lannevan.intelligent.worker.AppHost.click;
import static com.lannevan.intelligent.worker.AppHost.launch;
import static com.lannevan.intelligent.worker.AppHost.post;
import static com.lannevan.intelligent.worker.ui.mine.MeJobsTest.pickPhoto;
import static com.lannevan.intelligent.worker.ui.mine.MeJobsTest.png;
import static com.lannevan.intelligent.worker.ui.mine.MeJobsTest.smsCode;
import static com.lannevan.intelligent.worker.ui.mine.MeJobsTest.text;
import static com.lannevan.intelligent.worker.ui.mine.MeJobsTest.toast;
import static com.lannevan.intelligent.worker.ui.mine.MeJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Rules the "me" jobs rest on: the forms' refusals, the server's refusals and the verification gate.
 */
@RunWith(RobolectricTestRunner.class)
public class MeRulesTest {

    @Before
    public void setUp() {
        AppHost.startServer();
        AppHost.freshNetwork();
    }

    /** Submits the form empty, then again after each (field, value) is typed; answers the toasts. */
    static List<String> refusals(Activity form, int submit, Object... fieldsAndValues) {
        // Arguments come in pairs: either an Integer view id with the text to type, or a Runnable
        // whose second value is not read (the tests pass null). Each pair submits first and fills
        // after, so n pairs give n toasts and the last fill is never submitted. For example, the
        // feedback form's single pair gives only the empty-content toast.
        List<String> toasts = new ArrayList<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            click(form.findViewById(submit));
            toasts.add(toast());
            // Anything that is not an Integer must be a Runnable, or the cast throws
            // ClassCastException.
            if (fieldsAndValues[i] instanceof Integer)
                type(form, (Integer) fieldsAndValues[i], (String) fieldsAndValues[i + 1]);
            else
                ((Runnable) fieldsAndValues[i]).run();
        }
        // No submit in the loop may have closed the form; every one must have been refused.
        assertFalse(form.isFinishing());
        return toasts;
    }

    /** A photo slot of the verification form, filled from the gallery. */
    static Runnable picked(Activity form, int slot) {
        // The click is deferred, so refusals runs it only in its turn, after the toast for the
        // missing photo has been collected.
        return () -> {
            click(form.findViewById(slot));
            pickPhoto(form);
        };
    }

    @Test
    public void formsRefuseEmptyOrMismatchedFields() throws Exception {
        AppHost.loggedInUser("13800000011");
        png("id.png");
        InfoUpdateUI info = launch(InfoUpdateUI.class);
        // A single space counts as empty, so the one pair gives the empty-nickname toast.
        type(info, R.id.et_nickName, " ");
        assertEquals(Arrays.asList("用户昵称不能为空！"), refusals(info, R.id.btn_goto, R.id.et_nickName, "老王"));

        PersonalAuthUI personal = launch(PersonalAuthUI.class);
        // Five pairs give five toasts; each photo slot is filled by a picked Runnable paired with
        // null.
        assertEquals(Arrays.asList("真实姓名不能为空！", "身份证号不能为空！", "请上传身份证正面照！", "请上传身份证反面照！", "请上传手持身份证照！"),
                refusals(personal, R.id.btn_submit, R.id.et_zsxm, "张三", R.id.et_sfzh, "410101199001011234",
                        picked(personal, R.id.iv_sczmz), null, picked(personal, R.id.iv_scfmz), null, picked(personal, R.id.iv_scsfzz), null));
        EnterAuthUI enter = launch(EnterAuthUI.class);
        assertEquals(Arrays.asList("单位名称不能为空！", "所在地区不能为空！", "项目名称不能为空！", "联系人名称不能为空！", "联系方式不能为空！"),
                refusals(enter, R.id.btn_submit, R.id.et_dwmc, "a", R.id.et_szdq, "b", R.id.et_xmmc, "c", R.id.et_lxrmc, "d", R.id.et_lxfs, "e"));

        // The reset and change-phone forms check the same three fields in the same order: phone,
        // password, code.
        List<String> phoneForm = Arrays.asList("手机号不能为空！", "密码不能为空！", "验证码不能为空！");
        assertEquals(phoneForm, refusals(launch(ResetPasswordUI.class), R.id.btn_submit, R.id.et_username, "13800000011", R.id.et_password, "1", R.id.et_code, "1"));
        assertEquals(phoneForm, refusals(launch(ChangePhoneUI.class), R.id.btn_submit, R.id.et_username, "13900000011", R.id.et_password, "1", R.id.et_code, "1"));
        // The password field is filled twice: 12345 first brings the six-digit rule, then 123456
        // passes it, and the repeat field is checked next.
        assertEquals(Arrays.asList("手机号不能为空！", "支付密码不能为空！", "请输入6位数字支付密码！", "两次输入的支付密码不一致！", "验证码不能为空！"),
                refusals(launch(PayPasswordUI.class), R.id.btn_submit, R.id.et_username, "13800000011", R.id.et_password, "12345",
                        R.id.et_password, "123456", R.id.et_repassword, "123456", R.id.et_code, "1"));
        assertEquals(Arrays.asList("手机号不能为空！", "支付密码不能为空！", "请输入6位数字支付密码！", "验证码不能为空！"),
                refusals(launch(UpDatePayPasswordUI.class), R.id.btn_submit, R.id.et_username, "13800000011", R.id.et_password, "12345",
                        R.id.et_password, "123456", R.id.et_code, "1"));
        assertEquals(Arrays.asList("反馈内容不能为空！"), refusals(launch(FeedbackUI.class), R.id.btn_submit, R.id.et_content, "x"));
    }

    @Test
    public void theServerRefusesAWrongCodeAndAnotherPhone() {
        AppHost.loggedInUser("13800000012");
        AppHost.addUser("13900000012", "123456");
        ResetPasswordUI reset = launch(ResetPasswordUI.class);
        smsCode(reset, "13800000012");
        // The real code is sent and then replaced by 0, so the server refuses the reset; the old
        // password still logs in with code 0.
        type(reset, R.id.et_code, "0");
        type(reset, R.id.et_password, "654321");
        click(reset.findViewById(R.id.btn_submit));
        assertEquals("验证码错误", toast());
        assertEquals(0, post("api/user_login", "loginname", "13800000012", "password", "123456", "logintype", "0").getIntValue("code"));

        // the code must come to the account's own phone
        PayPasswordUI set = launch(PayPasswordUI.class);
        // The code is sent to the second user's phone while the first user is logged in.
        smsCode(set, "13900000012");
        type(set, R.id.et_password, "246810");
        type(set, R.id.et_repassword, "246810");
        click(set.findViewById(R.id.btn_submit));
        assertEquals("手机号与当前账号不符", toast());
        assertFalse(set.isFinishing());
    }

    @Test
    public void theAuthCenterOpensAFormOnlyWhenUnverifiedOrRefused() {
        // Both verifications are submitted straight through the API and then reviewed with both
        // flags false; the two labels show the state this leaves each one in.
        String token = AppHost.loggedInUser("13800000013");
        post("api/putPersonalAuth", "token", token, "realname", "张三", "card", "410101199001011234",
                "frontimg", "f.png", "backimg", "b.png", "holdimg", "h.png");
        post("api/putEnterAuth", "token", token, "organizname", "a", "region", "b", "projectname", "c", "contacts", "d", "phone", "e");
        Server.reviewAuth("13800000013", false, false);
        AuthCenterUI center = launch(AuthCenterUI.class);
        assertEquals("（审核中）", text(center, R.id.tv_smrzType));
        assertEquals("（审核不通过）", text(center, R.id.tv_qyrzType));
        // While the personal verification is under review, tapping it shows a toast and starts
        // nothing.
        click(center.findViewById(R.id.iv_smrz));
        assertEquals("认证正在审核中", toast());
        assertNull(AppHost.nextStarted());
        // The refused enterprise verification opens its form again.
        click(center.findViewById(R.id.iv_qyrz));
        assertEquals(EnterAuthUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        Server.reviewAuth("13800000013", true, true);
        center = launch(AuthCenterUI.class);
        click(center.findViewById(R.id.iv_smrz));
        assertEquals("审核已通过，无需认证", toast());
        // Once passed, tapping shows a toast and starts no form.
        assertNull(AppHost.nextStarted());
    }
}
