/*
 * Connects LocateSelectFragment to its inflated layout: the constructor looks up six views by id,
 * assigns them to the fragment's fields and routes clicks on the city row to onViewClicked, while
 * unbind reverses this.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.lannevan.intelligent.worker.R;

public class LocateSelectFragment_ViewBinding implements Unbinder {
    private LocateSelectFragment target;

    /**
     * Kept separately so unbind can still detach the listener after the fragment's field is
     * nulled.
     */
    private View llLocateCityView;

    @UiThread
    public LocateSelectFragment_ViewBinding(final LocateSelectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_locate_city, "field 'll_locate_city' and method 'onViewClicked'");
        target.ll_locate_city = Utils.castView(view, R.id.ll_locate_city, "field 'll_locate_city'", LinearLayout.class);
        llLocateCityView = view;
        // The debouncing listener ignores clicks that arrive in quick succession before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_locate_city = Utils.findRequiredViewAsType(source, R.id.tv_locate_city, "field 'tv_locate_city'", TextView.class);
        target.et_dzSearch = Utils.findRequiredViewAsType(source, R.id.et_dzSearch, "field 'et_dzSearch'", EditText.class);
        target.bd_mapview = Utils.findRequiredViewAsType(source, R.id.bd_mapview, "field 'bd_mapview'", TextureMapView.class);
        target.lv_address = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lv_address'", ListView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocateSelectFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_locate_city = null;
        target.tv_locate_city = null;
        target.et_dzSearch = null;
        target.bd_mapview = null;
        target.lv_address = null;
        target.mProgressBar = null;

        // Detaching the listener stops the row from keeping a reference back to the fragment.
        llLocateCityView.setOnClickListener(null);
        llLocateCityView = null;
    }
}
