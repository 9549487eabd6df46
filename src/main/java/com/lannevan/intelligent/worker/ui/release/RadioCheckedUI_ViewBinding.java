/*
 * Connects a RadioCheckedUI to its layout: the title text, the confirm text tv_right and the list
 * are found in a root view and assigned to the screen's fields, and taps on tv_right reach
 * RadioCheckedUI.onClick, which returns the selection. unbind reverses this and throws if called
 * twice.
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

public class RadioCheckedUI_ViewBinding implements Unbinder {
  private RadioCheckedUI target;

  private View view2131231374;

  @UiThread
  public RadioCheckedUI_ViewBinding(RadioCheckedUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioCheckedUI_ViewBinding(final RadioCheckedUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a plain View so one lookup feeds both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231374 = view;
    // The debouncing listener ignores repeat taps arriving before the first is handled, so one
    // quick double tap does not call onClick twice.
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
    RadioCheckedUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.rv_list = null;

    // Removing the listener ends its hold on the unbound screen.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
  }
}
