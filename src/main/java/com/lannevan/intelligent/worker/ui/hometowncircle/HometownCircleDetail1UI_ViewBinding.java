/*
 * Connects HometownCircleDetail1UI to its layout views. The constructor finds title_top, tv_title
 * and iv_img by id and stores them in the activity's fields. It also attaches a click listener on
 * the share view that forwards to the activity's onClick. unbind reverses all of this, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.lannevan.intelligent.worker.ui.hometowncircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class HometownCircleDetail1UI_ViewBinding implements Unbinder {
  private HometownCircleDetail1UI target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewShare;

  @UiThread
  public HometownCircleDetail1UI_ViewBinding(HometownCircleDetail1UI target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HometownCircleDetail1UI_ViewBinding(final HometownCircleDetail1UI target, View source) {
    this.target = target;

    View view;
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    viewShare = view;
    // The debouncing listener filters rapid repeat taps before forwarding, so one burst of taps
    // opens one share popup.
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
    HometownCircleDetail1UI target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.tv_title = null;
    target.iv_img = null;

    // The listener holds a reference to target, so it is detached before the view reference is
    // dropped.
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
