/*
 * Attaches the description, amount and time views of a balance row to the fields of
 * MyBlanceAdapter.ViewHolder, and clears them again on unbind. The constructor must get the row's
 * root view as source. A second unbind call throws, because the first one has already set the
 * target to null.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class MyBlanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBlanceAdapter.ViewHolder target;

  @UiThread
  public MyBlanceAdapter$ViewHolder_ViewBinding(MyBlanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.tv_price = null;
    target.tv_time = null;
  }
}
