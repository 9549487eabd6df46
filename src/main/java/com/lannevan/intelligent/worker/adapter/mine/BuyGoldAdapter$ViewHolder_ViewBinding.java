/*
 * Looks up the description, price and buy text views of BuyGoldAdapter.ViewHolder in a row view
 * and stores them in the holder. unbind nulls them again.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class BuyGoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyGoldAdapter.ViewHolder target;

  @UiThread
  public BuyGoldAdapter$ViewHolder_ViewBinding(BuyGoldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.tv_price = null;
    target.tv_buy = null;
  }
}
