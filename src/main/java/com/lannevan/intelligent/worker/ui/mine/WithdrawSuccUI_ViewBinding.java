/*
 * Binds WithdrawSuccUI's views from the given root: the title and countdown texts are stored on
 * the activity. The back button and the return-home button both send debounced taps to
 * onViewClicked. The two button views are kept here so unbind can remove their listeners.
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

public class WithdrawSuccUI_ViewBinding implements Unbinder {
  private WithdrawSuccUI target;

  private View backBtnView;

  private View fhsyBtnView;

  @UiThread
  public WithdrawSuccUI_ViewBinding(WithdrawSuccUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSuccUI_ViewBinding(final WithdrawSuccUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // btn_back is both a field and a click target, so it is found once as a plain View and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_countTime = Utils.findRequiredViewAsType(source, R.id.tv_countTime, "field 'tv_countTime'", TextView.class);
    // btn_fhsy has no field on the activity, only a click listener, so this class holds the only
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_fhsy, "method 'onViewClicked'");
    fhsyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSuccUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.tv_countTime = null;

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // unbound activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    fhsyBtnView.setOnClickListener(null);
    fhsyBtnView = null;
  }
}
