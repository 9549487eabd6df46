/*
 * Attaches IndexBuyFragment's xrv_index field to the XRecyclerView with that id in the given root
 * view, throwing if it is absent or of another type. unbind clears the field again.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class IndexBuyFragment_ViewBinding implements Unbinder {
  private IndexBuyFragment target;

  @UiThread
  public IndexBuyFragment_ViewBinding(IndexBuyFragment target, View source) {
    this.target = target;

    target.xrv_index = Utils.findRequiredViewAsType(source, R.id.xrv_index, "field 'xrv_index'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBuyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_index = null;
  }
}
