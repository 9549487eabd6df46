/*
 * Connects HomeIndexAdapter.ViewHolder to its layout with ButterKnife. The constructor looks up
 * twenty-three views in source and stores them on the holder's fields. It then finds twenty more
 * views and gives each one a debouncing click listener that calls the holder's single onclick
 * method, which picks an action from the clicked view's id. The twenty clickable views are also
 * kept in this object's own fields, so that unbind can detach their listeners later. The object
 * must be built on the UI thread, and unbind succeeds only once: afterwards target is null and a
 * second call throws.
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

/**
 * Implements Unbinder so that one unbind call can drop every reference this binding placed on the
 * holder and on the clickable views.
 */
public class HomeIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. Each click listener also captures it, and unbind sets it
     * to null to mark the binding as cleared.
     */
    private HomeIndexAdapter.ViewHolder target;

    /**
     * Each of these twenty fields keeps one clickable view found in the constructor. The holder
     * has no field of its own for any of these views, so unbind needs these fields to remove the
     * listeners.
     */
    private View view2131231004;
    private View view2131231020;
    private View view2131231017;
    private View view2131231022;
    private View view2131231024;
    private View view2131231023;
    private View view2131231019;
    private View view2131231067;
    private View view2131231065;
    private View view2131231066;
    private View view2131231068;
    private View view2131231070;
    private View view2131231069;
    private View view2131231027;
    private View view2131231011;
    private View view2131231071;
    private View view2131231000;
    private View view2131231075;
    private View view2131230971;
    private View view2131230975;

    @UiThread
    public HomeIndexAdapter$ViewHolder_ViewBinding(final HomeIndexAdapter.ViewHolder target, View source) {
        this.target = target;

        // Used as a scratch variable for each clickable view in turn. Its value is copied into the
        // matching field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType searches source by id and casts the result to the given class.
        // The quoted description names the field in the exception raised when the id is missing or
        // the type differs, so a layout without one of these ids fails here rather than at first
        // use.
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
        // The image views and the layouts below follow the same rule. A radio group id that points
        // at some other widget type would also fail at this point.
        target.iv_mine_personal_ico = Utils.findRequiredViewAsType(source, R.id.iv_mine_personal_ico, "field 'iv_mine_personal_ico'", ImageView.class);
        target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        // The holder later wires these three radio groups with check-change listeners. Every row
        // uses the same layout, so these groups must exist even in rows that only show item data.
        target.rg_rmfj = Utils.findRequiredViewAsType(source, R.id.rg_rmfj, "field 'rg_rmfj'", RadioGroup.class);
        target.rg_bs = Utils.findRequiredViewAsType(source, R.id.rg_bs, "field 'rg_bs'", RadioGroup.class);
        target.rg_rw = Utils.findRequiredViewAsType(source, R.id.rg_rw, "field 'rg_rw'", RadioGroup.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ll_mybuy = Utils.findRequiredViewAsType(source, R.id.ll_mybuy, "field 'll_mybuy'", LinearLayout.class);
        target.ll_mysell = Utils.findRequiredViewAsType(source, R.id.ll_mysell, "field 'll_mysell'", LinearLayout.class);
        target.ll_work = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'll_work'", LinearLayout.class);
        target.ll_recruit = Utils.findRequiredViewAsType(source, R.id.ll_recruit, "field 'll_recruit'", LinearLayout.class);
        // Typed as MZBannerView, the view that the adapter's setAdv fills with pages.
        target.mzb_home = Utils.findRequiredViewAsType(source, R.id.mzb_home, "field 'mzb_home'", MZBannerView.class);
        // findRequiredView fetches the view without a cast because the listener only needs a View.
        // The description names the method, since this view is looked up only to reach onclick.
        view = Utils.findRequiredView(source, R.id.ll_choose_location, "method 'onclick'");
        view2131231004 = view;
        // DebouncingOnClickListener passes the click to doClick and then waits before accepting
        // clicks again. A second click that arrives before it is re-enabled is dropped, so a quick
        // double tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on unchanged, and onclick uses its id to tell which
                // of the twenty buttons fired. That is why every listener here can be identical.
                target.onclick(clicked);
            }
        });
        // The same find, store and listen sequence repeats for each remaining clickable view. Each
        // listener is independent, so the order of these blocks does not change behaviour.
        view = Utils.findRequiredView(source, R.id.ll_gygr, "method 'onclick'");
        view2131231020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gybz, "method 'onclick'");
        view2131231017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gymb, "method 'onclick'");
        view2131231022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gyzzcl, "method 'onclick'");
        view2131231024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gyxxjj, "method 'onclick'");
        view2131231023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gygfwy, "method 'onclick'");
        view2131231019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // The ll_xq views start here. In onclick each one is handled like its ll_gy counterpart
        // above, but with a different ftype value.
        view = Utils.findRequiredView(source, R.id.ll_xqgw, "method 'onclick'");
        view2131231067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xqbz, "method 'onclick'");
        view2131231065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xqgfwy, "method 'onclick'");
        view2131231066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xqmb, "method 'onclick'");
        view2131231068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xqzhcl, "method 'onclick'");
        view2131231070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xqxxjj, "method 'onclick'");
        view2131231069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // The remaining views open news lists, the business screen, the scanner or the search page
        // through onclick. They need no different wiring here.
        view = Utils.findRequiredView(source, R.id.ll_information, "method 'onclick'");
        view2131231027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_flfg, "method 'onclick'");
        view2131231011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xxyd, "method 'onclick'");
        view2131231071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aqzl, "method 'onclick'");
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ywjl, "method 'onclick'");
        view2131231075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // iv_scan and iv_search are image views, but they are bound as plain View because only
        // their clicks are used.
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onclick'");
        view2131230971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onclick'");
        view2131230975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the field can be nulled at once. The null field is the only
        // sign that unbind has already run.
        HomeIndexAdapter.ViewHolder target = this.target;
        // A second call finds target null and throws, so each binding must be paired with exactly
        // one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's fields lets the bound views be released even if the holder itself
        // lives on.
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
        target.rg_bs = null;
        target.rg_rw = null;
        target.tv_address = null;
        target.ll_mybuy = null;
        target.ll_mysell = null;
        target.ll_work = null;
        target.ll_recruit = null;
        target.mzb_home = null;

        // Each listener is removed before its field is cleared. Every anonymous listener holds a
        // reference to target, so a view that outlived the binding would otherwise still call
        // onclick on a released holder.
        view2131231004.setOnClickListener(null);
        view2131231004 = null;
        view2131231020.setOnClickListener(null);
        view2131231020 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131231022.setOnClickListener(null);
        view2131231022 = null;
        view2131231024.setOnClickListener(null);
        view2131231024 = null;
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231019.setOnClickListener(null);
        view2131231019 = null;
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131231065.setOnClickListener(null);
        view2131231065 = null;
        view2131231066.setOnClickListener(null);
        view2131231066 = null;
        view2131231068.setOnClickListener(null);
        view2131231068 = null;
        view2131231070.setOnClickListener(null);
        view2131231070 = null;
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
        view2131231027.setOnClickListener(null);
        view2131231027 = null;
        view2131231011.setOnClickListener(null);
        view2131231011 = null;
        view2131231071.setOnClickListener(null);
        view2131231071 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231075.setOnClickListener(null);
        view2131231075 = null;
        view2131230971.setOnClickListener(null);
        view2131230971 = null;
        // The fields in this list match the constructor one for one. Adding a clickable view means
        // adding its field, its listener and its removal here together.
        view2131230975.setOnClickListener(null);
        view2131230975 = null;
    }
}
