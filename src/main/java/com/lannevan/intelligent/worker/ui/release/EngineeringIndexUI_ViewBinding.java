/*
 * Wires an EngineeringIndexUI to its inflated layout. The constructor looks up each id under a
 * source view, stores the typed views in the target's fields, and attaches debouncing listeners
 * that forward clicks to target.onClick. The binding keeps the target and every clickable view so
 * that unbind can later null the fields and detach the listeners. unbind succeeds once per
 * binding.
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

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

/**
 * Binds EngineeringIndexUI's five fields and four click sources, all routed to onClick.
 */
public class EngineeringIndexUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads the null to detect a second call.
   */
  private EngineeringIndexUI target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the binding writes no
   * target field for them.
   */
  private View viewLlTopFiltrate;

  private View viewLlMoren;

  private View viewLlJl;

  private View viewLlZxfb;

  @UiThread
  public EngineeringIndexUI_ViewBinding(EngineeringIndexUI target) {
    // The window's decor view is the search root, so the layout must already be set on the
    // activity, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineeringIndexUI_ViewBinding(final EngineeringIndexUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted description, when the
    // id is absent or the view has another type. A layout change therefore fails at bind time
    // rather than later.
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_moren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'tv_moren'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.v_moren = Utils.findRequiredView(source, R.id.v_moren, "field 'v_moren'");
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_filtrate, "method 'onClick'");
    viewLlTopFiltrate = view;
    // All four listeners call the same onClick and pass the clicked view, so its id is what tells
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moren, "method 'onClick'");
    viewLlMoren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jl, "method 'onClick'");
    viewLlJl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxfb, "method 'onClick'");
    viewLlZxfb = view;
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
    EngineeringIndexUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind throws instead of touching the views
    // twice.
    this.target = null;

    target.xlv_list = null;
    target.tv_moren = null;
    target.tv_title = null;
    target.v_moren = null;
    target.ll_sort = null;

    // Detaching each listener drops the anonymous listener, which holds the target, from its view;
    // the holder is then nulled.
    viewLlTopFiltrate.setOnClickListener(null);
    viewLlTopFiltrate = null;
    viewLlMoren.setOnClickListener(null);
    viewLlMoren = null;
    viewLlJl.setOnClickListener(null);
    viewLlJl = null;
    viewLlZxfb.setOnClickListener(null);
    viewLlZxfb = null;
  }
}
