/*
 * Binds BuyGoldUI's views and click handling. The constructor looks up each required view under
 * the source view, assigns it to the activity's fields, and routes clicks on tv_right and tv_rx to
 * onClick through debouncing listeners. unbind reverses this once, clearing the fields and
 * listeners; a second call throws.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.MyWebView;

public class BuyGoldUI_ViewBinding implements Unbinder {
  private BuyGoldUI target;

  private View viewTvRight;
  private View viewTvRx;

  @UiThread
  public BuyGoldUI_ViewBinding(BuyGoldUI target) {
    // Given only the activity, the window's decor view is the root that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldUI_ViewBinding(final BuyGoldUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    // tv_right is fetched once as a plain View and then cast, so the same object fills the field
    // and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // The debouncing listener ignores clicks that follow too closely after one just handled, so a
    // double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_rx has no field in the activity; the binding keeps it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_rx, "method 'onClick'");
    viewTvRx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldUI target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_coin = null;
    target.myWebView = null;
    target.xlv_list = null;
    target.tv_right = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvRx.setOnClickListener(null);
    viewTvRx = null;
  }
}
