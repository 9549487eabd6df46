/*
 * Binds a ReleaseOneUI to its layout: the title text and record list go into the screen's fields,
 * and each of the six supply-category layouts gets a debouncing click listener that calls the
 * screen's onClick, which tells them apart by view id. The six views are held in fields only so
 * unbind can later take the listeners off them; unbind also clears the two screen fields and may
 * run only once.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class ReleaseOneUI_ViewBinding implements Unbinder {
  private ReleaseOneUI target;

  /**
   * One field per clickable layout; the screen keeps no fields for them.
   */
  private View view2131231020;
  private View view2131231017;
  private View view2131231018;
  private View view2131231022;
  private View view2131231024;
  private View view2131231023;

  @UiThread
  public ReleaseOneUI_ViewBinding(ReleaseOneUI target) {
    // Uses the window's decor view as root, so the screen's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseOneUI_ViewBinding(final ReleaseOneUI target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the layout or the view has the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    // The description names only the method, since this layout has no matching field.
    view = Utils.findRequiredView(source, R.id.ll_gygr, "method 'onClick'");
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gybz, "method 'onClick'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gygfry, "method 'onClick'");
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gymb, "method 'onClick'");
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyzzcl, "method 'onClick'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyxxjj, "method 'onClick'");
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseOneUI target = this.target;
    // Guards against a second unbind, which would otherwise hit the listener fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.xlv_list = null;

    // Clearing each listener releases the screen from the views it was bound to.
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
  }
}
