/*
 * Binds the three text views and the indicator image of PtMsgListAdapter.ViewHolder from an item
 * view and nulls them again on unbind. The constructor must run on the UI thread, and each lookup
 * throws if the id is absent or the view has another type. unbind throws IllegalStateException on
 * a second call because it clears target before the fields.
 */
package com.lannevan.intelligent.worker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class PtMsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PtMsgListAdapter.ViewHolder target;

  @UiThread
  public PtMsgListAdapter$ViewHolder_ViewBinding(PtMsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", TextView.class);
    target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtMsgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_title = null;
    target.tv_msg_content = null;
    target.tv_msg_time = null;
    target.iv_show = null;
  }
}
