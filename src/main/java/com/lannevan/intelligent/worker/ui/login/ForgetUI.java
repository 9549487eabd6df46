/*
 * Forgotten-password screen: the user requests an SMS code for a phone number through SendSmsP,
 * then submits phone, new password and code through ForgetP. Both presenters answer through the
 * Face callbacks implemented here. A successful SMS send starts a one-minute countdown on the code
 * button, and a successful submit closes the screen with a result. The presenters and the timer
 * are created in initData, which the handlers and callbacks depend on.
 */
package com.lannevan.intelligent.worker.ui.login;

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
import com.lannevan.intelligent.worker.p.login.ForgetP;

public class ForgetUI extends SuperActivity implements SendSmsP.Face, ForgetP.Face {

    @BindView(R.id.tv_title)
    TextView              title;// 标题
    @BindView(R.id.btn_back)
    LinearLayout          backBtn;// 返回按钮

    @BindView(R.id.et_username)
    EditText              et_username;// 用户名
    @BindView(R.id.et_password)
    EditText              et_password;// 密码
    @BindView(R.id.et_code)
    EditText              et_code;// 验证码
    @BindView(R.id.btn_code)
    TextView              btn_code;// 获取验证码按钮

    private String        usernameStr = null;
    private String        passwordStr = null;
    private String        codeStr = null;

    private SendSmsP      sendSmsP;
    private ForgetP       forgetP;
    private TimeCount     time;

    @Override
    protected void initData() {
        super.initData();

        sendSmsP = new SendSmsP(this, activity);
        forgetP = new ForgetP(this, activity);
        // 60000 ms in total, ticking every 1000 ms.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("忘记密码");// 设置标题
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_code, R.id.btn_forget})
    public void onViewClicked(View view) {
        // Read on every click, back included, so both the code and submit branches validate the
        // same trimmed phone number.
        usernameStr = et_username.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:// 返回
                activityFinish();
                break;
            case R.id.btn_code:// 获取验证码
                if ("".equals(usernameStr) || null == usernameStr) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }

                // A password reset sends null as the login type, unlike the binding screen.
                sendSmsP.sendSms(usernameStr, SmsTypeEnum.忘记密码, null);
                break;
            case R.id.btn_forget:// 提交找回密码
                passwordStr = et_password.getText().toString().trim();
                codeStr = et_code.getText().toString().trim();

                if ("".equals(usernameStr) || null == usernameStr) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                if ("".equals(passwordStr) || null == passwordStr) {
                    makeText("密码不能为空！");
                    et_password.requestFocus();
                    return;
                }
                if ("".equals(codeStr) || null == codeStr) {
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                    return;
                }

                // Runs only when all three fields are non-empty; success arrives in
                // putForgetSuccess.
                forgetP.putForgetData(usernameStr, passwordStr, codeStr);
                break;
        }
    }

    @Override//短信发送成功回调
    public void sendSmsSuccess(String data) {
        makeText("验证码已发出");
        // The countdown starts only after the presenter confirms the send, so until then the code
        // button can still be pressed.
        time.start();
    }

    @Override//忘记密码成功
    public void putForgetSuccess(String data) {
        makeText("提交成功");

        // The returned data is not used, and the caller receives a null result.
        finishActivityForResult(null);
    }

    @Override// 返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from updating btn_code on a
        // destroyed screen.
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
            // Whole seconds by integer division, e.g. 7900 ms left shows "7s"; the button stays
            // disabled until onFinish.
            btn_code.setText(millisUntilFinished / 1000 + "s");
            btn_code.setEnabled(false);
        }
    }
}
