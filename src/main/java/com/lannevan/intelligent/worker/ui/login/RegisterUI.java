/*
 * Drives the phone-number registration screen and its WeChat/QQ shortcut. Clicks arrive in
 * onViewClicked, which does one of three things: validates the form and hands it to RegisterP,
 * asks SendSmsP for a verification code, or starts a UMeng platform authorization whose listener
 * passes the returned openid to ThirdLoginP. The presenters report back through the Face callbacks
 * implemented here, and a successful SMS send starts a 60-second countdown that locks the code
 * button. The click handler, the authorization listener and the failure callback all share
 * opendIdStr and loginTypeStr, so the login type must be set before authorization starts.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.p.base.SendSmsP;
import com.lannevan.intelligent.worker.p.login.RegisterP;
import com.lannevan.intelligent.worker.p.login.ThirdLoginP;
import com.lannevan.intelligent.worker.ui.PWebView;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ToastUtil;

import java.util.Map;

/**
 * 注册
 */
public class RegisterUI extends SuperActivity implements SendSmsP.Face, RegisterP.Face, ThirdLoginP.Face {

    @BindView(R.id.btn_back) LinearLayout backBtn;
    @BindView(R.id.tv_title) TextView title;
    @BindView(R.id.btn_goto) LinearLayout gotoBtn;
    @BindView(R.id.tv_goto) TextView gotoTv;
    @BindView(R.id.et_username) EditText et_username;
    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.et_code) EditText et_code;
    @BindView(R.id.btn_code) TextView btn_code;
    @BindView(R.id.et_invitat) EditText et_invitat;
    @BindView(R.id.cb_protocol) CheckBox cb_protocol;

    /**
     * Trimmed form values, refreshed from the inputs when clicks are handled. invitatStr is passed
     * on even when empty because it is never validated.
     */
    private String usernameStr=null;
    private String passwordStr=null;
    private String invitatStr=null;
    private String codeStr=null;

    /**
     * Hold the last openid returned by platform authorization and the login type that requested it
     * ("0" for WeChat, "1" for QQ). Both are forwarded to BindingUI when the openid has no account
     * yet.
     */
    private String opendIdStr = "";
    private String loginTypeStr = "0";

    private SendSmsP sendSmsP;
    private RegisterP registerP;
    private ThirdLoginP thirdLoginP;

    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP=new SendSmsP(this,activity);
        registerP=new RegisterP(this, activity);
        thirdLoginP = new ThirdLoginP(this, activity);
        time=new TimeCount(60000, 1000);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("注册");
        gotoTv.setText("去登录");
        backBtn.setVisibility(View.VISIBLE);
        gotoBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_goto, R.id.btn_register, R.id.ll_clause, R.id.btn_code, R.id.ll_sybz, R.id.btn_login_wx, R.id.btn_login_qq})
    public void onViewClicked(View view) {
        Bundle bundle;
        // Read before the switch so both the register branch and the send-code branch see the
        // current phone number.
        usernameStr=et_username.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back://返回
                activityFinish();
                break;
            case R.id.btn_goto://跳转
                activityFinish();
                break;
            case R.id.btn_register://注册
                // Fields are checked in this order: phone, password, code, then the agreement
                // checkbox. The first failure shows a message, focuses that input when there is
                // one, and returns without calling the presenter. Because of trimming, input of
                // only spaces, such as "  ", counts as empty.
                passwordStr=et_password.getText().toString().trim();
                invitatStr=et_invitat.getText().toString().trim();
                codeStr=et_code.getText().toString().trim();
                if("".equals(usernameStr)||usernameStr==null){
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                if("".equals(passwordStr)||passwordStr==null){
                    makeText("密码不能为空！");
                    et_password.requestFocus();
                    return;
                }
                if("".equals(codeStr)||codeStr==null){
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                    return;
                }

                if (!cb_protocol.isChecked()){
                    makeText("请勾选对应的注册协议！");
                    return;
                }
                registerP.putRegisterData(usernameStr, passwordStr, codeStr, invitatStr);
                break;
            case R.id.ll_clause://查看协议
                bundle = new Bundle();
                bundle.putString("title", "注册协议");
                bundle.putString("url", getString(R.string.h5_news_single) + "?ctype=5");
                startActivity(PWebView.class, bundle);
                break;
            case R.id.btn_code://发送短信验证码
                if("".equals(usernameStr)||usernameStr==null){
                    makeText("手机号不能为空！");
                    et_username.requestFocus();
                    return;
                }
                sendSmsP.sendSms(usernameStr, SmsTypeEnum.注册,null);
                break;
            case R.id.ll_sybz://使用帮助
                bundle = new Bundle();
                bundle.putInt("shareType", ShareTypeEnum.分享app.value());
                bundle.putInt("type", NewsTypeEnum.使用帮助.value());
                startActivity(PublicInfoActivity.class,bundle);
                break;
            case R.id.btn_login_wx://微信登录
                // The type is stored before authorization so that onComplete, which runs later,
                // sends the matching type along with the openid.
                loginTypeStr = "0";
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.btn_login_qq://QQ登录
                loginTypeStr = "1";
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String content) {
        makeText("验证码已发出");
        // Starts the countdown that keeps btn_code disabled until onFinish, which limits resends.
        time.start();
    }

    @Override
    public void putRegisterSuccess(UserInfoBean data) {
        makeText("注册成功");
        finishActivityForResult(null);
    }

    @Override
    public void putThirdLoginSuccess(UserInfoBean data) {
        DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(data));
        finishActivityForResult(null);
        makeText("登录成功");
    }
    @Override
    public void putThirdLoginFailure(String code, String msg) {
        // A "200" code on this failure path is treated as an unregistered openid. The user is sent
        // to BindingUI with the stored openid and type under request code 111, which
        // onActivityResult checks.
        if ("200".equals(code)) {
            //此openId为新用户
            Bundle bundle = new Bundle();
            bundle.putString("openId", opendIdStr);
            bundle.putString("loginType", loginTypeStr);
            startActivityForResult(BindingUI.class, bundle, 111);
        } else {
            makeText(msg);
        }
    }

    /**
     * Receives the UMeng authorization result for whichever platform button was pressed.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The openid is kept for putThirdLoginFailure. The third argument is passed as given.
            opendIdStr = map.get("openid");
            thirdLoginP.putThirdLoginData(opendIdStr, loginTypeStr, 2);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("类型：" + share_media + "-错误原因-", String.valueOf(throwable.getMessage()));
            ToastUtil.showMessage(activity, throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.showMessage(activity, "用户取消操作");
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the UMeng SDK first so that an authorization returning through an
        // activity result can reach authListener. After that, -1 (Activity.RESULT_OK) falls
        // through and any other result code returns early. So this screen finishes only when
        // BindingUI (request 111) reports success.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case -1:
                break;
            case 0:
                return;
            default:
                return;
        }
        if (111 == requestCode) {
            finishActivityForResult(null);
        }
    }

    /**
     * Countdown for the code button, with 60000 ms total and 1000 ms steps. For example, a tick
     * with 45300 ms left shows "45s" through integer division. The button stays disabled until
     * onFinish restores its label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            btn_code.setText("获取验证码");
            btn_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示
            btn_code.setText(millisUntilFinished / 1000+"s");
            btn_code.setEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key takes the same path as the on-screen back button and is consumed, so
            // the default handling does not also run.
            case KeyEvent.KEYCODE_BACK:
                // 拦截事件，将不在向下传递
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that a running countdown stops writing to btn_code after the screen is
        // gone.
        time.cancel();
        super.onDestroy();
    }
}
