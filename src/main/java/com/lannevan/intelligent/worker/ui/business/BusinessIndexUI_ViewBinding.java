/*
 * Ties BusinessIndexUI to its layout. It finds tv_title, xlv_class and xlv_list in the root view
 * and sends iv_release clicks to onClick through a debouncing listener. The iv_release view is
 * kept only so unbind can detach it. unbind clears every bound field and throws on a second call.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class BusinessIndexUI_ViewBinding implements Unbinder {
  private BusinessIndexUI target;

  private View view2131230970;

  @UiThread
  public BusinessIndexUI_ViewBinding(BusinessIndexUI target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessIndexUI_ViewBinding(final BusinessIndexUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_class = Utils.findRequiredViewAsType(source, R.id.xlv_class, "field 'xlv_class'", RecyclerView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    // iv_release is only a click target and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onClick'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessIndexUI target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.xlv_class = null;
    target.xlv_list = null;

    // Removes the listener so the view no longer refers to the activity.
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
  }
}
