/*
 * Connects SettingUI's title, back-control, cache and phone fields to layout views and sends taps
 * on eight views to SettingUI.onClick, which tells them apart by view id. unbind clears the four
 * fields and detaches all eight listeners. The constructor has to run before codeLogic or
 * getUserInfoSuccess write to the bound text views, and unbind can be called only once.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class SettingUI_ViewBinding implements Unbinder {
  private SettingUI target;

  /**
   * One reference is kept per click source so unbind can detach its listener; apart from btn_back,
   * none of these views has a field in the activity.
   */
  private View viewBtnBack;

  private View viewLlCleancache;

  private View viewLlUpdatepaypass;

  private View viewLlResetpassword;

  private View viewLlFeedback;

  private View viewLlPhone;

  private View viewLlPf;

  private View viewBtnQuite;

  @UiThread
  public SettingUI_ViewBinding(SettingUI target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUI_ViewBinding(final SettingUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // btn_back is found once and used twice: it is cast to LinearLayout for backBtn and also made
    // a click source. A view of another type under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    // Each DebouncingOnClickListener ignores taps that arrive before the main thread has
    // re-enabled clicks after the previous tap, so a quick double tap on a row opens its screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_cache and tv_phone are display-only and get no listener; codeLogic, the clear-cache
    // dialog and getUserInfoSuccess write to them.
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // findRequiredView fails when an id is missing from the inflated view tree, so every id bound
    // below has to exist there.
    view = Utils.findRequiredView(source, R.id.ll_cleancache, "method 'onClick'");
    viewLlCleancache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updatepaypass, "method 'onClick'");
    viewLlUpdatepaypass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resetpassword, "method 'onClick'");
    viewLlResetpassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pf, "method 'onClick'");
    viewLlPf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quite, "method 'onClick'");
    viewBtnQuite = view;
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
    SettingUI target = this.target;
    // A second call fails, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.tv_cache = null;
    target.tv_phone = null;

    // Each listener captures the activity through target, so all eight are removed before their
    // view references are dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLlCleancache.setOnClickListener(null);
    viewLlCleancache = null;
    viewLlUpdatepaypass.setOnClickListener(null);
    viewLlUpdatepaypass = null;
    viewLlResetpassword.setOnClickListener(null);
    viewLlResetpassword = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlPf.setOnClickListener(null);
    viewLlPf = null;
    viewBtnQuite.setOnClickListener(null);
    viewBtnQuite = null;
  }
}
