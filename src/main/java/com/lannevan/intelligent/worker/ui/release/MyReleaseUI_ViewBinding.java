/*
 * Binds MyReleaseUI's title, list and radio group to their views by id and clears them again in
 * unbind. The one-argument constructor looks the views up in the activity's window decor view.
 * findRequiredViewAsType fails if a view is missing or is of a different type.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MyReleaseUI_ViewBinding implements Unbinder {
  private MyReleaseUI target;

  @UiThread
  public MyReleaseUI_ViewBinding(MyReleaseUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseUI_ViewBinding(MyReleaseUI target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.rg_rmfj = Utils.findRequiredViewAsType(source, R.id.rg_rmfj, "field 'rg_rmfj'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseUI target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.xlv_list = null;
    target.rg_rmfj = null;
  }
}
