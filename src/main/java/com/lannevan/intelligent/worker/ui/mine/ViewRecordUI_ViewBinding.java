/*
 * Binds ViewRecordUI's title bar, title text and list from the given root into the activity's
 * fields, and unbind sets those fields back to null. No click listeners are attached here.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class ViewRecordUI_ViewBinding implements Unbinder {
  private ViewRecordUI target;

  @UiThread
  public ViewRecordUI_ViewBinding(ViewRecordUI target) {
    // Searches the activity's window decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRecordUI_ViewBinding(ViewRecordUI target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRecordUI target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.xlv_list = null;
    target.tv_title = null;
  }
}
