/*
 * Connects BusinessChooseClassUI to its layout. The constructor finds rv_list and tv_ok in the
 * given root view, and clicks on tv_ok go to the activity's onClick through a debouncing listener.
 * unbind releases both and may run only once.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class BusinessChooseClassUI_ViewBinding implements Unbinder {
  private BusinessChooseClassUI target;

  private View view2131231362;

  @UiThread
  public BusinessChooseClassUI_ViewBinding(BusinessChooseClassUI target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessChooseClassUI_ViewBinding(final BusinessChooseClassUI target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChooseClassUI target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    // Detaching the listener stops the view from holding on to the activity.
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
  }
}
