/*
 * Binds the three views of a single-select row to its ViewHolder's fields, and later clears them.
 * The constructor finds each view by id in the row view and casts it, throwing if a view is
 * missing. unbind nulls those fields and can run only once.
 */
package com.lannevan.intelligent.worker.adapter.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class BuinessClassSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuinessClassSelectAdapter.ViewHolder target;

  @UiThread
  public BuinessClassSelectAdapter$ViewHolder_ViewBinding(BuinessClassSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.data_content = Utils.findRequiredViewAsType(source, R.id.data_content, "field 'data_content'", TextView.class);
    target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", CheckBox.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuinessClassSelectAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call gets here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_content = null;
    target.btn_check = null;
    target.rl_item = null;
  }
}
