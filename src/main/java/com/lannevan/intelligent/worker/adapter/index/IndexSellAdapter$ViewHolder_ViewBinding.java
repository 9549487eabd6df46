/*
 * Binds the twelve views of a sell-list row into an IndexSellAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id in the row's root view, checks its class and
 * stores it in the holder's matching field. unbind clears the binder's own reference first and
 * then every field of the holder. The expected order is one construction followed by at most one
 * unbind, because a second unbind finds no target and throws.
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

public class IndexSellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binder fills; it becomes null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private IndexSellAdapter.ViewHolder target;

  @UiThread
  public IndexSellAdapter$ViewHolder_ViewBinding(IndexSellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // so a layout that lacks any of these ids cannot be bound.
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
    IndexSellAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while this.target is cleared, so any later call
    // takes the throw above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, which lets the views be
    // released with the row.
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
