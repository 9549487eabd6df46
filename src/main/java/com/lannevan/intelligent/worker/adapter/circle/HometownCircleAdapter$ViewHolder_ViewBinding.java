/*
 * Connects a HometownCircleAdapter.ViewHolder to the avatar image and the two text views of its
 * item layout, and later releases them. The constructor fills the holder's fields from the source
 * view, and unbind clears them once, so the two must be called in that order.
 */
package com.lannevan.intelligent.worker.adapter.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class HometownCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public HometownCircleAdapter$ViewHolder_ViewBinding(HometownCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or holds a view of another type. The quoted text
    // names the field in that error.
    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HometownCircleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mine_personal_ico = null;
    target.tv_name = null;
    target.tv_desc = null;
  }

  private HometownCircleAdapter.ViewHolder target;
}
