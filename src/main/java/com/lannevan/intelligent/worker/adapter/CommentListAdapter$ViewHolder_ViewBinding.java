/*
 * Binds and unbinds the view fields of CommentListAdapter.ViewHolder. The constructor looks up
 * each view id inside the source view and assigns the view, cast to its expected type, to the
 * matching holder field. unbind nulls the same fields and drops the target reference. The two
 * methods must list the same fields, so a field added to one has to be added to the other.
 */
package com.lannevan.intelligent.worker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class CommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CommentListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Utils.findRequiredViewAsType throws if an id is missing from source
   * or if the view has another type. The quoted string names the field in that error message.
   */
  @UiThread
  public CommentListAdapter$ViewHolder_ViewBinding(CommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
    target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_ycount = Utils.findRequiredViewAsType(source, R.id.tv_ycount, "field 'tv_ycount'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tv_dz'", TextView.class);
    target.tv_timehead = Utils.findRequiredViewAsType(source, R.id.tv_timehead, "field 'tv_timehead'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.ll_dz = Utils.findRequiredViewAsType(source, R.id.ll_dz, "field 'll_dz'", LinearLayout.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.iv_dz, "field 'iv_dz'", ImageView.class);
    target.tv_ctitle = Utils.findRequiredViewAsType(source, R.id.tv_ctitle, "field 'tv_ctitle'", TextView.class);
    target.xlv_imgslist = Utils.findRequiredViewAsType(source, R.id.xlv_imgslist, "field 'xlv_imgslist'", RecyclerView.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tv_commentCount'", TextView.class);
  }

  /**
   * Releases every bound view so the holder no longer keeps the layout alive. Subclasses that
   * override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.ViewHolder target = this.target;
    // The holder is copied to a local before the field is cleared, so a repeated call fails here
    // while this call can still null the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mine_personal_ico = null;
    target.tv_nikename = null;
    target.tv_content = null;
    target.tv_time = null;
    target.ll_head = null;
    target.ll_item = null;
    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_ycount = null;
    target.tv_dz = null;
    target.tv_timehead = null;
    target.tv_comment = null;
    target.ll_dz = null;
    target.iv_dz = null;
    target.tv_ctitle = null;
    target.xlv_imgslist = null;
    target.tv_commentCount = null;
  }
}
