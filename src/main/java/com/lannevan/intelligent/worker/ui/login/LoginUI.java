/*
 * Login screen that signs a user in by phone number and password, by phone number and SMS code, or
 * through a WeChat or QQ authorization, and hands each attempt to a presenter whose results come
 * back on this activity through the implemented Face callbacks. The radio group sets loginType,
 * which onViewClicked reads to choose the password or SMS path. A successful SMS send starts a
 * one-minute TimeCount on the code button. Third-party login keeps the platform's openid and a
 * type string in fields, so a later failure callback can pass them to BindingUI. Every success
 * callback stores the user bean as JSON and calls finishActivityForResult, and an OK result from
 * registration or binding opens InfoUpdateUI.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.p.base.SendSmsP;
import com.lannevan.intelligent.worker.p.login.LoginP;
import com.lannevan.intelligent.worker.p.login.ThirdLoginP;
import com.lannevan.intelligent.worker.ui.mine.InfoUpdateUI;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ToastUtil;

import java.util.Map;

/**
 * 登录
 */
public class LoginUI extends SuperFragmentActivity implements
        LoginP.Face,
        ThirdLoginP.Face,
        SendSmsP.Face {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rg_top)
    RadioGroup rg_top;
    @BindView(R.id.rb_top_zhdl)
    RadioButton rb_top_zhdl;
    @BindView(R.id.rb_top_kjdl)
    RadioButton rb_top_kjdl;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.ll_kjdl)
    LinearLayout ll_kjdl;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_code)
    TextView btn_code;
    /**
     * Created in initData with this activity as the callback target; the click handlers and
     * authListener call them without null checks, so initData must run first.
     */
    private LoginP loginP;
    private ThirdLoginP thirdLoginP;
    private SendSmsP sendSmsP;
    //计时器
    private TimeCount time;

    /**
     * Read fresh from the text fields inside onViewClicked and used only within that same click.
     */
    private String usernameStr = null;
    private String passwordStr = null;
    private String codeStr = null;
    /**
     * Filled by authListener.onComplete and read again by putThirdLoginFailure when it opens
     * BindingUI; it stays empty until an authorization completes.
     */
    private String opendIdStr = "";
    /**
     * Set to "0" just before a WeChat authorization and to "1" just before a QQ one, because
     * onComplete reads it when the platform returns.
     */
    private String thirdTypeStr = "0";
    //登录方式 0：账号登录，1：快捷登录
    private int loginType = 0;

    @Override
    protected void initData() {
        super.initData();
        // 60000 ms in total with 1000 ms ticks; each tick shows millisUntilFinished / 1000, so
        // 42500 ms left shows "42s".
        time = new TimeCount(60000, 1000);
        loginP = new LoginP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
        thirdLoginP = new ThirdLoginP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("");
        backBtn.setVisibility(View.VISIBLE);

        // The default is checked before the listener is attached, so this first check does not run
        // the switch below; the starting visibility of the two inputs comes from the layout.
        rg_top.check(R.id.rb_top_zhdl);
        rg_top.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows either the password field or the SMS code row and records the mode in
                // loginType, which the login button reads.
                switch (checkedId) {
                    case R.id.rb_top_zhdl:
                        et_password.setVisibility(View.VISIBLE);
                        ll_kjdl.setVisibility(View.GONE);
                        loginType = 0;
                        break;
                    case R.id.rb_top_kjdl:
                        et_password.setVisibility(View.GONE);
                        ll_kjdl.setVisibility(View.VISIBLE);
                        loginType = 1;
                        break;
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_ui;
    }

    @OnClick({R.id.btn_back, R.id.btn_login, R.id.btn_code, R.id.btn_register, R.id.tv_forgetPwd,
            R.id.btn_login_wx, R.id.btn_login_qq, R.id.ll_sybz})
    public void onViewClicked(View view) {
        // Read on every click, even for buttons that ignore it, so each branch sees the current
        // trimmed text.
        usernameStr = et_username.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_login:
                // Because the text is trimmed, input of only spaces counts as empty; the click
                // returns without calling a presenter.
                if ("".equals(usernameStr) || usernameStr == null) {
                    makeText("手机号不能为空！");
                    return;
                }
                // loginType 0 sends the phone number and password through putUserLoginData; any
                // other value takes the SMS-code path.
                if (loginType == 0) {
                    passwordStr = et_password.getText().toString().trim();
                    if ("".equals(passwordStr) || passwordStr == null) {
                        makeText("密码不能为空！");
                        return;
                    }
                    loginP.putUserLoginData(usernameStr, passwordStr, 0);
                } else {
                    codeStr = et_code.getText().toString().trim();
                    if ("".equals(codeStr) || codeStr == null) {
                        makeText("验证码不能为空！");
                        et_code.requestFocus();
                        return;
                    }
                    loginP.putSmsLoginData(usernameStr, codeStr, 1);
                }
                break;
            case R.id.btn_code:
                if ("".equals(usernameStr) || usernameStr == null) {
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                // The countdown does not start here but in sendSmsSuccess, so a send that fails
                // leaves the button enabled.
                sendSmsP.sendSms(usernameStr, SmsTypeEnum.短信验证码登录, null);
                break;
            case R.id.tv_forgetPwd:
                startActivity(ForgetUI.class,null);
                break;
            case R.id.btn_register:
                // The request code 111 is shared with BindingUI, so onActivityResult handles both
                // screens the same way.
                startActivityForResult(RegisterUI.class, null, 111);
                break;
            case R.id.ll_sybz:
                Bundle bundle = new Bundle();
                bundle.putInt("shareType", ShareTypeEnum.分享app.value());
                bundle.putInt("type", NewsTypeEnum.使用帮助.value());
                startActivity(PublicInfoActivity.class, bundle);
                break;
            case R.id.btn_login_wx:
                thirdTypeStr = "0";
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.btn_login_qq:
                thirdTypeStr = "1";
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                break;
        }
    }

    @Override
    public void userLoginSuccess(UserInfoBean bean) {
        // All three success callbacks store the bean under the same keys, so the saved value has
        // one format whatever route was used to log in.
        DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(bean));
        finishActivityForResult(null);
        makeText("登录成功");
    }

    @Override
    public void smsLoginSuccess(UserInfoBean bean) {
        DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(bean));
        finishActivityForResult(null);
        makeText("登录成功");
    }

    @Override
    public void putThirdLoginSuccess(UserInfoBean bean) {
        DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(bean));
        finishActivityForResult(null);
        makeText("登录成功");
    }

    @Override
    public void putThirdLoginFailure(String code, String msg) {
        // Only the code "200" opens BindingUI with the openid and type captured during
        // authorization; any other code just shows the message.
        if ("200".equals(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("openId", opendIdStr);
            bundle.putString("loginType", thirdTypeStr);
            startActivityForResult(BindingUI.class,bundle,111);
        } else {
            makeText(msg);
        }
    }

    /**
     * 验证码发送成功后的回调
     *
     * @param msg
     */
    @Override
    public void sendSmsSuccess(String msg) {
        makeText("验证码已发出");
        // The timer starts only after the presenter reports a send; onTick then disables the
        // button and onFinish enables it again.
        time.start();
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            //参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            btn_code.setText("获取验证码");
            btn_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            btn_code.setText(millisUntilFinished / 1000 + "s");
            // The button is disabled again on every tick, so it stays disabled for the whole
            // countdown.
            btn_code.setEnabled(false);
        }
    }

    /**
     * One listener serves both the WeChat and QQ buttons; the platform is told apart by
     * thirdTypeStr, which is set before the call, not by the platform argument.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //开始授权回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功回调
            opendIdStr = data.get("openid");
            thirdLoginP.putThirdLoginData(opendIdStr, thirdTypeStr, 2);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权失败回调
            Log.e("类型：" + platform + "-错误原因-", String.valueOf(t.getMessage()));
            ToastUtil.showMessage(activity, t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消的回调
            ToastUtil.showMessage(activity, "用户取消操作");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the result-code check, so the sharing library sees every result,
        // including non-OK ones.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result code returns with no further action.
        switch (resultCode) {
            case -1:
                break;
            default:
                return;
        }
        // Both RegisterUI and BindingUI are started with 111, so an OK result from either opens
        // InfoUpdateUI and closes this screen.
        if (111 == requestCode) {
            startActivity(InfoUpdateUI.class, null);
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here and handled by activityFinish instead of the default back
            // behaviour.
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that are still pending from updating btn_code after the activity
        // is destroyed.
        time.cancel();
        super.onDestroy();
    }

}
