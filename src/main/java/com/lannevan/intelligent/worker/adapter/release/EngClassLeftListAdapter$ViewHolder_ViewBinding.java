/*
 * Butter Knife binding for the left category list's row holder: the constructor looks up
 * ll_category and tv_category in the row view and stores them on the holder, and unbind() clears
 * both fields.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class EngClassLeftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngClassLeftListAdapter.ViewHolder target;

  @UiThread
  public EngClassLeftListAdapter$ViewHolder_ViewBinding(EngClassLeftListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another type,
    // naming the field in the message.
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngClassLeftListAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind() fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_category = null;
    target.tv_category = null;
  }
}
