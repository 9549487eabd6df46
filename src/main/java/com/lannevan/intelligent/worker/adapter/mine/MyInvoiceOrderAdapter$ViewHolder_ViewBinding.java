/*
 * Attaches seven views of a selectable order row to MyInvoiceOrderAdapter.ViewHolder: five text
 * views, the clickable LinearLayout around the checkbox, and the CheckBox itself. The constructor
 * resolves each view by id under source, and unbind sets each field back to null. unbind works
 * only once, because it clears the stored target first.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class MyInvoiceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInvoiceOrderAdapter.ViewHolder target;

  @UiThread
  public MyInvoiceOrderAdapter$ViewHolder_ViewBinding(MyInvoiceOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required: a missing id, or a view that is not the declared class, makes the
    // lookup throw with the field name in the message.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
    target.ll_checked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'll_checked'", LinearLayout.class);
    target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a repeated call hits
    // the null check instead of clearing the fields twice.
    MyInvoiceOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.tv_price = null;
    target.tv_paytype = null;
    target.tv_time = null;
    target.tv_ordernum = null;
    target.ll_checked = null;
    target.btn_check = null;
  }
}
