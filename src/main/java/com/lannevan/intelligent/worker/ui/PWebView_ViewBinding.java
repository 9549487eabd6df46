/*
 * Connects PWebView's web view, heading and share button to the views under a root view and routes
 * share taps to shareWeb. The one-argument constructor uses the window's decor view as that root.
 * Missing ids make the required-view lookups throw. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.lannevan.intelligent.worker.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.MyWebView;

public class PWebView_ViewBinding implements Unbinder {
  private PWebView target;

  private View shareView;

  @UiThread
  public PWebView_ViewBinding(PWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PWebView_ViewBinding(final PWebView target, View source) {
    this.target = target;

    View view;
    target.mw_webview = Utils.findRequiredViewAsType(source, R.id.mw_webview, "field 'mw_webview'", MyWebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description string only feeds the error message thrown when the view id is missing.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'shareWeb'");
    target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", ImageView.class);
    // Kept so unbind can detach the listener from the same view later.
    shareView = view;
    // The debouncing listener drops a repeat tap that comes before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PWebView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mw_webview = null;
    target.tv_title = null;
    target.shareBtn = null;

    // Detaching the listener drops the anonymous listener, which holds the activity.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
