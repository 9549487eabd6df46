/*
 * Shows the signed-in user's profile screen. It fetches user info through MineP and the
 * unread-message count through MsgListP, then fills the avatar, name, introduction, VIP expiry,
 * authentication label and unread dot from their callbacks. Row clicks go through flageLoginData,
 * which sends users with no stored token to LoginUI and otherwise opens the chosen screen, some of
 * them for a result. The cached "userinfo" string is shared state: getUserInfoSuccess stores it as
 * JSON, codeLogic and quiteUser clear it, and onResume refetches only while it is non-empty.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.messages.MsgListBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.AuthenticationTypeEnum;
import com.lannevan.intelligent.worker.p.messages.MsgListP;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.ui.PWebView;
import com.lannevan.intelligent.worker.ui.auth.AuthCenterUI;
import com.lannevan.intelligent.worker.ui.business.MyBusinessUI;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.ui.main.MainActivity;
import com.lannevan.intelligent.worker.ui.release.MyReleaseTwoUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.DateUtil;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

/**
 * 个人中心
 */

public class MineUI extends SuperFragmentActivity implements MineP.Face, MsgListP.Face {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_viptime)
    TextView tv_viptime;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    private ExitUtil exitUtil;
    /**
     * Assigned unconditionally in initData and lazily in onResume if still null there.
     */
    private MineP mineP;
    private MsgListP msgListP;
    /**
     * Built in initData and passed to every displayImage call here, so it must exist before
     * codeLogic, quiteUser or a profile callback runs.
     */
    private DisplayImageOptions options;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_ui;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes only while a cached profile exists, that is, after a successful fetch and
        // before quiteUser clears it. The unread count below is fetched on every resume.
        if (!"".equals(DataUtil.getStringData(activity, "BZXX", "userinfo", ""))) { //同步用户信息
            if (mineP == null) {
                mineP = new MineP(this, activity);
            }
            mineP.getUserInfo();
        }

        if (msgListP == null) {
            msgListP = new MsgListP(this, activity);
        }
        msgListP.msg_noread();
    }

    @Override
    protected void initData() {
        super.initData();
        mineP = new MineP(this, activity);
        exitUtil = new ExitUtil(activity);
        // Every load state falls back to mine_head. RoundedBitmapDisplayer(180) rounds the corners
        // with a 180-pixel radius.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.mine_head) //下载前的图片
                .showImageForEmptyUri(R.mipmap.mine_head) //url是空的时候显示的图片
                .showImageOnFail(R.mipmap.mine_head) //下载失败显示的图片
                .cacheInMemory(true) //内存缓存
                .cacheOnDisk(true) //外存缓存
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(180))
                .build();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Appending an empty string leaves only the host address, with no image path. The
        // placeholder covers loading and failure until getUserInfoSuccess appends the real path.
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_address).concat(""), iv_head, options);

        // Clears the cached profile before fetching, so onResume skips its own refetch until
        // getUserInfoSuccess stores the profile again.
        DataUtil.setStringData(activity, "BZXX", "userinfo", "");
        mineP.getUserInfo();
    }

    @OnClick({R.id.rl_myblance, R.id.rl_buygold, R.id.rl_viewrecord, R.id.rl_vip,
            R.id.rl_myorder, R.id.rl_myrelease, R.id.rl_business, R.id.rl_auth,
            R.id.rl_aboutus, R.id.iv_seting, R.id.ll_setting, R.id.rl_head, R.id.rl_msg})
    void onClick(View view) {
        // A new bundle for each click. Only the about-us case puts data in it, and the head and
        // message rows pass null instead.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_head: //个人信息管理
                // 111 marks screens whose OK result refetches the profile in onActivityResult;
                // AuthCenterUI uses the same code.
                flageLoginData(InfoUpdateUI.class, null, 111);
                break;
            case R.id.rl_msg: //消息
                flageLoginData(MineMsgUI.class, null, -1);
                break;
            case R.id.rl_myblance: //我的余额
                flageLoginData(MyBlanceUI.class, bundle, -1);
                break;
            case R.id.rl_buygold: //购买金元宝
                flageLoginData(BuyGoldUI.class, bundle, -1);
                break;
            case R.id.rl_viewrecord: //查看记录
                flageLoginData(ViewRecordUI.class, bundle, -1);
                break;
            case R.id.rl_vip: //Vip
                flageLoginData(VipUI.class, bundle, -1);
                break;
            case R.id.rl_myorder: //我的订单
                flageLoginData(MyOrderUI.class, bundle, -1);
                break;
            case R.id.rl_myrelease: //我的发布
                flageLoginData(MyReleaseTwoUI.class, bundle, -1);
                break;
            case R.id.rl_business: //我的工商
                flageLoginData(MyBusinessUI.class, bundle, -1);
                break;
            case R.id.rl_auth: //实名认证
                flageLoginData(AuthCenterUI.class, bundle, 111);
                break;
            // The ctype=6 query is appended directly to the h5_news_single string, and the title
            // goes in the same bundle.
            case R.id.rl_aboutus:
                bundle.putString("title", "关于我们");
                bundle.putString("url", getString(R.string.h5_news_single) + "?ctype=6");
                flageLoginData(PWebView.class, bundle, -1);
                break;
            // Both setting views share one case and code 222, whose OK result may carry the logout
            // flag.
            case R.id.iv_seting: //设置
            case R.id.ll_setting: //设置
                flageLoginData(SettingUI.class, bundle, 222);
                break;
        }

    }

    // requestCode 为 -1 时不等待返回结果
    private void flageLoginData(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        // Login is judged only by a non-empty stored token. Without one, the requested screen is
        // dropped and LoginUI opens with 333, whose OK result refetches the profile. For example,
        // tapping rl_vip while logged out shows the toast and opens LoginUI, not VipUI.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "BZXX", "token", ""))) { //未登录
            makeText("请先登录！");
            startActivityForResult(LoginUI.class, null, 333);
        } else { //已登录
            // Example: rl_auth passes 111, so AuthCenterUI starts for a result; rl_vip passes -1,
            // so VipUI starts plainly and sends nothing back.
            if (-1 != requestCode) {
                startActivityForResult(clazz, bundle, requestCode);
            } else {
                startActivity(clazz, bundle);
            }
        }
    }

    /**
     * Logs out locally. It resets the header views and unread dot, clears the bottom tab's message
     * count, wipes the stored credentials, login type, cached profile and token, then opens
     * LoginUI with 333.
     */
    private void quiteUser() {
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_address).concat(""), iv_head, options);

        DataUtil.setStringData(activity, "BZXX", "userinfo", "");
        tv_authentication.setText("");
        tv_introduction.setText("");
        tv_username.setText("");
        tv_viptime.setText("");
        iv_show.setVisibility(View.GONE);

        MainActivity.getTabUI().setClearMsg(); //清空底部栏Tab上的消息数
        DataUtil.setStringData(activity, "BZXX", "et_username", "");
        DataUtil.setStringData(activity, "BZXX", "et_password", "");
        DataUtil.setStringData(activity, "BZXX", "logintype", "0");

        DataUtil.setStringData(activity, "BZXX", "userinfo", "");
        DataUtil.setStringData(activity, "BZXX", "token", "");

        startActivityForResult(LoginUI.class, null, 333);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Caching the profile here is what lets later onResume calls refresh it.
        DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(bean));

        // 刷新个人信息(头像、VIP过期时间、认证类型)
        tv_username.setText(bean.getNickname());
        tv_introduction.setText(bean.getIntroduction());
        // VIP users see the expiry as yyyy-MM-dd inside the member text; others see the not-opened
        // text.
        if (bean.isIsvip()) {
            tv_viptime.setText("会员" + DateUtil.toDateStr(bean.getViptime(), "yyyy-MM-dd") + "到期");
        } else {
            tv_viptime.setText("未开通");
        }
        // The authentication value is mapped to an AuthenticationTypeEnum constant, and that
        // constant's toString is shown.
        tv_authentication.setText(AuthenticationTypeEnum.valueOf(bean.getAuthentication()).toString());
        // Unlike the placeholder calls, this appends the bean's image path to the host address.
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_address).concat(bean.getImgurl()), iv_head, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (111 == requestCode) {
                mineP.getUserInfo();
            } else if (222 == requestCode) {
                // data and its extras are dereferenced directly here. A true "quite" flag logs
                // out; false keeps the session.
                if (data.getExtras().getBoolean("quite")) {
                    quiteUser();
                }
            } else if (333 == requestCode) {
                mineP.getUserInfo();
            }
        }
    }

    /**
     * MsgListP's list callbacks are not used here; this screen uses only the unread count.
     */
    @Override
    public void setGetListSuccess(List<MsgListBean> list) {
    }

    @Override
    public void setGetListFailure(String error) {
    }

    @Override
    public void setGetmsg_noreadSuccess(Integer valueOf) { //未读消息
        // Any positive count shows the dot; zero or a negative count hides it.
        if (valueOf > 0) {
            iv_show.setVisibility(View.VISIBLE);
        } else {
            iv_show.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to ExitUtil. Returning true consumes back, so the default back
        // handling never finishes this activity; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
