/*
 * Connects MyOrderUI's title and list fields to views in its layout and sends taps on the invoice
 * view to MyOrderUI.onClick. unbind clears both fields and detaches the listener. The constructor
 * has to run before the activity reads tv_title or xlv_list, and unbind can be called only once.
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

public class MyOrderUI_ViewBinding implements Unbinder {
  private MyOrderUI target;

  /**
   * The invoice view has no field in the activity; it is kept here only so unbind can remove its
   * listener.
   */
  private View viewTvInvoice;

  @UiThread
  public MyOrderUI_ViewBinding(MyOrderUI target) {
    // Uses the window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderUI_ViewBinding(final MyOrderUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onClick'");
    viewTvInvoice = view;
    // The listener captures target, so it is removed in unbind to stop the view holding the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderUI target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.xlv_list = null;

    viewTvInvoice.setOnClickListener(null);
    viewTvInvoice = null;
  }
}
