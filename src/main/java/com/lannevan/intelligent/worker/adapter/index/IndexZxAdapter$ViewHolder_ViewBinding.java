/*
 * Connects a row holder of the Zx list to its four views. The constructor looks each one up by id
 * and stores it, type-checked, in the holder, and unbind nulls them again, throwing if called a
 * second time.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class IndexZxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexZxAdapter.ViewHolder target;

  @UiThread
  public IndexZxAdapter$ViewHolder_ViewBinding(IndexZxAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must contain
    // all four views.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_ycount = Utils.findRequiredViewAsType(source, R.id.tv_ycount, "field 'tv_ycount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexZxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_ycount = null;
  }
}
