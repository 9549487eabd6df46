/*
 * Connects PayUI to its layout, storing tv_title, tv_ddh, tv_gmsp and tv_yzf in the activity. It
 * attaches a debouncing listener to btn_back and the four payment rows, and each listener forwards
 * to target.onViewClicked(View), which switches on the view id. Each clicked view is kept here so
 * unbind() can remove its listener, and unbind() may run only once.
 */
package com.lannevan.intelligent.worker.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class PayUI_ViewBinding implements Unbinder {
  private PayUI target;

  private View btnBackView;

  private View llWxzfView;

  private View llZfbzfView;

  private View llYlzfView;

  private View llYezfView;

  @UiThread
  public PayUI_ViewBinding(PayUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayUI_ViewBinding(final PayUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_back is both a LinearLayout field and a click source, so one lookup serves both. An
    // absent id or a view of another type throws IllegalStateException with the given description.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ddh = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'tv_ddh'", TextView.class);
    target.tv_gmsp = Utils.findRequiredViewAsType(source, R.id.tv_gmsp, "field 'tv_gmsp'", TextView.class);
    target.tv_yzf = Utils.findRequiredViewAsType(source, R.id.tv_yzf, "field 'tv_yzf'", TextView.class);
    // The payment rows have no field in PayUI and are looked up only to attach the listener.
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled.
    view = Utils.findRequiredView(source, R.id.ll_wxzf, "method 'onViewClicked'");
    llWxzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfbzf, "method 'onViewClicked'");
    llZfbzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ylzf, "method 'onViewClicked'");
    llYlzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yezf, "method 'onViewClicked'");
    llYezfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the check above. The activity's view
    // fields are nulled next, so they must not be used after unbinding.
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.tv_ddh = null;
    target.tv_gmsp = null;
    target.tv_yzf = null;

    // Removing each listener stops a later click on these views from reaching the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llWxzfView.setOnClickListener(null);
    llWxzfView = null;
    llZfbzfView.setOnClickListener(null);
    llZfbzfView = null;
    llYlzfView.setOnClickListener(null);
    llYlzfView = null;
    llYezfView.setOnClickListener(null);
    llYezfView = null;
  }
}
