/*
 * Pairs with HometownCircleDetailAdapter.ViewHolder: construction fills iv_img and tv_name, and
 * unbind nulls them so the holder drops its references to the cell.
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

/**
 * Sets the holder's two view fields from the grid cell. A missing id, or a view of another type,
 * throws during construction.
 */
public class HometownCircleDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HometownCircleDetailAdapter.ViewHolder target;

  @UiThread
  public HometownCircleDetailAdapter$ViewHolder_ViewBinding(HometownCircleDetailAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can find the holder later; null means it is already unbound.
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HometownCircleDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of running
    // twice.
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
  }
}
