/*
 * Connects the views of one inflated release row to the fields of a
 * MyReleaseTwoListAdapter.ViewHolder, and later releases them. The constructor finds each of the
 * thirteen ids under the given root and stores each view, cast to its class, in the same-named
 * holder field. unbind nulls those fields and the stored target. ButterKnife.bind(this, itemView)
 * in the holder's reflectionView finds this class by its name, so the holder's fields stay null
 * until that call.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class MyReleaseTwoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Once it is null, the bindings count as cleared.
   */
  private MyReleaseTwoListAdapter.ViewHolder target;

  /**
   * Must be called on the UI thread. Every id is searched for under source.
   */
  @UiThread
  public MyReleaseTwoListAdapter$ViewHolder_ViewBinding(MyReleaseTwoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing under source or the view is not of
    // the requested class. A layout without one of these views therefore fails at construction
    // instead of leaving a null field.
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
    target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
  }

  /**
   * Overriding subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyReleaseTwoListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder's view fields are null, so prepareData would throw
    // NullPointerException until the holder is bound again.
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
    target.ll_update = null;
    target.iv_gr = null;
  }
}
