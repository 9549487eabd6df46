/*
 * Connects AuthCenterUI's heading, back button and two status labels to the views under a root
 * view. It sends taps on the back button and on both verification icons to onViewClicked, which
 * tells them apart by view id. The two icons get listeners but no fields on the activity, so only
 * the references kept here reach them for unbind. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls the four fields, removes all three listeners and throws if
 * called a second time.
 */
package com.lannevan.intelligent.worker.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class AuthCenterUI_ViewBinding implements Unbinder {
  private AuthCenterUI target;

  private View backView;

  private View smrzView;

  private View qyrzView;

  @UiThread
  public AuthCenterUI_ViewBinding(AuthCenterUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCenterUI_ViewBinding(final AuthCenterUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The view is looked up once and serves both the backBtn field and the click listener; the
    // string only shapes the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so onViewClicked's switch on getId picks the branch.
        target.onViewClicked(v);
      }
    });
    target.tv_smrzType = Utils.findRequiredViewAsType(source, R.id.tv_smrzType, "field 'tv_smrzType'", TextView.class);
    target.tv_qyrzType = Utils.findRequiredViewAsType(source, R.id.tv_qyrzType, "field 'tv_qyrzType'", TextView.class);
    // Found only to attach a listener; its reference is kept in smrzView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_smrz, "method 'onViewClicked'");
    smrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as the personal icon, for the enterprise icon.
    view = Utils.findRequiredView(source, R.id.iv_qyrz, "method 'onViewClicked'");
    qyrzView = view;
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
    AuthCenterUI target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.tv_smrzType = null;
    target.tv_qyrzType = null;

    // Each listener captures the activity, so removing them lets the views stop holding it.
    backView.setOnClickListener(null);
    backView = null;
    smrzView.setOnClickListener(null);
    smrzView = null;
    qyrzView.setOnClickListener(null);
    qyrzView = null;
  }
}
