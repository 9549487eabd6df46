/*
 * Looks up MyReleaseOneUI's title bar, title text and record list and stores them in its fields.
 * No click bindings are made, so unbind only nulls those three fields; a second unbind throws.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MyReleaseOneUI_ViewBinding implements Unbinder {
  private MyReleaseOneUI target;

  @UiThread
  public MyReleaseOneUI_ViewBinding(MyReleaseOneUI target) {
    // Searches the window's decor view, so all three ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseOneUI_ViewBinding(MyReleaseOneUI target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseOneUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.title_top = null;
    target.tv_title = null;
    target.xlv_list = null;
  }
}
