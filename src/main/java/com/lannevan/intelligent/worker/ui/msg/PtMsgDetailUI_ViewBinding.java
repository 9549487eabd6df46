/*
 * Binds PtMsgDetailUI's title, back button and three message text views, and sends back-button
 * clicks to its onViewClicked handler. The constructor must run first; unbind nulls the fields and
 * removes the listener, and it throws if called again.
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

import com.lannevan.intelligent.worker.R;

public class PtMsgDetailUI_ViewBinding implements Unbinder {
  private PtMsgDetailUI target;

  /**
   * Kept so unbind can still detach the listener after target.backBtn has been nulled.
   */
  private View backView;

  @UiThread
  public PtMsgDetailUI_ViewBinding(PtMsgDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PtMsgDetailUI_ViewBinding(final PtMsgDetailUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // A single lookup serves both the backBtn field and the click binding, and castView checks
    // that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    target.tv_msg_time = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tv_msg_time'", TextView.class);
    target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtMsgDetailUI target = this.target;
    // A second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.tv_msg_title = null;
    target.tv_msg_time = null;
    target.tv_msg_content = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
