/*
 * Wires ChangePhoneUI's title, back button, three inputs and code button to the layout, and routes
 * back, code and submit clicks to onViewClicked. Views that need both a field and a listener are
 * looked up once. unbind nulls the fields and detaches the three listeners, and it may be called
 * once.
 */
package com.lannevan.intelligent.worker.ui.setting;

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

/**
 * Connects ChangePhoneUI's fields and click handlers to its layout views. unbind undoes this.
 */
public class ChangePhoneUI_ViewBinding implements Unbinder {
  private ChangePhoneUI target;

  /**
   * Kept only so unbind can detach listeners after the target reference is cleared.
   */
  private View viewBtnBack;

  private View viewBtnCode;

  private View viewBtnSubmit;

  @UiThread
  public ChangePhoneUI_ViewBinding(ChangePhoneUI target) {
    // The decor view holds these ids only after the activity's content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneUI_ViewBinding(final ChangePhoneUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // One lookup serves both the backBtn field and the click listener; the description covers both
    // uses in the error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    // castView throws IllegalStateException if the btn_back view is not a LinearLayout.
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit gets a listener but no target field, so only viewBtnSubmit references it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    ChangePhoneUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the guard instead of hitting the nulled holders.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.et_username = null;
    target.et_password = null;
    target.et_code = null;
    target.btn_code = null;

    // Detaching the listener removes the view's path to the target captured by the anonymous
    // class.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
