/*
 * Shows an HTML string, taken from the launching Intent's extras under "content", inside a WebView
 * below the fixed title "详情" with the back button made visible. initData reads the extra before
 * codeLogic loads it, so the string has to be read first. Without extras the WebView loads the
 * empty default. Pressing back, by on-screen button or hardware key, ends the screen, but the key
 * first steps back through WebView history.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;

public class WebviewUI extends SuperActivity {
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Keeps its "" default when the Intent carries no extras bundle.
     */
    private String contentStr = "";
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contentStr = bundle.getString("content");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("详情");
        backBtn.setVisibility(View.VISIBLE);

        // Renders the string as inline HTML in UTF-8 rather than fetching a URL, and passes null
        // for both the base URL and the history URL.
        webView.loadDataWithBaseURL(null, contentStr, "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_webview;
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }

    /**
     * Consumes every back press: one page back while history exists, otherwise the activity
     * closes. Any other key returns false without reaching the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();// goBack()表示返回WebView的上一页面
                return true;
            } else {
                // Closes with finish() directly, while the on-screen button goes through
                // activityFinish().
                finish();
                return true;
            }
        }
        return false;
    }
}
