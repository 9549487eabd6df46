/*
 * Connects RegisterUI's views to its fields and click handler. The constructor looks up each view
 * by id in the given root and stores it in the matching field of target. For eight clickable views
 * it also attaches a debouncing listener that forwards to target.onViewClicked. It keeps its own
 * reference to each of those eight views so that unbind can detach the listeners and then clear
 * the target's fields; unbind is meant to be called once.
 */
package com.lannevan.intelligent.worker.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class RegisterUI_ViewBinding implements Unbinder {
  private RegisterUI target;

  /**
   * One reference per view that has a listener, kept only for unbind. The names are used as they
   * stand.
   */
  private View view2131230804;

  private View view2131230815;

  private View view2131230826;

  private View view2131230809;

  private View view2131230817;

  private View view2131230818;

  private View view2131231005;

  private View view2131231056;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole
   * content of the screen.
   */
  @UiThread
  public RegisterUI_ViewBinding(RegisterUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterUI_ViewBinding(final RegisterUI target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw an exception naming the field or method when the
    // id is missing, and castView also checks the view's type. A layout mismatch therefore shows
    // up at bind time rather than as a null later on.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230804 = view;
    // DebouncingOnClickListener ignores further clicks on any view that uses it until its posted
    // re-enable has run. This filters rapid double taps so onViewClicked does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'gotoBtn' and method 'onViewClicked'");
    target.gotoBtn = Utils.castView(view, R.id.btn_goto, "field 'gotoBtn'", LinearLayout.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gotoTv = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'gotoTv'", TextView.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_invitat = Utils.findRequiredViewAsType(source, R.id.et_invitat, "field 'et_invitat'", EditText.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // These five views have no field in RegisterUI. They are looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clause, "method 'onViewClicked'");
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sybz, "method 'onViewClicked'");
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wx, "method 'onViewClicked'");
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onViewClicked'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterUI target = this.target;
    // The target is cleared first, so a second unbind fails here instead of reaching the nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the links between the activity and its
    // views. After unbinding, a click no longer reaches onViewClicked.
    target.title = null;
    target.backBtn = null;
    target.gotoBtn = null;
    target.gotoTv = null;
    target.et_username = null;
    target.et_password = null;
    target.et_code = null;
    target.btn_code = null;
    target.et_invitat = null;
    target.cb_protocol = null;

    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
  }
}
