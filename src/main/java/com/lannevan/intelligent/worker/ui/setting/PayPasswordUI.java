/*
 * Screen for setting the withdrawal pay password. As on the change-number screen, one click
 * handler either requests an SMS code for the entered number or validates the form and passes
 * number, password, confirmation and code to UpDatePwdP. A sent code starts a one-minute countdown
 * on the code button. On success, the stored user info in DataUtil is updated to mark a pay
 * password as set before the screen closes with its result. onDestroy cancels the countdown.
 */
package com.lannevan.intelligent.worker.ui.setting;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.p.base.SendSmsP;
import com.lannevan.intelligent.worker.p.setting.UpDatePwdP;
import com.lannevan.intelligent.worker.utils.DataUtil;

/**
 * 设置支付提现密码, opened when a withdrawal finds none set. It answers result code 200 on success,
 * which is what the withdrawal screen waits for.
 */
public class PayPasswordUI extends SuperActivity implements SendSmsP.Face, UpDatePwdP.ResetPayPasswordFace {

    @BindView(R.id.tv_title)
    TextView              title;// 标题
    @BindView(R.id.btn_back)
    LinearLayout          backBtn;// 返回按钮

    @BindView(R.id.et_username)
    EditText              et_username;// 手机号
    @BindView(R.id.et_password)
    EditText              et_password;// 支付密码
    @BindView(R.id.et_repassword)
    EditText              et_repassword;// 确认支付密码
    @BindView(R.id.et_code)
    EditText              et_code;// 验证码
    @BindView(R.id.btn_code)
    TextView              btn_code;// 获取验证码按钮

    /**
     * Trimmed copies of the inputs; the submit branch re-reads all of them before validating.
     */
    private String        usernameStr = null;
    private String        passwordStr = null;
    private String        repasswordStr = null;
    private String        codeStr = null;

    private SendSmsP      sendSmsP;
    private UpDatePwdP    upDatePwdP;
    private TimeCount     time;

    @Override
    protected void initData() {
        super.initData();

        sendSmsP = new SendSmsP(this, activity);
        upDatePwdP = new UpDatePwdP(this, activity);
        // A 60,000 ms countdown with a 1,000 ms tick, about 60 updates of the button text.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("设置支付密码");// 设置标题
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Read on every click so both the code and submit branches see the current trimmed number.
        usernameStr = et_username.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:// 返回
                activityFinish();
                break;
            case R.id.btn_code:// 获取验证码
                // Only emptiness is checked before requesting a code; spaces alone count as empty
                // after trimming.
                if ("".equals(usernameStr)) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                // The countdown waits for sendSmsSuccess, so the button stays enabled until a send
                // is reported.
                sendSmsP.sendSms(usernameStr, SmsTypeEnum.设置支付提现密码, null);
                break;
            case R.id.btn_submit:// 提交
                passwordStr = et_password.getText().toString().trim();
                repasswordStr = et_repassword.getText().toString().trim();
                codeStr = et_code.getText().toString().trim();

                // Checks stop at the first failure and focus its field, in this order: number,
                // password, length, match, code.
                if ("".equals(usernameStr)) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                if ("".equals(passwordStr)) {
                    makeText("支付密码不能为空！");
                    et_password.requestFocus();
                    return;
                }
                // The pay password popup takes exactly 6 digits, so a shorter one could never be
                // entered there.
                if (passwordStr.length() != 6) {
                    makeText("请输入6位数字支付密码！");
                    et_password.requestFocus();
                    return;
                }
                // Both sides are trimmed, so "123456" and " 123456 " are equal; "123456" against
                // "123465" fails here.
                if (!passwordStr.equals(repasswordStr)) {
                    makeText("两次输入的支付密码不一致！");
                    et_repassword.requestFocus();
                    return;
                }
                // The code is checked last, so a mismatch is reported even when the code is blank.
                if ("".equals(codeStr)) {
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                    return;
                }

                // Sent in the network order: phone, paypass, repaypass, sms.
                upDatePwdP.setPayPassword(usernameStr, passwordStr, repasswordStr, codeStr);
                break;
        }
    }

    @Override//短信发送成功回调
    public void sendSmsSuccess(String data) {
        makeText("验证码已发出");
        time.start();
    }

    @Override//设置支付密码成功
    public void setResetPayPasswordSuccess(String result) {
        makeText("支付密码设置成功");
        // The stored user info now says a pay password is set, so the next withdrawal reads it.
        String userinfo = DataUtil.getStringData(activity, "BZXX", "userinfo", "");
        // An empty string means there is no stored user info; the update is skipped, but the
        // result below is still set.
        if (!"".equals(userinfo)) {
            UserInfoBean bean = JSON.parseObject(userinfo, UserInfoBean.class);
            bean.setPaypassstatus(1);
            // The whole bean is serialised again and saved under the same file and key it was read
            // from.
            DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(bean));
        }
        // The withdrawal screen checks the result code itself (200), not RESULT_OK.
        setResult(200);
        // setResult runs first because Android delivers only a result that is set before the
        // activity finishes.
        finishActivity();
    }

    @Override// 返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so it takes the same path as the back button, without setting
            // the 200 result.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so none reach btn_code after the activity is destroyed.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕的方法
            btn_code.setText("获取验证码");
            btn_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Truncating division, e.g. 9,800 ms left shows 9s; the button stays disabled on every
            // tick.
            btn_code.setText(millisUntilFinished / 1000 + "s");
            btn_code.setEnabled(false);
        }
    }
}
