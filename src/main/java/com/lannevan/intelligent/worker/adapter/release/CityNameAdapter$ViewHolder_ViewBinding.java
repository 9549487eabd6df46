/*
 * Butter Knife binding for the city-name row holder: the constructor finds tv_cityName in the row
 * view and stores it on the holder, and unbind() clears that field and drops the target reference.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class CityNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityNameAdapter.ViewHolder target;

  @UiThread
  public CityNameAdapter$ViewHolder_ViewBinding(CityNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_cityName = Utils.findRequiredViewAsType(source, R.id.tv_cityName, "field 'tv_cityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityNameAdapter.ViewHolder target = this.target;
    // The target is nulled before its field is cleared, so a second unbind() finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cityName = null;
  }
}
