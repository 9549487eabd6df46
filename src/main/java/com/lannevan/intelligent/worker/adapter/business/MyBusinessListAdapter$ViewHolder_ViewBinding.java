/*
 * Binds the nine views of a "my business" row to its ViewHolder's fields, and later clears them.
 * The constructor looks each view up by id in the row and casts it, throwing if any is missing.
 * unbind nulls the fields and its own target, so it may be called only once. A second call throws
 * because the target is already gone.
 */
package com.lannevan.intelligent.worker.adapter.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class MyBusinessListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBusinessListAdapter.ViewHolder target;

  @UiThread
  public MyBusinessListAdapter$ViewHolder_ViewBinding(MyBusinessListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id listed here must exist in the row layout inflated by the adapter, or binding fails
    // as the holder is created.
    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.iv_dz, "field 'iv_dz'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_ycount = Utils.findRequiredViewAsType(source, R.id.tv_ycount, "field 'tv_ycount'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tv_dz'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
    target.ll_dz = Utils.findRequiredViewAsType(source, R.id.ll_dz, "field 'll_dz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessListAdapter.ViewHolder target = this.target;
    // The target is dropped on the first call, so a repeat unbind is reported as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mine_personal_ico = null;
    target.iv_dz = null;
    target.tv_title = null;
    target.tv_ycount = null;
    target.tv_dz = null;
    target.tv_comment = null;
    target.tv_time = null;
    target.tv_nikename = null;
    target.ll_dz = null;
  }
}
