/*
 * Connects a HomeIndexOneAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up sixteen views by id and stores them in the holder's fields, then finds eleven clickable
 * layouts and sends each one's click to the holder's onclick. Those eleven layouts are also kept
 * here so that unbind can later remove their listeners. The binding is built once per holder on
 * the UI thread, and unbind may follow only once; between the two, every bound field of the holder
 * is set.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.banner.MZBannerView;

public class HomeIndexOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private HomeIndexOneAdapter.ViewHolder target;

  /**
   * Views that received a click listener from this binding. They are kept here so unbind can
   * remove the listeners, because the holder has no fields for them.
   */
  private View llGygrView;
  private View llGybzView;
  private View llGygfryView;
  private View llGymbView;
  private View llGyzzclView;
  private View llGyxxjjView;
  private View llInformationView;
  private View llFlfgView;
  private View llXxydView;
  private View llAqzlView;
  private View llYwjlView;

  @UiThread
  public HomeIndexOneAdapter$ViewHolder_ViewBinding(final HomeIndexOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when source lacks the id, and the cast
    // throws when the view has another type. A layout missing any of these views therefore cannot
    // be bound.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_jldesc = Utils.findRequiredViewAsType(source, R.id.tv_jldesc, "field 'tv_jldesc'", TextView.class);
    target.tv_ycount = Utils.findRequiredViewAsType(source, R.id.tv_ycount, "field 'tv_ycount'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_cname3 = Utils.findRequiredViewAsType(source, R.id.tv_cname3, "field 'tv_cname3'", TextView.class);
    target.tv_cname1 = Utils.findRequiredViewAsType(source, R.id.tv_cname1, "field 'tv_cname1'", TextView.class);
    target.tv_cname2 = Utils.findRequiredViewAsType(source, R.id.tv_cname2, "field 'tv_cname2'", TextView.class);
    target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.rg_rmfj = Utils.findRequiredViewAsType(source, R.id.rg_rmfj, "field 'rg_rmfj'", RadioGroup.class);
    // The banner is bound like the other views. The adapter's setAdv and initHead later drive it
    // through this field.
    target.mzb_home = Utils.findRequiredViewAsType(source, R.id.mzb_home, "field 'mzb_home'", MZBannerView.class);
    // Views that only need a listener are looked up as plain View. The description names onclick,
    // so a missing id reports which method needed it.
    view = Utils.findRequiredView(source, R.id.ll_gygr, "method 'onclick'");
    llGygrView = view;
    // The debouncing listener ignores further clicks until a re-enable step posted after the
    // previous click has run. A fast double tap therefore opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same holder method and pass the tapped view, and that
        // method tells the views apart by id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gybz, "method 'onclick'");
    llGybzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gygfry, "method 'onclick'");
    llGygfryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gymb, "method 'onclick'");
    llGymbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyzzcl, "method 'onclick'");
    llGyzzclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyxxjj, "method 'onclick'");
    llGyxxjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_information, "method 'onclick'");
    llInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flfg, "method 'onclick'");
    llFlfgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xxyd, "method 'onclick'");
    llXxydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aqzl, "method 'onclick'");
    llAqzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ywjl, "method 'onclick'");
    llYwjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexOneAdapter.ViewHolder target = this.target;
    // target is cleared before anything else, so a second call fails here instead of nulling the
    // holder's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views.
    target.tv_title = null;
    target.tv_region = null;
    target.tv_jldesc = null;
    target.tv_ycount = null;
    target.tv_info = null;
    target.tv_cname3 = null;
    target.tv_cname1 = null;
    target.tv_cname2 = null;
    target.tv_nikename = null;
    target.tv_time = null;
    target.iv_mine_personal_ico = null;
    target.iv_gr = null;
    target.ll_top = null;
    target.ll_item = null;
    target.rg_rmfj = null;
    target.mzb_home = null;

    // Each anonymous listener captures the final target parameter, so it keeps the holder
    // reachable for as long as the view keeps the listener. The listeners are detached before the
    // stored views are dropped.
    llGygrView.setOnClickListener(null);
    llGygrView = null;
    llGybzView.setOnClickListener(null);
    llGybzView = null;
    llGygfryView.setOnClickListener(null);
    llGygfryView = null;
    llGymbView.setOnClickListener(null);
    llGymbView = null;
    llGyzzclView.setOnClickListener(null);
    llGyzzclView = null;
    llGyxxjjView.setOnClickListener(null);
    llGyxxjjView = null;
    llInformationView.setOnClickListener(null);
    llInformationView = null;
    llFlfgView.setOnClickListener(null);
    llFlfgView = null;
    llXxydView.setOnClickListener(null);
    llXxydView = null;
    llAqzlView.setOnClickListener(null);
    llAqzlView = null;
    llYwjlView.setOnClickListener(null);
    llYwjlView = null;
  }
}
