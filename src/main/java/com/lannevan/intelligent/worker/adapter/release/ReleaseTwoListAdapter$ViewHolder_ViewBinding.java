/*
 * Connects a ReleaseTwoListAdapter.ViewHolder to the views of an inflated row. The constructor
 * looks up each required view by id and stores it in a holder field. It also attaches debounced
 * click listeners to six layout views, and each listener forwards to the holder's onClick. Those
 * six clickable views are kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears every holder field and listener, and it may run only once per
 * binding.
 */
package com.lannevan.intelligent.worker.adapter.release;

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

public class ReleaseTwoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which uses null here to tell that the bindings were already cleared.
   */
  private ReleaseTwoListAdapter.ViewHolder target;

  /**
   * This field and the five below each hold one clickable view. They are fields of the binding,
   * not of the holder, and exist only so unbind can remove the listener it added.
   */
  private View view2131231020;

  private View view2131231017;

  private View view2131231018;

  private View view2131231022;

  private View view2131231024;

  private View view2131231021;

  /**
   * Each lookup of a required view throws if the id is absent from source or has the wrong type.
   * The description string names the field, so a layout mismatch fails at bind time rather than
   * later with a null field.
   */
  @UiThread
  public ReleaseTwoListAdapter$ViewHolder_ViewBinding(ReleaseTwoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A scratch variable reused by the six clickable lookups below. Each result is copied into its
    // own field before the next lookup overwrites it.
    View view;
    target.rg_zp = Utils.findRequiredViewAsType(source, R.id.rg_zp, "field 'rg_zp'", RadioGroup.class);
    target.rg_mm = Utils.findRequiredViewAsType(source, R.id.rg_mm, "field 'rg_mm'", RadioGroup.class);
    target.rg_fbjl = Utils.findRequiredViewAsType(source, R.id.rg_fbjl, "field 'rg_fbjl'", RadioGroup.class);
    target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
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
    target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    // The clickable layouts are looked up only as plain View, because the holder keeps no field
    // for them; only their click matters.
    view = Utils.findRequiredView(source, R.id.ll_gygr, "method 'onClick'");
    view2131231020 = view;
    // The debouncing listener lets one click through and ignores further clicks until the next
    // frame, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same pattern as above: store the view, then route its debounced clicks to the shared
    // onClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_gybz, "method 'onClick'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gygfry, "method 'onClick'");
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gymb, "method 'onClick'");
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gyzzcl, "method 'onClick'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last of the six clickable views; every one of them calls the same
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_gyjjsb, "method 'onClick'");
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * It must be called at most once, and only after the constructor has finished, because it
   * dereferences every stored clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseTwoListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that a call which fails partway still counts as
    // unbound.
    this.target = null;

    target.rg_zp = null;
    target.rg_mm = null;
    target.rg_fbjl = null;
    target.iv_mine_personal_ico = null;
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
    target.ll_update = null;
    target.iv_gr = null;
    target.ll_top = null;
    target.ll_item = null;

    // The listeners are removed because each anonymous listener captures target. Leaving them
    // attached would keep the holder reachable from the views.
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
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
  }
}
