/*
 * Connects ChooseCityUI's annotated fields and its back-button handler to views in its layout. The
 * constructor looks up each required view by id, stores it in the activity's fields and wraps the
 * back button's click in a debouncing listener that calls onclick. unbind reverses this: it nulls
 * the fields and detaches the listener, and it may run only once.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.SideBar;

public class ChooseCityUI_ViewBinding implements Unbinder {
  private ChooseCityUI target;

  /**
   * Holds the back-button view so that unbind can remove its click listener later.
   */
  private View view2131230804;

  @UiThread
  public ChooseCityUI_ViewBinding(ChooseCityUI target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityUI_ViewBinding(final ChooseCityUI target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has the wrong
    // type, so layout changes surface when the screen is created.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.city_dialog = Utils.findRequiredViewAsType(source, R.id.city_dialog, "field 'city_dialog'", TextView.class);
    target.rg_left = Utils.findRequiredViewAsType(source, R.id.rg_left, "field 'rg_left'", RadioGroup.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.city_sideBar, "field 'mSideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onclick'");
    view2131230804 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityUI target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference is
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_list = null;
    target.city_dialog = null;
    target.rg_left = null;
    target.mSideBar = null;

    // Detaching the listener stops the view from holding on to the activity through the anonymous
    // class.
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
