/*
 * Connects CityChoiceUI's @BindView fields and its btn_back click handler to views found by id,
 * and undoes that in unbind. The two-argument constructor searches the given source view. The
 * one-argument form searches the window's decor view, so it only finds the views once the layout
 * is set. Each required lookup throws when an id is absent or the view has another type.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.SideBar;

public class CityChoiceUI_ViewBinding implements Unbinder {
  private CityChoiceUI target;

  /**
   * Kept so that unbind can detach the click listener from this same view.
   */
  private View view2131230804;

  @UiThread
  public CityChoiceUI_ViewBinding(CityChoiceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChoiceUI_ViewBinding(final CityChoiceUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230804 = view;
    // The debouncing listener suppresses rapid repeated taps, then forwards the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cityList = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'cityList'", ListView.class);
    target.cityDialog = Utils.findRequiredViewAsType(source, R.id.city_dialog, "field 'cityDialog'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.city_sideBar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChoiceUI target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.cityList = null;
    target.cityDialog = null;
    target.mSideBar = null;

    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
