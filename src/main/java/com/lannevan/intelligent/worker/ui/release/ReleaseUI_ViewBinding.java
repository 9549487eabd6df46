/*
 * Wires a ReleaseUI to its inflated layout. The constructor resolves six typed views into the
 * target's fields, including two RadioGroups and the list. It then registers the same debouncing
 * click forwarder on every category panel, each call going to target.onClick with the clicked
 * view. Each panel is also kept in its own holder field, because unbind needs it to detach the
 * listener after the target reference is gone. unbind nulls the fields and detaches every
 * listener, and it may run only once.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

/**
 * Binds ReleaseUI's six fields and twelve category panels, all routed to onClick.
 */
public class ReleaseUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private ReleaseUI target;

  /**
   * Panel holders exist only for unbind. The binding assigns no target field for any panel, so the
   * target cannot detach these listeners itself.
   */
  private View viewLlGybz;

  private View viewLlGygfwy;

  private View viewLlGygr;

  private View viewLlGyzzcl;

  private View viewLlGyxxjj;

  private View viewLlGymb;

  private View viewLlXqbz;

  private View viewLlXqgfwy;

  private View viewLlXqgw;

  private View viewLlXqmb;

  private View viewLlXqxxjj;

  private View viewLlXqzhcl;

  @UiThread
  public ReleaseUI_ViewBinding(ReleaseUI target) {
    // Searches from the window's decor view, which only holds these ids once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseUI_ViewBinding(final ReleaseUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, with the quoted
    // description in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rg_rw and rg_rmfj must be RadioGroup views in the layout; any other class fails the cast
    // when binding.
    target.rg_rw = Utils.findRequiredViewAsType(source, R.id.rg_rw, "field 'rg_rw'", RadioGroup.class);
    target.rg_rmfj = Utils.findRequiredViewAsType(source, R.id.rg_rmfj, "field 'rg_rmfj'", RadioGroup.class);
    target.ll_recruit = Utils.findRequiredViewAsType(source, R.id.ll_recruit, "field 'll_recruit'", LinearLayout.class);
    target.ll_work = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'll_work'", LinearLayout.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    // The "method 'onClick'" text only labels the error thrown when this panel's id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_gybz, "method 'onClick'");
    viewLlGybz = view;
    // The debouncing listener suppresses rapid repeat clicks, so onClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gygfwy, "method 'onClick'");
    viewLlGygfwy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gygr, "method 'onClick'");
    viewLlGygr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyzzcl, "method 'onClick'");
    viewLlGyzzcl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyxxjj, "method 'onClick'");
    viewLlGyxxjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gymb, "method 'onClick'");
    viewLlGymb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining six panels follow the identical pattern; only the id and the holder field
    // change.
    view = Utils.findRequiredView(source, R.id.ll_xqbz, "method 'onClick'");
    viewLlXqbz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xqgfwy, "method 'onClick'");
    viewLlXqgfwy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xqgw, "method 'onClick'");
    viewLlXqgw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xqmb, "method 'onClick'");
    viewLlXqmb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xqxxjj, "method 'onClick'");
    viewLlXqxxjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last panel bound. Its listener, like the others, captures the final target parameter, not
    // the field that unbind clears.
    view = Utils.findRequiredView(source, R.id.ll_xqzhcl, "method 'onClick'");
    viewLlXqzhcl = view;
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
    ReleaseUI target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled holders below with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind call fails at the guard.
    this.target = null;

    // Field views are only nulled on the target; their own listeners, if any, are left alone.
    target.tv_title = null;
    target.rg_rw = null;
    target.rg_rmfj = null;
    target.ll_recruit = null;
    target.ll_work = null;
    target.xlv_list = null;

    // Removing the listener breaks the path from the view to the target held by the anonymous
    // class; nulling the holder releases the view.
    viewLlGybz.setOnClickListener(null);
    viewLlGybz = null;
    viewLlGygfwy.setOnClickListener(null);
    viewLlGygfwy = null;
    viewLlGygr.setOnClickListener(null);
    viewLlGygr = null;
    viewLlGyzzcl.setOnClickListener(null);
    viewLlGyzzcl = null;
    viewLlGyxxjj.setOnClickListener(null);
    viewLlGyxxjj = null;
    viewLlGymb.setOnClickListener(null);
    viewLlGymb = null;
    viewLlXqbz.setOnClickListener(null);
    viewLlXqbz = null;
    viewLlXqgfwy.setOnClickListener(null);
    viewLlXqgfwy = null;
    viewLlXqgw.setOnClickListener(null);
    viewLlXqgw = null;
    viewLlXqmb.setOnClickListener(null);
    viewLlXqmb = null;
    viewLlXqxxjj.setOnClickListener(null);
    viewLlXqxxjj = null;
    // Last holder cleared. After this the binding holds no views and no target.
    viewLlXqzhcl.setOnClickListener(null);
    viewLlXqzhcl = null;
  }
}
