package com.lannevan.intelligent.worker.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

/**
 * Finds the views of IndexOneActivty, puts them in its fields and routes the three title clicks to
 * onClick.
 */
public class IndexOneActivty_ViewBinding implements Unbinder {
  private IndexOneActivty target;

  private View view2131231004;

  private View view2131230982;

  private View view2131230983;

  @UiThread
  public IndexOneActivty_ViewBinding(IndexOneActivty target) {
    // With no source given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexOneActivty_ViewBinding(final IndexOneActivty target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view has another type.
    target.tv_title_locate = Utils.findRequiredViewAsType(source, R.id.tv_title_locate, "field 'tv_title_locate'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    view2131231004 = Utils.findRequiredView(source, R.id.ll_choose_location, "method 'onClick'");
    // The debouncing listener lets a fast double tap run onClick once.
    view2131231004.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230982 = Utils.findRequiredView(source, R.id.iv_title_scan, "method 'onClick'");
    view2131230982.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230983 = Utils.findRequiredView(source, R.id.iv_title_search, "method 'onClick'");
    view2131230983.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOneActivty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_locate = null;
    target.xlv_list = null;

    // Listeners are removed so the views stop holding the activity.
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
