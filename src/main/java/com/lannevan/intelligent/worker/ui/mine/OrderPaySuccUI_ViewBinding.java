/*
 * Connects OrderPaySuccUI's title and back-control fields to layout views and sends taps on
 * btn_back, btn_fhsy and btn_ckdd to onViewClicked, which tells them apart by view id. unbind
 * clears both fields and detaches all three listeners. The constructor has to run before codeLogic
 * reads title and backBtn, and unbind can be called only once.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class OrderPaySuccUI_ViewBinding implements Unbinder {
  private OrderPaySuccUI target;

  /**
   * The three click sources are kept only so unbind can detach their listeners; btn_fhsy and
   * btn_ckdd have no field of their own in the activity.
   */
  private View viewBtnBack;

  private View viewBtnFhsy;

  private View viewBtnCkdd;

  @UiThread
  public OrderPaySuccUI_ViewBinding(OrderPaySuccUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySuccUI_ViewBinding(final OrderPaySuccUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // btn_back is looked up once and then used twice: it is cast to LinearLayout for the backBtn
    // field and also made a click source. A view of another type under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has re-enabled
    // clicks after the previous tap, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fhsy, "method 'onViewClicked'");
    viewBtnFhsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ckdd, "method 'onViewClicked'");
    viewBtnCkdd = view;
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
    OrderPaySuccUI target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;

    // Each listener captures the activity through target, so the listeners are removed before the
    // view references are dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnFhsy.setOnClickListener(null);
    viewBtnFhsy = null;
    viewBtnCkdd.setOnClickListener(null);
    viewBtnCkdd = null;
  }
}
