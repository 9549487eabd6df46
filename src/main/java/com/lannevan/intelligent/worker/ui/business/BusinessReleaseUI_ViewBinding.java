/*
 * Butter Knife view binding for BusinessReleaseUI: the constructor finds the image grid, category
 * label and title field in the given root view, and makes the back, category and confirm views
 * call target.onClick. unbind clears those fields and listeners and may be called only once.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class BusinessReleaseUI_ViewBinding implements Unbinder {
  private BusinessReleaseUI target;

  /**
   * Views that carry click listeners are kept so unbind can detach them.
   */
  private View view2131231308;

  private View view2131231319;

  private View view2131231362;

  /**
   * Binds against the activity's window decor view as the root.
   */
  @UiThread
  public BusinessReleaseUI_ViewBinding(BusinessReleaseUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessReleaseUI_ViewBinding(final BusinessReleaseUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field or
    // method if the view is missing or of the wrong type.
    target.rv_photoimgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_photoimgs'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onClick'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    view2131231319 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs again after
    // the first one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessReleaseUI target = this.target;
    // A second unbind fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_photoimgs = null;
    target.tv_class = null;
    target.tv_content = null;

    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
  }
}
