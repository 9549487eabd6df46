/*
 * Connects InformationUI's title, list and category radio group to its fields by view id. unbind
 * clears those fields and may be called only once.
 */
package com.lannevan.intelligent.worker.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class InformationUI_ViewBinding implements Unbinder {
  private InformationUI target;

  @UiThread
  public InformationUI_ViewBinding(InformationUI target) {
    // Searches under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationUI_ViewBinding(InformationUI target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.rg_cls = Utils.findRequiredViewAsType(source, R.id.rg_cls, "field 'rg_cls'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationUI target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer refers to the views.
    target.tv_title = null;
    target.xlv_list = null;
    target.rg_cls = null;
  }
}
