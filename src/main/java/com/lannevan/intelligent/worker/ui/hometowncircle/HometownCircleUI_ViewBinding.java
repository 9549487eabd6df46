/*
 * Connects HometownCircleUI's xlv_list and tv_title fields to views under a root view and clears
 * them on unbind, which may run only once per binding.
 */
package com.lannevan.intelligent.worker.ui.hometowncircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

/**
 * Binds two views and no click handlers, so unbind only clears the fields.
 */
public class HometownCircleUI_ViewBinding implements Unbinder {
  private HometownCircleUI target;

  @UiThread
  public HometownCircleUI_ViewBinding(HometownCircleUI target) {
    // Without an explicit root the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HometownCircleUI_ViewBinding(HometownCircleUI target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the stated class.
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HometownCircleUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as spent.
    this.target = null;

    target.xlv_list = null;
    target.tv_title = null;
  }
}
