/*
 * Binds MyBlanceUI's list, title and balance views to the activity's fields. It also gives the
 * cash button a debounced listener that calls onClick. unbind clears the fields and the listener,
 * and throws if called a second time.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MyBlanceUI_ViewBinding implements Unbinder {
  private MyBlanceUI target;

  private View cashView;

  @UiThread
  public MyBlanceUI_ViewBinding(MyBlanceUI target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBlanceUI_ViewBinding(final MyBlanceUI target, View source) {
    this.target = target;

    View view;
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // tv_cash has no activity field; cashView is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cash, "method 'onClick'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBlanceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlv_list = null;
    target.tv_title = null;
    target.tv_balance = null;

    // Removing the listener releases the anonymous listener, which holds the activity.
    cashView.setOnClickListener(null);
    cashView = null;
  }
}
