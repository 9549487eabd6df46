/*
 * WebView that turns on JavaScript and keeps link navigation inside itself. All three constructors
 * run the same init, so views inflated from XML get the same settings.
 */
package com.lannevan.intelligent.worker.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面用的WebView：打开JavaScript，链接在本控件内打开
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // The pages call window.Android.* and the app calls App.* functions.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this view instead of an outside browser.
                view.loadUrl(url);
                // Returning true after loadUrl tells the WebView the navigation is handled, so the
                // URL is loaded once, by this view.
                return true;
            }
        });
    }
}
