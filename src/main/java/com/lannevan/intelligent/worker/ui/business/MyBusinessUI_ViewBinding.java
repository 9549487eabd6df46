/*
 * Butter Knife view binding for MyBusinessUI: the constructor looks up the title bar, title text
 * and list in the root view, and unbind sets them back to null, failing if it is called a second
 * time.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MyBusinessUI_ViewBinding implements Unbinder {
  private MyBusinessUI target;

  /**
   * Uses the activity's window decor view as the root for the lookups.
   */
  @UiThread
  public MyBusinessUI_ViewBinding(MyBusinessUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessUI_ViewBinding(MyBusinessUI target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the view is absent or is not of the stated type.
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.tv_title = null;
    target.xlv_list = null;
  }
}
