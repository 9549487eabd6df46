/*
 * Wires FeedbackUI's title, back button and content field to the layout, and routes back and
 * submit clicks to onViewClicked through debouncing listeners. unbind nulls the three fields and
 * detaches both listeners. A second unbind throws.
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
 * Connects FeedbackUI's fields and click handlers to its layout views. unbind undoes this.
 */
public class FeedbackUI_ViewBinding implements Unbinder {
  private FeedbackUI target;

  private View viewBtnBack;

  /**
   * Submit has no target field; this holder is its only reference, kept for unbind.
   */
  private View viewBtnSubmit;

  @UiThread
  public FeedbackUI_ViewBinding(FeedbackUI target) {
    // Uses the window's decor view as the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackUI_ViewBinding(final FeedbackUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Found once and used both as the backBtn field, after a LinearLayout cast, and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // Throws IllegalStateException at bind time if btn_submit is missing from the layout.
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
    FeedbackUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views are released, so a repeated unbind throws at the guard.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.et_content = null;

    // Removing listeners drops the anonymous listeners that hold the target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
