/*
 * Binds VipUI's title, expiry text, rules web view and price list from the given root into the
 * activity's fields, and clears them again on unbind; no listeners are set.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.MyWebView;

public class VipUI_ViewBinding implements Unbinder {
  private VipUI target;

  @UiThread
  public VipUI_ViewBinding(VipUI target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUI_ViewBinding(VipUI target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_viptime = Utils.findRequiredViewAsType(source, R.id.tv_viptime, "field 'tv_viptime'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUI target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_viptime = null;
    target.myWebView = null;
    target.xlv_list = null;
  }
}
