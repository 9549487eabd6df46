/*
 * Finds the order number, time, description, pay type and price text views of
 * InvoiceDetailedAdapter.ViewHolder in a row and assigns them to the holder. unbind releases them.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class InvoiceDetailedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceDetailedAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong class stops the bind with an exception that names the
   * field.
   */
  @UiThread
  public InvoiceDetailedAdapter$ViewHolder_ViewBinding(InvoiceDetailedAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailedAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw, because target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ordernum = null;
    target.tv_time = null;
    target.tv_desc = null;
    target.tv_paytype = null;
    target.tv_price = null;
  }
}
