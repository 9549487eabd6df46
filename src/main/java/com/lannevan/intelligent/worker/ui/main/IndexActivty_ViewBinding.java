/*
 * Binds only the XRecyclerView into IndexActivty.xlv_list, searching the decor view when built
 * from the activity alone. No click listeners are attached, so unbind just nulls that field, and
 * it throws IllegalStateException if the binding was already cleared.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class IndexActivty_ViewBinding implements Unbinder {
  private IndexActivty target;

  @UiThread
  public IndexActivty_ViewBinding(IndexActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivty_ViewBinding(IndexActivty target, View source) {
    this.target = target;

    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlv_list = null;
  }
}
