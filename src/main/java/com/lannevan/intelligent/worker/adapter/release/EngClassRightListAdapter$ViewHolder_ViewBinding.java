/*
 * Butter Knife binding for the right category list's row holder: the constructor finds the nested
 * XRecyclerView and the category TextView and stores them on the holder, and unbind() sets both
 * back to null.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class EngClassRightListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngClassRightListAdapter.ViewHolder target;

  @UiThread
  public EngClassRightListAdapter$ViewHolder_ViewBinding(EngClassRightListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If either id is missing from the row layout, or the view has another type, construction
    // throws and names the field.
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngClassRightListAdapter.ViewHolder target = this.target;
    // A second unbind() throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlv_list = null;
    target.tv_category = null;
  }
}
