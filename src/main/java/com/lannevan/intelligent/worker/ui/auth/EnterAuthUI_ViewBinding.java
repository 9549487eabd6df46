/*
 * Connects EnterAuthUI's heading, back button and five input fields to the views under a root
 * view. Taps on the back and submit buttons go to onViewClicked, which separates them by view id.
 * The submit button gets a listener but no field, so submitView keeps its reference for unbind.
 * The one-argument constructor uses the window's decor view as the root. A missing id makes the
 * required lookups throw. unbind nulls all seven fields, removes both listeners and throws if
 * called again after bindings are cleared.
 */
package com.lannevan.intelligent.worker.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class EnterAuthUI_ViewBinding implements Unbinder {
  private EnterAuthUI target;

  private View backView;

  private View submitView;

  @UiThread
  public EnterAuthUI_ViewBinding(EnterAuthUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterAuthUI_ViewBinding(final EnterAuthUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // One lookup serves both the backBtn field and its click listener; the string only appears in
    // the error for a missing id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five inputs are bound by type, so a view of another class under these ids fails here
    // rather than later in onViewClicked.
    target.et_dwmc = Utils.findRequiredViewAsType(source, R.id.et_dwmc, "field 'et_dwmc'", EditText.class);
    target.et_szdq = Utils.findRequiredViewAsType(source, R.id.et_szdq, "field 'et_szdq'", EditText.class);
    target.et_xmmc = Utils.findRequiredViewAsType(source, R.id.et_xmmc, "field 'et_xmmc'", EditText.class);
    target.et_lxrmc = Utils.findRequiredViewAsType(source, R.id.et_lxrmc, "field 'et_lxrmc'", EditText.class);
    target.et_lxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'et_lxfs'", EditText.class);
    // The submit button is only a click target; submitView holds it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on, so the switch on getId reaches the submit branch.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterAuthUI target = this.target;
    // target is nulled below, so a second call fails here instead of nulling views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.et_dwmc = null;
    target.et_szdq = null;
    target.et_xmmc = null;
    target.et_lxrmc = null;
    target.et_lxfs = null;

    // Removing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
