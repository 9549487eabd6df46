/*
 * Binds MineUI's views with ButterKnife. Six display views are found by id and assigned to the
 * activity's fields. Thirteen clickable views get debounced listeners that all forward to
 * MineUI.onClick, which branches on the view id. Each clickable view is also kept in a field of
 * this class so unbind can detach its listener; unbind then nulls everything and throws on a
 * second call.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class MineUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private MineUI target;

  /**
   * The view fields below exist only for unbind; MineUI has no fields for these clickable rows.
   */
  private View myBlanceView;

  private View buyGoldView;

  private View viewRecordView;

  private View vipView;

  private View myOrderView;

  private View myReleaseView;

  private View businessView;

  private View authView;

  private View aboutUsView;

  /**
   * setingView and settingView hold two separate views, iv_seting and ll_setting, that reach the
   * same settings case in onClick.
   */
  private View setingView;

  private View settingView;

  private View headView;

  private View msgView;

  @UiThread
  public MineUI_ViewBinding(MineUI target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUI_ViewBinding(final MineUI target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view has another class. A layout that
    // drops or retypes one of these views therefore fails when binding, not later when it is used.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_viptime = Utils.findRequiredViewAsType(source, R.id.tv_viptime, "field 'tv_viptime'", TextView.class);
    target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    // iv_show is the dot that MineUI shows or hides from the unread-message count.
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    // The description string only names the method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_myblance, "method 'onClick'");
    myBlanceView = view;
    // The debouncing listener ignores clicks that come before it is re-enabled after the previous
    // click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buygold, "method 'onClick'");
    buyGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_viewrecord, "method 'onClick'");
    viewRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onClick'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myorder, "method 'onClick'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myrelease, "method 'onClick'");
    myReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business, "method 'onClick'");
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // About-us is the only row whose onClick case fills the bundle before opening its screen.
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_seting and ll_setting each get their own listener, but onClick handles both ids in one
    // case.
    view = Utils.findRequiredView(source, R.id.iv_seting, "method 'onClick'");
    setingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_head leads to profile editing with request code 111, and rl_msg opens the message list;
    // both go through onClick's login check.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onClick'");
    msgView = view;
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
    MineUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding the views after unbind.
    target.iv_head = null;
    target.tv_username = null;
    target.tv_introduction = null;
    target.tv_viptime = null;
    target.tv_authentication = null;
    target.iv_show = null;

    // Listeners are cleared while the views are still reachable through these fields. This
    // releases the anonymous listeners that capture the activity.
    myBlanceView.setOnClickListener(null);
    myBlanceView = null;
    buyGoldView.setOnClickListener(null);
    buyGoldView = null;
    viewRecordView.setOnClickListener(null);
    viewRecordView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myReleaseView.setOnClickListener(null);
    myReleaseView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    authView.setOnClickListener(null);
    authView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    setingView.setOnClickListener(null);
    setingView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    headView.setOnClickListener(null);
    headView = null;
    msgView.setOnClickListener(null);
    msgView = null;
  }
}
