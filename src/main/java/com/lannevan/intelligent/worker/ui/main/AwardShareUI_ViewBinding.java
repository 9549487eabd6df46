/*
 * Connects AwardShareUI to its layout. The constructor looks up the title text view and the back
 * button into the activity's fields, and attaches a listener to the back button and the five share
 * rows that forwards clicks to onViewClicked. Each clicked view is kept in its own field so unbind
 * can detach its listener and drop the reference. unbind also clears the activity fields, and the
 * binding can be cleared only once.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class AwardShareUI_ViewBinding implements Unbinder {
  private AwardShareUI target;

  private View btnBackView;
  private View llFxfbxxView;
  private View llFxhyzxView;
  private View llFxflfgView;
  private View llFxywjlView;
  private View llFxxgljView;

  @UiThread
  public AwardShareUI_ViewBinding(AwardShareUI target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardShareUI_ViewBinding(final AwardShareUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // when the id is absent or the view has another type, so a layout change fails at bind time
    // rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous debounced click has
    // been re-enabled on the main thread, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxfbxx, "method 'onViewClicked'");
    llFxfbxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxhyzx, "method 'onViewClicked'");
    llFxhyzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxflfg, "method 'onViewClicked'");
    llFxflfgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxywjl, "method 'onViewClicked'");
    llFxywjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fxxglj, "method 'onViewClicked'");
    llFxxgljView = view;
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
    AwardShareUI target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_back = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llFxfbxxView.setOnClickListener(null);
    llFxfbxxView = null;
    llFxhyzxView.setOnClickListener(null);
    llFxhyzxView = null;
    llFxflfgView.setOnClickListener(null);
    llFxflfgView = null;
    llFxywjlView.setOnClickListener(null);
    llFxywjlView = null;
    llFxxgljView.setOnClickListener(null);
    llFxxgljView = null;
  }
}
