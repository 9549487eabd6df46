/*
 * Connects GoldDetailedUI's tv_title and xlv_list fields to views found under a root view, and
 * later clears them. Construct once after the layout is set, then call unbind at most once.
 */
package com.lannevan.intelligent.worker.ui.gold;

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
public class GoldDetailedUI_ViewBinding implements Unbinder {
  private GoldDetailedUI target;

  @UiThread
  public GoldDetailedUI_ViewBinding(GoldDetailedUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldDetailedUI_ViewBinding(GoldDetailedUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldDetailedUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tv_title = null;
    target.xlv_list = null;
  }
}
