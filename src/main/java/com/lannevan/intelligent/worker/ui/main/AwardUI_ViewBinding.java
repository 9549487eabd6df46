/*
 * Binds AwardUI's title bar and title text into its fields and forwards clicks on the invite and
 * system-share rows to AwardUI.onClick through debouncing listeners. The two row views are held so
 * unbind can remove their listeners. unbind also nulls the activity fields and throws if called a
 * second time.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class AwardUI_ViewBinding implements Unbinder {
  private AwardUI target;

  private View rlYqhyView;
  private View rlXtfxView;

  @UiThread
  public AwardUI_ViewBinding(AwardUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardUI_ViewBinding(final AwardUI target, View source) {
    this.target = target;

    View view;
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The message names only the method because this row is bound for its click, not into a field;
    // a missing view throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_yqhy, "method 'onClick'");
    rlYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xtfx, "method 'onClick'");
    rlXtfxView = view;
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
    AwardUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.tv_title = null;

    rlYqhyView.setOnClickListener(null);
    rlYqhyView = null;
    rlXtfxView.setOnClickListener(null);
    rlXtfxView = null;
  }
}
