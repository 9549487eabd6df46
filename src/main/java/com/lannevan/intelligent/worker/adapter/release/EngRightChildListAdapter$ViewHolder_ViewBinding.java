/*
 * Looks up the single text view of a child category cell when a holder binds, and nulls the field
 * on unbind.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

/**
 * Binding object that ButterKnife.bind uses for the child category cell.
 */
public class EngRightChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngRightChildListAdapter.ViewHolder target;

  @UiThread
  public EngRightChildListAdapter$ViewHolder_ViewBinding(EngRightChildListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the cell lacks tv_child or when that view is not a TextView.
    target.tv_child = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tv_child'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngRightChildListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_child = null;
  }
}
