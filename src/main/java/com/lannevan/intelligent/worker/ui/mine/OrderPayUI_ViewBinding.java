/*
 * Connects OrderPayUI's title, back-control and payment-list fields to layout views and sends taps
 * on btn_back and btn_orderPay to onViewClicked. unbind clears the three fields and detaches both
 * click listeners. The constructor has to run before codeLogic uses payChoice, title or backBtn,
 * and unbind can be called only once.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class OrderPayUI_ViewBinding implements Unbinder {
  private OrderPayUI target;

  private View viewBtnBack;

  /**
   * The pay button has no field in the activity; this reference exists only so unbind can remove
   * its listener.
   */
  private View viewBtnOrderPay;

  @UiThread
  public OrderPayUI_ViewBinding(OrderPayUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayUI_ViewBinding(final OrderPayUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    // The same btn_back view is cast for the backBtn field and also used as a click source; a view
    // that is not a LinearLayout fails the cast.
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the ListView itself is bound here; its adapter and item listener are set later by the
    // activity, so unbind does not clear them.
    target.payChoice = Utils.findRequiredViewAsType(source, R.id.lv_payChoice, "field 'payChoice'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_orderPay, "method 'onViewClicked'");
    viewBtnOrderPay = view;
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
    OrderPayUI target = this.target;
    // A second call fails because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.payChoice = null;

    // Each listener captures target, so the listeners are removed before the view references are
    // dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOrderPay.setOnClickListener(null);
    viewBtnOrderPay = null;
  }
}
