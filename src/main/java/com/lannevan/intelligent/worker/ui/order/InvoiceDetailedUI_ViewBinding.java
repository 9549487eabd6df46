/*
 * Connects InvoiceDetailedUI's view fields to the views in its layout, and clears them again
 * later. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id under the given root and casts it. unbind drops every reference so
 * the screen's views are no longer reachable through the activity fields.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class InvoiceDetailedUI_ViewBinding implements Unbinder {
    private InvoiceDetailedUI target;

    @UiThread
    public InvoiceDetailedUI_ViewBinding(InvoiceDetailedUI target) {
        // The decor view is the root of the activity's whole view tree, so every id in the layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceDetailedUI_ViewBinding(InvoiceDetailedUI target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view has another type, so a layout change surfaces here immediately.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_fptt = Utils.findRequiredViewAsType(source, R.id.tv_fptt, "field 'tv_fptt'", TextView.class);
        target.tv_fpsh = Utils.findRequiredViewAsType(source, R.id.tv_fpsh, "field 'tv_fpsh'", TextView.class);
        target.tv_fpje = Utils.findRequiredViewAsType(source, R.id.tv_fpje, "field 'tv_fpje'", TextView.class);
        target.ll_sh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'll_sh'", LinearLayout.class);
        target.xrv_invoice = Utils.findRequiredViewAsType(source, R.id.xrv_invoice, "field 'xrv_invoice'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDetailedUI target = this.target;
        // A second unbind is an error rather than being ignored. Clearing target first makes any
        // later call reach this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_fptt = null;
        target.tv_fpsh = null;
        target.tv_fpje = null;
        target.ll_sh = null;
        target.xrv_invoice = null;
    }
}
