/*
 * Binds five view fields of MsgUI from its layout and sends clicks on the ll_msg row to the
 * activity's no-argument msgClick. The views must be bound by the constructor first, and unbind
 * then clears them and the listener, which can succeed only once.
 */
package com.lannevan.intelligent.worker.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MsgUI_ViewBinding implements Unbinder {
  private MsgUI target;

  /**
   * The clickable row has no field on the target, so unbind needs this reference to remove its
   * listener.
   */
  private View msgView;

  @UiThread
  public MsgUI_ViewBinding(MsgUI target) {
    // The lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgUI_ViewBinding(final MsgUI target, View source) {
    this.target = target;

    View view;
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    // msgClick takes no argument, so the listener drops the clicked view when it calls it.
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'msgClick'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.msgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgUI target = this.target;
    // Guards against a second unbind, which would otherwise act on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.tv_title = null;
    target.xlv_list = null;
    target.tv_msg_title = null;
    target.iv_show = null;

    // Detaching the listener lets the activity be released after unbind.
    msgView.setOnClickListener(null);
    msgView = null;
  }
}
