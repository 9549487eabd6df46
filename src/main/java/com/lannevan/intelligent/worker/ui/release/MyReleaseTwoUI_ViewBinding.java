/*
 * Looks up MyReleaseTwoUI's title bar, title text, tab radio group and record list and stores them
 * in its fields. unbind nulls those four fields and throws if called a second time. No listeners
 * are set here; the activity attaches its own tab listener in codeLogic.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MyReleaseTwoUI_ViewBinding implements Unbinder {
  private MyReleaseTwoUI target;

  @UiThread
  public MyReleaseTwoUI_ViewBinding(MyReleaseTwoUI target) {
    // Searches the window's decor view, so each of the four ids must exist there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseTwoUI_ViewBinding(MyReleaseTwoUI target, View source) {
    this.target = target;

    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rg_fbjl = Utils.findRequiredViewAsType(source, R.id.rg_fbjl, "field 'rg_fbjl'", RadioGroup.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseTwoUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeat unbind into an exception.
    this.target = null;

    target.title_top = null;
    target.tv_title = null;
    target.rg_fbjl = null;
    target.xlv_list = null;
  }
}
