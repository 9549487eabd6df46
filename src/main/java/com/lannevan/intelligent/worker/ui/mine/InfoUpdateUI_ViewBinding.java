/*
 * Looks up the views of the InfoUpdateUI layout, assigns them to the activity's seven fields, and
 * makes btn_back, btn_goto and iv_userIco all call onViewClicked, which tells them apart by view
 * id. The constructor must run once on the UI thread before the fields are used. unbind nulls
 * every field, removes the three listeners and throws on a second call.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class InfoUpdateUI_ViewBinding implements Unbinder {
  private InfoUpdateUI target;

  private View backBtnView;
  /**
   * The three view references exist so that unbind can remove their click listeners.
   */
  private View gotoBtnView;
  private View userIcoView;

  @UiThread
  public InfoUpdateUI_ViewBinding(InfoUpdateUI target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoUpdateUI_ViewBinding(final InfoUpdateUI target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so a layout change that breaks a field fails
    // when the screen opens.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'btn_goto' and method 'onViewClicked'");
    target.btn_goto = Utils.castView(view, R.id.btn_goto, "field 'btn_goto'", LinearLayout.class);
    gotoBtnView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // double tap on save calls putChangeInfoData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_userIco, "field 'iv_userIco' and method 'onViewClicked'");
    target.iv_userIco = Utils.castView(view, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    userIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_nickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'et_nickName'", EditText.class);
    target.et_intro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'et_intro'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoUpdateUI target = this.target;
    // target is nulled before the fields are cleared, so any later call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;
    target.btn_goto = null;
    target.tv_goto = null;
    target.iv_userIco = null;
    target.et_nickName = null;
    target.et_intro = null;

    // Clearing the listeners stops the views from keeping the activity reachable through them.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    gotoBtnView.setOnClickListener(null);
    gotoBtnView = null;
    userIcoView.setOnClickListener(null);
    userIcoView = null;
  }
}
