/*
 * Resets the login password: the phone number, new password and SMS code are read from the bound
 * fields, checked for emptiness, and handed to presenters built in initData. Both presenters get
 * this activity, which implements their callback interfaces; sendSmsSuccess starts a 60-second
 * countdown on the code button and setResetPasswordSuccess closes the screen. onDestroy cancels
 * the countdown.
 */
package com.lannevan.intelligent.worker.ui.setting;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.p.base.SendSmsP;
import com.lannevan.intelligent.worker.p.setting.UpDatePwdP;

/**
 * 设置-重置登录密码. The new password is confirmed with a code sent by SMS to the phone.
 */
public class ResetPasswordUI extends SuperActivity implements SendSmsP.Face, UpDatePwdP.ResetPasswordFace {

    @BindView(R.id.tv_title)
    TextView              title;// 标题
    @BindView(R.id.btn_back)
    LinearLayout          backBtn;// 返回按钮

    @BindView(R.id.et_username)
    EditText              et_username;// 手机号
    @BindView(R.id.et_password)
    EditText              et_password;// 新密码
    @BindView(R.id.et_code)
    EditText              et_code;// 验证码
    @BindView(R.id.btn_code)
    TextView              btn_code;// 获取验证码按钮

    private String        usernameStr = null;
    private String        passwordStr = null;
    private String        codeStr = null;

    /**
     * Null until initData runs, so initData must come before the first click reaches
     * onViewClicked.
     */
    private SendSmsP      sendSmsP;
    private UpDatePwdP    upDatePwdP;
    private TimeCount     time;

    @Override
    protected void initData() {
        super.initData();

        sendSmsP = new SendSmsP(this, activity);
        upDatePwdP = new UpDatePwdP(this, activity);
        // Runs 60000 ms with a tick every 1000 ms; it is started only from sendSmsSuccess, so a
        // send that never succeeds leaves the button usable.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("重置密码");// 设置标题
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Read on every click, back included, since both the code and submit branches need the
        // trimmed phone number.
        usernameStr = et_username.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:// 返回
                activityFinish();
                break;
            case R.id.btn_code:// 获取验证码
                // The input is trimmed, so a phone field of only spaces is treated as empty too.
                if ("".equals(usernameStr)) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                sendSmsP.sendSms(usernameStr, SmsTypeEnum.密码重置, null);
                break;
            case R.id.btn_submit:// 提交
                passwordStr = et_password.getText().toString().trim();
                codeStr = et_code.getText().toString().trim();

                // Checks run phone, password, then code; the first empty one shows its message,
                // takes focus and returns, so the request goes out only when all three are filled.
                if ("".equals(usernameStr)) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                if ("".equals(passwordStr)) {
                    makeText("密码不能为空！");
                    et_password.requestFocus();
                    return;
                }
                if ("".equals(codeStr)) {
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                    return;
                }

                upDatePwdP.resetPassword(usernameStr, codeStr, passwordStr);
                break;
        }
    }

    @Override//短信发送成功回调
    public void sendSmsSuccess(String data) {
        makeText("验证码已发出");
        time.start();
    }

    @Override//重置密码成功
    public void setResetPasswordSuccess(String result) {
        makeText("密码重置成功");
        finishActivity();
    }

    @Override// 返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through activityFinish, like the on-screen back button, and
        // true is returned so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer no longer writes to btn_code once the activity is gone.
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
            // Integer division of the time left, so 42500 ms shows as "42s"; disabling on each
            // tick keeps a second code from being requested mid-countdown.
            btn_code.setText(millisUntilFinished / 1000 + "s");
            btn_code.setEnabled(false);
        }
    }
}
