/*
 * Wires MyOrderInvoiceUI to its layout by looking up each required view in the source tree and
 * storing the typed ones in the activity's fields. It routes clicks on btn_check, tv_invoice and
 * tv_next to the single target.onClick(View). The click views are also kept in this object so that
 * unbind() can detach their listeners, and unbind() may run only once.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MyOrderInvoiceUI_ViewBinding implements Unbinder {
  private MyOrderInvoiceUI target;

  private View btnCheckView;

  private View tvInvoiceView;

  private View tvNextView;

  @UiThread
  public MyOrderInvoiceUI_ViewBinding(MyOrderInvoiceUI target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity layout, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderInvoiceUI_ViewBinding(final MyOrderInvoiceUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_check is both a CheckBox field and a click source, so one lookup is cast and also kept
    // in btnCheckView. A missing id throws IllegalStateException naming this field and method.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'onClick'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", CheckBox.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onClick'");
    tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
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
    MyOrderInvoiceUI target = this.target;
    // A second unbind() throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_check = null;
    target.tv_count = null;
    target.tv_money = null;
    target.xlv_list = null;

    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
