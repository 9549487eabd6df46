/*
 * Reward screen that offers system sharing and friend invitation. Each onResume reloads the user
 * profile through MineP when a stored user-info string exists, and getUserInfoSuccess keeps the
 * returned invite code for the invite screen. Invitation passes through a login check that sends
 * users without a stored token to LoginUI. Sharing opens AwardShareUI with request code 111, and a
 * RESULT_OK reply switches the main tab bar to its first tab.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.ui.mine.YqhyUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ExitUtil;

public class AwardUI extends SuperActivity implements MineP.Face {

    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private MineP mineP;
    private String yqmStr = "";
    private ExitUtil exitUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_ui;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Users with no stored user info skip the profile request, so yqmStr stays empty and the
        // invite screen receives an empty code.
        if (!"".equals(DataUtil.getStringData(activity, "BZXX", "userinfo", ""))) {
            if (mineP == null) {
                mineP = new MineP(this, activity);
            }
            mineP.getUserInfo();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mineP = new MineP(this, activity);
        exitUtil = new ExitUtil(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        tv_title.setText("奖励");
    }

    @OnClick({R.id.rl_yqhy, R.id.rl_xtfx})
    void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_xtfx://系统分享
                startActivityForResult(AwardShareUI.class, null, 111);
                break;
            case R.id.rl_yqhy:// 邀请好友
                // yqmStr holds whatever the latest getUserInfoSuccess delivered, or the empty
                // string if no reply has arrived yet.
                bundle.putString("yqm", yqmStr);
                bundle.putString("url", getString(R.string.h5_news_single) + "?ctype=9");
                // -1 asks flageLoginData for a plain start with no result expected.
                flageLoginData(YqhyUI.class, bundle, -1);
                break;
        }

    }

    /**
     * Opens cls only when a login token is stored. requestx chooses the call: -1 starts it
     * plainly, and any other value, such as 111, starts it for a result under that code. Without a
     * token the user is sent to LoginUI with code 333, and onActivityResult takes no action for
     * 333, so cls is not opened afterwards either.
     */
    private void flageLoginData(Class<? extends Activity> cls, Bundle bundle, int requestx) {
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "BZXX", "token", ""))) {
            makeText("请先登录！");
            startActivityForResult(LoginUI.class, null, 333);
        } else {
            if (-1 != requestx) {
                startActivityForResult(cls, bundle, requestx);
            } else {
                startActivity(cls, bundle);
            }
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        yqmStr = data.getInvitecode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is ignored, so only an OK reply from the share screen
        // changes the tab.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 111:
                MainActivity.getTabUI().setTab(0);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through ExitUtil instead of closing the screen and is reported as handled;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
