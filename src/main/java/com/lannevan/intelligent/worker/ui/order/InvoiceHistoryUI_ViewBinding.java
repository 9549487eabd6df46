/*
 * Binds InvoiceHistoryUI's title and list fields to its layout views and clears them on unbind.
 * Either constructor looks up each id under a root view, by default the activity window's decor
 * view. unbind throws if called twice, because target is nulled on the first call.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class InvoiceHistoryUI_ViewBinding implements Unbinder {
    private InvoiceHistoryUI target;

    @UiThread
    public InvoiceHistoryUI_ViewBinding(InvoiceHistoryUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceHistoryUI_ViewBinding(InvoiceHistoryUI target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The list must be an XRecyclerView, since InvoiceHistoryUI sets its loading listener and
        // adapter through that type.
        target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceHistoryUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.xlv_list = null;
    }
}
