/*
 * Connects a ForgetUI to its layout: it finds each required view by id, fills the activity's
 * fields, and sends clicks on the back, code and submit buttons to onViewClicked. The clickable
 * views are kept so that unbind can remove their listeners and null every field it set. After one
 * unbind the binder cannot be used again.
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

public class ForgetUI_ViewBinding implements Unbinder {
  private ForgetUI target;

  private View viewBtnBack;

  private View viewBtnCode;

  private View viewBtnForget;

  @UiThread
  public ForgetUI_ViewBinding(ForgetUI target) {
    // Searches the window's decor view, so the activity's layout must be in place before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetUI_ViewBinding(final ForgetUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredView throws when the id is not in the layout, so a layout mismatch fails
    // immediately at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not trigger two requests.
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
    // The submit button has no field and is held here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_forget, "method 'onViewClicked'");
    viewBtnForget = view;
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
    ForgetUI target = this.target;
    // A null target means unbind already ran; target is cleared right after, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.et_username = null;
    target.et_password = null;
    target.et_code = null;
    target.btn_code = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnForget.setOnClickListener(null);
    viewBtnForget = null;
  }
}
