/*
 * Wires an EngineeringScreenUI to its views. The constructor stores the title text and search row
 * in the screen's fields, and sends clicks on the back, ok and reset views to the screen's single
 * onClick. The three clickable views are kept here so that unbind can detach their listeners
 * later. unbind may run only once; after it, target is null.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class EngineeringScreenUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private EngineeringScreenUI target;

  private View btnBackView;

  private View tvOkView;

  private View tvResetView;

  @UiThread
  public EngineeringScreenUI_ViewBinding(EngineeringScreenUI target) {
    // Searches the window's decor view, so every required id must be somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineeringScreenUI_ViewBinding(final EngineeringScreenUI target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if the id is missing or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_seach = Utils.findRequiredViewAsType(source, R.id.ll_seach, "field 'll_seach'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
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
    EngineeringScreenUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat unbind throw instead of touching views
    // again.
    this.target = null;

    target.tv_title = null;
    target.ll_seach = null;

    // Each anonymous listener captures target, so removing it drops the view's hold on the screen.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
