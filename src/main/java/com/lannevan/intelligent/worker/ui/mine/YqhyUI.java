/*
 * Shows the invite-friends screen: a web page built from the service host and a passed path, the
 * invite code spread over eight single-character boxes, and a share button. initData reads the
 * code and path from the intent extras. codeLogic then appends a timestamp, the stored login token
 * and the longitude and latitude from MyApplication.Location to the URL before loading it. Sharing
 * needs a login: without a token the user is sent to LoginUI under request code 333, and a
 * successful return puts the new token into the URL and reloads the page. A successful share
 * notifies the server, and the screen closes once the server replies with success.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.share.ShareNotifyP;
import com.lannevan.intelligent.worker.pop.SharePopUtil;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.AESUtil;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.views.MyWebView;

/**
 * 邀请好友
 */
public class YqhyUI extends SuperActivity {

    @BindView(R.id.btn_back)//返回
            LinearLayout backBtn;
    @BindView(R.id.tv_title)//标题
            TextView title;
    @BindView(R.id.mw_webview)//webview
            MyWebView mw_webview;

    @BindView(R.id.tv_yqm_1)//1
            TextView tv_yqm_1;
    @BindView(R.id.tv_yqm_2)//2
            TextView tv_yqm_2;
    @BindView(R.id.tv_yqm_3)//3
            TextView tv_yqm_3;
    @BindView(R.id.tv_yqm_4)//4
            TextView tv_yqm_4;
    @BindView(R.id.tv_yqm_5)//5
            TextView tv_yqm_5;
    @BindView(R.id.tv_yqm_6)//6
            TextView tv_yqm_6;
    @BindView(R.id.tv_yqm_7)//7
            TextView tv_yqm_7;
    @BindView(R.id.tv_yqm_8)//8
            TextView tv_yqm_8;


    /**
     * Both start empty so codeLogic and getYqmData still run when the intent has no extras.
     */
    private String yqmStr = "";
    private String urlStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_yqhy_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            yqmStr = bundle.getString("yqm");
            urlStr = getString(R.string.service_host_address) + bundle.getString("url");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("邀请好友");
        backBtn.setVisibility(View.VISIBLE);

        // Picks the separator: a path like /page becomes /page?t=..., while /page?a=1 becomes
        // /page?a=1&t=.... When no one is logged in, the stored token is empty, which leaves
        // &token=& in the URL.
        if (urlStr.indexOf("?") == -1) {
            urlStr = urlStr + "?t=" + System.currentTimeMillis() + "&token=" + DataUtil.getStringData(activity, "BZXX", "token", "") +
                    "&longitude=" + MyApplication.Location.getLng() + "&latitude=" + MyApplication.Location.getLat();
        } else {
            urlStr = urlStr + "&t=" + System.currentTimeMillis() + "&token=" + DataUtil.getStringData(activity, "BZXX", "token", "") +
                    "&longitude=" + MyApplication.Location.getLng() + "&latitude=" + MyApplication.Location.getLat();
        }

        mw_webview.loadUrl(urlStr);

        getYqmData();
    }

    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_share:
                try {
                    // Sharing requires a stored token; without one the login screen opens and the
                    // share does not start.
                    if (TextUtils.isEmpty(DataUtil.getStringData(activity, "BZXX", "token", ""))) {
                        makeText("请先登录！");
                        startActivityForResult(LoginUI.class, null, 333);
                        return;
                    }
                    shareShowChild("邀请好友", "邀请好友", ShareTypeEnum.valueOf(3), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * 获取邀请码数据
     */
    private void getYqmData() {
        // The code boxes are filled only when the split yields at least 8 parts; parts 0 to 7 go
        // to the eight boxes.
        if (!"".equals(yqmStr)) {
            // Splitting on the empty pattern breaks the code into single characters; parts past
            // the eighth are not shown.
            String[] ss = yqmStr.split("");
            if (ss.length >= 8) {
                tv_yqm_1.setText(ss[0]);//1
                tv_yqm_2.setText(ss[1]);//2
                tv_yqm_3.setText(ss[2]);//3
                tv_yqm_4.setText(ss[3]);//4
                tv_yqm_5.setText(ss[4]);//5
                tv_yqm_6.setText(ss[5]);//6
                tv_yqm_7.setText(ss[6]);//7
                tv_yqm_8.setText(ss[7]);//8
            }
        }
    }

    /**
     * @description 分享邀请链接
     */
    private void shareShowChild(String textTitle, String detail, final ShareTypeEnum type, final int id) throws Exception {
        AESUtil aes=AESUtil.getInstance();
        // The share token is the stored userId, AES-encrypted with newlines stripped from the
        // result, then Base64-encoded without line wrapping; Uri.encode below escapes it for the
        // query string.
        final  String token = Base64.encodeToString(aes.encrypt(DataUtil.getStringData(activity, "BZXX", "userId", ""),"AES_KEY_PLACEHOLDER").replace("\n", "").getBytes(), Base64.NO_WRAP);

        // The link carries the id, the share type's value and the token as query parameters.
        final String shareUrl = getString(R.string.service_host_address) + getString(R.string.h5_share_info) + "?id=" + id + "&type=" + type.value()+"&token="+Uri.encode(token);
        // The share popup is anchored on the web view.
        final SharePopUtil sharePopUtil = new SharePopUtil(mw_webview, activity, "1", shareUrl, textTitle, detail, "");
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA shareMedia) {
                makeText("分享成功");
                // After a successful share the server is sent the type and id, and only its
                // success reply closes the screen.
                ShareNotifyP shareNotifyP = new ShareNotifyP(new ShareNotifyP.Face() {
                    @Override
                    public void shareNotifySuccess(String succ) {
                        finishActivity();

                    }
                }, activity);
                shareNotifyP.shareNotify(type.value(), id);

            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {

            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Here i is the request code and i1 the result code; anything other than RESULT_OK is
        // ignored.
        if (i1 != RESULT_OK) {
            return;
        }

        // After a successful login, the stored token is put into urlStr and the page is reloaded.
        if (333 == i) {
            // Only a URL built without a token contains &token=&. With a stored token abc,
            // ...&token=&longitude=... becomes ...&token=abc&longitude=..., while a URL that
            // already had a token is reloaded unchanged.
            urlStr = urlStr.replace("&token=&", "&token=" + DataUtil.getStringData(activity, "BZXX", "token", "") + "&");
            mw_webview.loadUrl(urlStr);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是回退键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finishActivityForResult(null);
            return true;
        }
        // Back finishes with a null result. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
