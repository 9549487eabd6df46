/*
 * Connects EngClassActivity's annotated views and click handlers to its layout. The constructor
 * looks up each required view by id and fills the activity's fields. It gives the back, search and
 * ll_qtj views debouncing click listeners that call backClick, searchClick and intoQtjAct. Each
 * clickable view is kept in its own field so that unbind can detach its listener; unbind also
 * nulls the activity's fields and throws if called twice.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class EngClassActivity_ViewBinding implements Unbinder {
  private EngClassActivity target;

  private View view2131230804;

  private View view2131230827;

  private View view2131231048;

  @UiThread
  public EngClassActivity_ViewBinding(EngClassActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngClassActivity_ViewBinding(final EngClassActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_back is both a bound field and a click target, so it is found once, cast to LinearLayout
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'searchClick'");
    // Same pattern as btn_back: one lookup serves both the btn_search field and searchClick.
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", LinearLayout.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchClick();
      }
    });
    target.xv_right = Utils.findRequiredViewAsType(source, R.id.xv_right, "field 'xv_right'", XRecyclerView.class);
    target.xv_left = Utils.findRequiredViewAsType(source, R.id.xv_left, "field 'xv_left'", XRecyclerView.class);
    // ll_qtj has no field in the activity, so only its click listener is attached and kept here.
    view = Utils.findRequiredView(source, R.id.ll_qtj, "method 'intoQtjAct'");
    view2131231048 = view;
    // The debouncing wrapper drops rapid repeat taps before calling intoQtjAct.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intoQtjAct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngClassActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind fails here instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.btn_search = null;
    target.xv_right = null;
    target.xv_left = null;

    // All three stored views have their listeners removed, so none of them keeps the activity
    // reachable through an anonymous listener.
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
  }
}
