/*
 * Looks up the title text, the right-hand text and the XRecyclerView of a RadioCheckedTwoUI in a
 * root view and stores them in its fields, and sends taps on the right-hand text to its onClick.
 * The constructor does the binding; unbind clears the fields and the listener and can run only
 * once.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class RadioCheckedTwoUI_ViewBinding implements Unbinder {
  private RadioCheckedTwoUI target;

  /**
   * Kept so unbind can remove the tap listener from tv_right.
   */
  private View view2131231374;

  @UiThread
  public RadioCheckedTwoUI_ViewBinding(RadioCheckedTwoUI target) {
    // With no root view given, lookups search the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioCheckedTwoUI_ViewBinding(final RadioCheckedTwoUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioCheckedTwoUI target = this.target;
    // A second call fails here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.rv_list = null;

    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
