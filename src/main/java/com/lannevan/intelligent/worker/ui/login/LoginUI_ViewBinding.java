/*
 * Binds LoginUI's view fields and click handling to views under a root view. The constructor looks
 * up each required view by id, stores it in the matching LoginUI field, and routes eight clickable
 * views to the single LoginUI.onViewClicked through DebouncingOnClickListener. It keeps those
 * eight views itself so that unbind can remove their listeners. unbind clears the target's fields
 * and the listeners and may run only once.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class LoginUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private LoginUI target;

  /**
   * Kept only so unbind can remove their listeners; six of these views, such as btn_login, have no
   * LoginUI field.
   */
  private View btnBackView;
  private View btnCodeView;
  private View btnLoginView;
  private View btnRegisterView;
  private View llSybzView;
  private View btnLoginWxView;
  private View btnLoginQqView;
  private View tvForgetPwdView;

  @UiThread
  public LoginUI_ViewBinding(LoginUI target) {
    // Uses the window's decor view as the root, so every id below must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUI_ViewBinding(final LoginUI target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // field name appears in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // btn_back is both a field and a click source, so it is found once, then cast to LinearLayout
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    btnBackView = view;
    // Every listener forwards to the same onViewClicked, which switches on the clicked view's id;
    // the debouncing base drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rg_top = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rg_top'", RadioGroup.class);
    target.rb_top_zhdl = Utils.findRequiredViewAsType(source, R.id.rb_top_zhdl, "field 'rb_top_zhdl'", RadioButton.class);
    target.rb_top_kjdl = Utils.findRequiredViewAsType(source, R.id.rb_top_kjdl, "field 'rb_top_kjdl'", RadioButton.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.ll_kjdl = Utils.findRequiredViewAsType(source, R.id.ll_kjdl, "field 'll_kjdl'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_login and the views wired after it are bound for clicks only; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sybz, "method 'onViewClicked'");
    llSybzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wx, "method 'onViewClicked'");
    btnLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onViewClicked'");
    btnLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'onViewClicked'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUI target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; any later use of them in
    // LoginUI finds null.
    target.title = null;
    target.backBtn = null;
    target.rg_top = null;
    target.rb_top_zhdl = null;
    target.rb_top_kjdl = null;
    target.et_username = null;
    target.et_password = null;
    target.ll_kjdl = null;
    target.et_code = null;
    target.btn_code = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    llSybzView.setOnClickListener(null);
    llSybzView = null;
    btnLoginWxView.setOnClickListener(null);
    btnLoginWxView = null;
    btnLoginQqView.setOnClickListener(null);
    btnLoginQqView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
