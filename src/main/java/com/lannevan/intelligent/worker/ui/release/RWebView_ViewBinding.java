/*
 * Binding code for RWebView. It finds the required mw_webview view by id, in the window's decor
 * view unless a source view is given, and assigns it to the field. unbind clears that field and
 * its own target, and a second unbind throws.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.MyWebView;

public class RWebView_ViewBinding implements Unbinder {
  private RWebView target;

  @UiThread
  public RWebView_ViewBinding(RWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RWebView_ViewBinding(RWebView target, View source) {
    this.target = target;
    target.mw_webview = Utils.findRequiredViewAsType(source, R.id.mw_webview, "field 'mw_webview'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RWebView target = this.target;
    // A null target means unbind has already run, so calling it twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mw_webview = null;
  }
}
