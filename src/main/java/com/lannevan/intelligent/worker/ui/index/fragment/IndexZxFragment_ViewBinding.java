/*
 * Connects an IndexZxFragment to its layout. The constructor finds the required XRecyclerView by
 * id in the given root view and stores it in the fragment, and unbind clears it.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class IndexZxFragment_ViewBinding implements Unbinder {
  private IndexZxFragment target;

  @UiThread
  public IndexZxFragment_ViewBinding(IndexZxFragment target, View source) {
    this.target = target;

    target.xrv_index = Utils.findRequiredViewAsType(source, R.id.xrv_index, "field 'xrv_index'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexZxFragment target = this.target;
    // target is cleared by the first unbind, so a repeated call throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_index = null;
  }
}
