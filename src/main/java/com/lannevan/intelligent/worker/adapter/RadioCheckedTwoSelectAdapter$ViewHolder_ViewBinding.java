/*
 * Binds the title text and the nested XRecyclerView of a RadioCheckedTwoSelectAdapter row onto its
 * ViewHolder, and clears both on unbind. Each view is found by id in the source row view and must
 * have the expected type.
 */
package com.lannevan.intelligent.worker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class RadioCheckedTwoSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RadioCheckedTwoSelectAdapter.ViewHolder target;

    @UiThread
    public RadioCheckedTwoSelectAdapter$ViewHolder_ViewBinding(RadioCheckedTwoSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The field rv_list is filled from the view with id xlv_list; the two names differ.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'rv_list'", XRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RadioCheckedTwoSelectAdapter.ViewHolder target = this.target;
        // Nulling the holder reference first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv_list = null;
    }
}
