/*
 * Connects the twelve view fields of IndexQzAdapter.ViewHolder to the views of one inflated row
 * and undoes that later. The constructor resolves each resource id under the source view, casts it
 * to TextView or ImageView, and assigns it to the holder's package-visible field. unbind sets each
 * of those fields back to null. A second unbind fails, because the target reference is cleared
 * before the fields.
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

public class IndexQzAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which lets a repeated unbind be caught at the
   * null check.
   */
  private IndexQzAdapter.ViewHolder target;

  @UiThread
  public IndexQzAdapter$ViewHolder_ViewBinding(IndexQzAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is another
    // type, naming the field in quotes. A missing id therefore surfaces while binding.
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
    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local because this.target is set to null next, before the holder's fields are
    // cleared.
    IndexQzAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops a holder that outlives its row from keeping the row's views
    // reachable.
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
    target.iv_mine_personal_ico = null;
    target.iv_gr = null;
  }
}
