/*
 * Connects the views in PtMsgUI's layout to its fields and routes clicks on the back button to its
 * onClick method. unbind undoes both steps, and it may be called only once.
 */
package com.lannevan.intelligent.worker.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class PtMsgUI_ViewBinding implements Unbinder {
  private PtMsgUI target;

  private View btnBackView;

  @UiThread
  public PtMsgUI_ViewBinding(PtMsgUI target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PtMsgUI_ViewBinding(final PtMsgUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is fetched once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    // The view is kept so that unbind can detach the listener later.
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive together before it forwards a click
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtMsgUI target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.xlv_list = null;

    // Clears the click listener so the view no longer holds a path back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
