/*
 * Binds SubmitSuccUI's views: the constructor finds the title text and the button in the given
 * root view and stores the title on the activity. Button taps go to onViewClicked through a
 * debouncing listener, and unbind undoes both.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class SubmitSuccUI_ViewBinding implements Unbinder {
  private SubmitSuccUI target;

  private View fhwdzyBtnView;

  @UiThread
  public SubmitSuccUI_ViewBinding(SubmitSuccUI target) {
    // With no root given, the window's decor view is searched, so these views must already be in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuccUI_ViewBinding(final SubmitSuccUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fhwdzy, "method 'onViewClicked'");
    fhwdzyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSuccUI target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    fhwdzyBtnView.setOnClickListener(null);
    fhwdzyBtnView = null;
  }
}
