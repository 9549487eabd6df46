/*
 * Connects a BindingUI to its layout: it looks up each required view by id, stores it in the
 * activity's fields, and routes clicks on the back, code and bind buttons to onViewClicked. It
 * keeps the clickable views so that unbind can detach their listeners and clear every field it
 * set. After unbind the binder is spent, and a second call fails.
 */
package com.lannevan.intelligent.worker.ui.login;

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

public class BindingUI_ViewBinding implements Unbinder {
  private BindingUI target;

  private View viewBtnBack;

  private View viewBtnCode;

  private View viewBtnBinding;

  @UiThread
  public BindingUI_ViewBinding(BindingUI target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingUI_ViewBinding(final BindingUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, so a missing view fails here
    // during binding, not later as a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, which keeps
    // a double tap from sending two SMS or bind requests.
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
    target.et_invitat = Utils.findRequiredViewAsType(source, R.id.et_invitat, "field 'et_invitat'", EditText.class);
    // The bind button gets no field, only a listener, so it is kept in viewBtnBinding solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_binding, "method 'onViewClicked'");
    viewBtnBinding = view;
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
    BindingUI target = this.target;
    // target doubles as the bound flag: it is nulled on the next line, so a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.et_username = null;
    target.et_password = null;
    target.et_code = null;
    target.btn_code = null;
    target.et_invitat = null;

    // Listeners are removed as well as fields nulled, so the views no longer hold a reference to
    // the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnBinding.setOnClickListener(null);
    viewBtnBinding = null;
  }
}
