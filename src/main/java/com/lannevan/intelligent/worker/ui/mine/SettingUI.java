/*
 * Settings screen. codeLogic shows the title and the current cache size, then asks MineP for user
 * info; getUserInfoSuccess shows the masked phone number. Taps open the pay-password, password,
 * feedback and phone screens, or clear the cache after a confirmation dialog. The back control,
 * the back key and the quit button leave through backAct, which finishes with a "quite" flag that
 * is true only for the quit button. Feedback and phone are started with request codes 111 and 222,
 * and onActivityResult handles each when it returns RESULT_OK.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.ui.setting.ChangePhoneUI;
import com.lannevan.intelligent.worker.ui.setting.FeedbackUI;
import com.lannevan.intelligent.worker.ui.setting.ResetPasswordUI;
import com.lannevan.intelligent.worker.ui.setting.UpDatePayPasswordUI;
import com.lannevan.intelligent.worker.utils.CleanMessageUtil;
import com.lannevan.intelligent.worker.views.CustomDialog;

/**
 * @describe 我的-设置
 */
public class SettingUI extends SuperFragmentActivity implements MineP.Face {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private MineP mineP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        // mineP is created in initData because codeLogic calls getUserInfo on it.
        mineP = new MineP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("设置");
        backBtn.setVisibility(View.VISIBLE);
        // If reading the cache size throws, the stack trace is printed and tv_cache keeps its
        // previous text.
        try {
            tv_cache.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mineP.getUserInfo();
    }

    @OnClick({R.id.btn_back, R.id.btn_quite, R.id.ll_cleancache, R.id.ll_updatepaypass, R.id.ll_resetpassword, R.id.ll_feedback, R.id.ll_phone, R.id.ll_pf})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                backAct(false);
                break;
            case R.id.ll_cleancache:
                // Clearing happens only from the positive button; the negative button just
                // dismisses the dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定要清除缓存吗？");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The cache is cleared with the application context, then the size
                                // is read again so the label shows the new total.
                                CleanMessageUtil.clearAllCache(getApplicationContext());
                                try {
                                    tv_cache.setText(CleanMessageUtil.getTotalCacheSize(SettingUI.this));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            case R.id.ll_updatepaypass:
                startActivity(UpDatePayPasswordUI.class, null);
                break;
            case R.id.ll_resetpassword:
                startActivity(ResetPasswordUI.class, null);
                break;
            case R.id.ll_feedback:
                // When feedback returns RESULT_OK, onActivityResult matches 111 and closes
                // settings as well.
                startActivityForResult(FeedbackUI.class, null, 111);
                break;
            case R.id.btn_quite:
                backAct(true);
                break;
            case R.id.ll_phone:
                // When the phone change returns RESULT_OK, onActivityResult matches 222 and
                // reloads user info so tv_phone shows the new number.
                startActivityForResult(ChangePhoneUI.class, null, 222);
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        String s = data.getMobile();
        // Keeps the first 3 and last 4 digits of an 11-digit run and stars the middle 4: for
        // example, 12345678901 becomes 123****8901. Text with no such run is shown unchanged.
        tv_phone.setText(s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    private void backAct(boolean quite) {
        Bundle bundle = new Bundle();
        // The result bundle carries the "quite" flag: true from btn_quite, false from the back
        // control, the back key and a successful feedback return.
        bundle.putBoolean("quite", quite);
        finishActivityForResult(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled return from either child screen changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            backAct(false);
        } else if (222 == requestCode) {
            mineP.getUserInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key acts like the back button. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAct(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
