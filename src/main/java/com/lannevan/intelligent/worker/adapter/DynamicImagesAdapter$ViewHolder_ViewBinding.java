/*
 * Binds the image and delete views of DynamicImagesAdapter.ViewHolder from an item view and nulls
 * them on unbind. A second unbind throws IllegalStateException because target is cleared first.
 */
package com.lannevan.intelligent.worker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class DynamicImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicImagesAdapter.ViewHolder target;

  @UiThread
  public DynamicImagesAdapter$ViewHolder_ViewBinding(DynamicImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.ll_delete = null;
  }
}
