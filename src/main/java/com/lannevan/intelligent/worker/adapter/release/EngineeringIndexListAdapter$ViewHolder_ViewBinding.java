/*
 * Butter Knife binding for the engineering index row holder. The constructor looks up twelve views
 * in the row, two ImageViews and ten TextViews, and assigns each to the holder field of the same
 * name. unbind() sets all twelve fields back to null and releases the target. That lets the row
 * views be collected once the holder is gone.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class EngineeringIndexListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngineeringIndexListAdapter.ViewHolder target;

  @UiThread
  public EngineeringIndexListAdapter$ViewHolder_ViewBinding(
      EngineeringIndexListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not the requested
    // class, and its message quotes the field name given. The order of the lookups does not
    // matter, because each one is independent of the others.
    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_jldesc = Utils.findRequiredViewAsType(source, R.id.tv_jldesc, "field 'tv_jldesc'", TextView.class);
    target.tv_ycount = Utils.findRequiredViewAsType(source, R.id.tv_ycount, "field 'tv_ycount'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_cname3 = Utils.findRequiredViewAsType(source, R.id.tv_cname3, "field 'tv_cname3'", TextView.class);
    target.tv_cname1 = Utils.findRequiredViewAsType(source, R.id.tv_cname1, "field 'tv_cname1'", TextView.class);
    target.tv_cname2 = Utils.findRequiredViewAsType(source, R.id.tv_cname2, "field 'tv_cname2'", TextView.class);
    target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineeringIndexListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; a view added to the holder needs
    // both a lookup and a clear.
    target.iv_mine_personal_ico = null;
    target.tv_title = null;
    target.tv_region = null;
    target.tv_jldesc = null;
    target.tv_ycount = null;
    target.tv_info = null;
    target.tv_cname3 = null;
    target.tv_cname1 = null;
    target.tv_cname2 = null;
    target.tv_nikename = null;
    target.tv_time = null;
    target.iv_gr = null;
  }
}
