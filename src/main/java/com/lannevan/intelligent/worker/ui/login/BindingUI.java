/*
 * Phone-number binding screen: it reads an openId and a login type from the launching intent, lets
 * the user request an SMS code for a phone number, and submits phone, password, code and an
 * optional inviter to BindingP. SendSmsP and BindingP report back through the Face callbacks
 * implemented here. A successful SMS send starts a one-minute countdown that locks the code
 * button, and a successful bind closes the screen with a result. The presenters and the timer are
 * created in initData, so the click handlers and callbacks depend on it having run first.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.os.Bundle;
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
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.DsLoginTypeEnum;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.p.base.SendSmsP;
import com.lannevan.intelligent.worker.p.login.BindingP;

public class BindingUI extends SuperActivity implements BindingP.Face, SendSmsP.Face {

    @BindView(R.id.tv_title)
    TextView              title;//标题
    @BindView(R.id.btn_back)
    LinearLayout          backBtn;//返回按钮

    @BindView(R.id.et_username)
    EditText              et_username;//用户名
    @BindView(R.id.et_password)
    EditText              et_password;//密码
    @BindView(R.id.et_code)
    EditText              et_code;//验证码
    @BindView(R.id.btn_code)
    TextView              btn_code;//获取验证码按钮
    @BindView(R.id.et_invitat)
    EditText              et_invitat;//邀请人

    private String        usernameStr = null;
    private String        passwordStr = null;
    private String        invitatStr = null;
    private String        codeStr = null;


    private SendSmsP sendSmsP;
    private BindingP bindingP;
    private TimeCount time;

    /**
     * Defaults used when the screen starts without extras; in that case the bind call sends an
     * empty openId and "0" as the login type.
     */
    private String opendIdStr = "";
    private String loginTypeStr = "0";

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // When extras exist, Bundle.getString returns null for a missing key, so an absent
        // "openId" or "loginType" replaces these defaults with null instead of keeping them.
        if (bundle!=null){
            opendIdStr = bundle.getString("openId");
            loginTypeStr = bundle.getString("loginType");
        }

        bindingP = new BindingP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
        // 60000 ms in total with a 1000 ms step gives about one tick per second for a minute.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("手机号绑定");// 设置标题
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_code, R.id.btn_binding})
    public void onViewClicked(View view) {
        // The phone number is read before the switch, on every click including back, so the code
        // and bind branches both check the same trimmed value.
        usernameStr = et_username.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back://返回
                activityFinish();
                break;
            case R.id.btn_code://获取验证码
                if ("".equals(usernameStr) || null == usernameStr) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();

                    return;
                }
                // The SMS request always carries DsLoginTypeEnum.微信登录; loginTypeStr from the
                // intent is used only in the bind call.
                sendSmsP.sendSms(usernameStr, SmsTypeEnum.绑定手机号,DsLoginTypeEnum.微信登录);
                break;
            case R.id.btn_binding://绑定
                passwordStr = et_password.getText().toString().trim();
                codeStr = et_code.getText().toString().trim();
                // The inviter field is not checked, so it goes through as an empty string when
                // left blank.
                invitatStr = et_invitat.getText().toString().trim();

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
                    makeText("验证码不能为空");
                    et_code.requestFocus();
                    return;
                }

                // Reached only when phone, password and code are all non-empty; the outcome comes
                // back through putBindingSuccess or putBindingFailure.
                bindingP.putBindingData(opendIdStr,loginTypeStr,usernameStr,passwordStr,codeStr,invitatStr);
                break;
        }
    }

    @Override//短信发送成功回调
    public void sendSmsSuccess(String data) {
        makeText("验证码已发出");
        // The countdown starts only on this success callback, so the code button stays usable
        // until the presenter reports the SMS as sent.
        time.start();
    }

    @Override//绑定成功
    public void putBindingSuccess(UserInfoBean data) {
        makeText("绑定成功");

        // The result handed back is null, so the returned UserInfoBean is not passed to the
        // caller.
        finishActivityForResult(null);
    }

    @Override//绑定失败
    public void putBindingFailure(String data) {
        makeText(data);
    }


    @Override//返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so the timer cannot write to btn_code after the activity
        // is gone.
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
            // Integer division truncates, e.g. 42500 ms left shows "42s"; the button is disabled
            // again on each tick until onFinish re-enables it.
            btn_code.setText(millisUntilFinished / 1000 + "s");
            btn_code.setEnabled(false);
        }
    }
}
