/*
 * Binds MineMsgUI's views with ButterKnife. The constructor finds four views by id, assigns them
 * to the activity's fields, and gives the back button and the message row debounced listeners that
 * both call onViewClicked. unbind undoes this and may run once.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class MineMsgUI_ViewBinding implements Unbinder {
  private MineMsgUI target;

  private View btnBackView;

  private View llMsgView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public MineMsgUI_ViewBinding(MineMsgUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMsgUI_ViewBinding(final MineMsgUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_back is found once and used twice: it is cast to LinearLayout for the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    // ll_msg has no field on the activity; it is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onViewClicked'");
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMsgUI target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.xlv_list = null;
    target.iv_show = null;

    // Removing listeners releases the anonymous listeners, which capture the activity, from the
    // views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
  }
}
