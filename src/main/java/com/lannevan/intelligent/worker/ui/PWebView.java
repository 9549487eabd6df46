/*
 * Shows a server web page in the embedded web view and lets a signed-in user share it. onStart
 * reads the intent extras, builds the page address from the host resource plus the "url" extra,
 * adds request parameters and loads it. It also sets the heading and shows or hides the share
 * button. A share tap without a stored token asks the user to log in and starts the login screen
 * under request code 333. An OK result from that screen reloads the same address. With a token,
 * shareShowChild builds a share link from the encrypted user id and opens the share popup, which
 * tells the server after a successful share.
 */
package com.lannevan.intelligent.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.share.ShareNotifyP;
import com.lannevan.intelligent.worker.pop.SharePopUtil;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.AESUtil;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.views.MyWebView;

public class PWebView extends SuperFragmentActivity{

    @BindView(R.id.mw_webview)
    MyWebView mw_webview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.share)
    ImageView shareBtn;

    private String idStr="",urlStr="",titleStr="";
    private int shareType=-1;

    @Override
    protected void onStart() {
        super.onStart();
        setBackShow();
        // Needs an extras bundle on the intent, or this line throws; a missing "id" or "title" key
        // yields null.
        idStr=getIntent().getExtras().getString("id");
        titleStr = getIntent().getExtras().getString("title");
        // A missing "shareType" key reads as 0, which hides the share button below.
        shareType=getIntent().getExtras().getInt("shareType");
        // urlStr is rebuilt from scratch on every onStart, so the parameters added below never
        // pile up when the activity is shown again.
        urlStr = getString(R.string.service_host_address)+getIntent().getExtras().getString("url");

        // The separator depends on whether the path already carries a query: "/news/detail"
        // becomes "/news/detail?t=…", while "/news?id=5" becomes "/news?id=5&t=…".
        if (urlStr.indexOf("?")==-1){
            // The timestamp makes every load a distinct address; the token comes from the stored
            // login data and is empty when there is none.
            urlStr+="?t="+System.currentTimeMillis()+
                    "&token="+ DataUtil.getStringData(activity, "BZXX", "token", "")
                    +"&longitude="+ MyApplication.Location.getLng()
                    +"&latitude="+ MyApplication.Location.getLat();
        }else{
            urlStr+="&t="+System.currentTimeMillis()+
                    "&token="+ DataUtil.getStringData(activity, "BZXX", "token", "")
                    +"&longitude="+ MyApplication.Location.getLng()
                    +"&latitude="+ MyApplication.Location.getLat();
        }

        mw_webview.loadUrl(urlStr);
        // Only this one title is shown as passed in; every other page gets the fixed detail
        // heading.
        if ("关于我们".equals(titleStr)){
            tv_title.setText(titleStr);
        }else{
            tv_title.setText("详情");
        }
        if (shareType!=0) {
            shareBtn.setVisibility(View.VISIBLE);
        } else {
            shareBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.share})
    public void shareWeb(){
        try {
            // The stored login token gates sharing; the request code 333 is matched again in
            // onActivityResult.
            if ( TextUtils.isEmpty(DataUtil.getStringData(activity, "BZXX", "token", ""))) {
                makeText("请先登录！");
                startActivityForResult(LoginUI.class, null, 333);
                return;
            }
            // A null or non-numeric id makes Integer.valueOf throw NumberFormatException; the
            // catch below only prints it, so no popup appears.
            shareShowChild(titleStr, titleStr, ShareTypeEnum.valueOf(shareType), Integer.valueOf(idStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 弹出分享窗口，分享成功后通知服务器
     * id 分享内容的ID
     */
    private void shareShowChild(String title, String content, final ShareTypeEnum type, final int id) throws Exception {
        // The user id is encrypted, its line breaks are dropped, and it is Base64-encoded with
        // NO_WRAP so the token stays on one line.
        String token = Base64.encodeToString(AESUtil.getInstance().encrypt(DataUtil.getStringData(activity, "BZXX", "userId", ""), "AES_KEY_PLACEHOLDER").replace("\n", "").getBytes(), Base64.NO_WRAP);
        // Uri.encode escapes characters such as '+', '/' and '=' that Base64 can produce, so they
        // survive as one query value.
        String shareUrl = getString(R.string.service_host_address) + getString(R.string.h5_share_info) + "?id=" + id + "&type=" + type.value() + "&token=" + Uri.encode(token);
        SharePopUtil util = new SharePopUtil(mw_webview, activity, "1", shareUrl, title, content, "");
        util.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                makeText("分享成功");
                // The server is told the share type value and the content id; the result callback
                // does nothing.
                new ShareNotifyP(new ShareNotifyP.Face() {
                    @Override
                    public void shareNotifySuccess(String orderCode) {

                    }
                }, activity).shareNotify(type.value(), id);
            }

            @Override
            public void shareCancel(SHARE_MEDIA platform) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA platform, Throwable t) {
            }
        });
        util.showAtLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pweb_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 333:
                // Reloads the address built in the last onStart after a successful login.
                mw_webview.loadUrl(urlStr);
                break;
            default:
                break;
        }
    }
}
