/*
 * Connects a GoldDetailedListAdapter.ViewHolder to the content, price and time text views of its
 * item, and clears them in unbind. The constructor must run first, and calling unbind a second
 * time throws IllegalStateException.
 */
package com.lannevan.intelligent.worker.adapter.gold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class GoldDetailedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public GoldDetailedListAdapter$ViewHolder_ViewBinding(GoldDetailedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or holds a view of another type.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldDetailedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_price = null;
    target.tv_time = null;
  }

  private GoldDetailedListAdapter.ViewHolder target;
}
