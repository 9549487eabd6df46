/*
 * Attaches WebviewUI's title, back button and WebView fields to the views in its layout by id, and
 * sends back-button clicks to onViewClicked. unbind reverses every step. The findRequired lookups
 * throw if an id is missing or has the wrong view type, so the layout must contain all three.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class WebviewUI_ViewBinding implements Unbinder {
  private WebviewUI target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after target.backBtn has been
   * set to null.
   */
  private View backBtnView;

  @UiThread
  public WebviewUI_ViewBinding(WebviewUI activity) {
    // Searches for views from the window's decor view, which covers the whole activity content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebviewUI_ViewBinding(final WebviewUI target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewUI target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.webView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
