/*
 * Connects a LocateHistoryFragment to its layout. The constructor finds the required ListView by
 * id in the source view and writes it into the fragment's field, and unbind sets that field back
 * to null.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class LocateHistoryFragment_ViewBinding implements Unbinder {
  private LocateHistoryFragment target;

  @UiThread
  public LocateHistoryFragment_ViewBinding(LocateHistoryFragment target, View source) {
    this.target = target;

    target.lv_address = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lv_address'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocateHistoryFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_address = null;
  }
}
