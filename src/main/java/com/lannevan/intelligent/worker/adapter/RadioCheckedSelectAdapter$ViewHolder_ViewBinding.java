/*
 * Binds the three views of a RadioCheckedSelectAdapter row (label, checkbox and the row layout)
 * onto its ViewHolder fields, and clears them again on unbind. The constructor looks each view up
 * by id inside the source row view and checks it is the expected widget type.
 */
package com.lannevan.intelligent.worker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class RadioCheckedSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RadioCheckedSelectAdapter.ViewHolder target;

    @UiThread
    public RadioCheckedSelectAdapter$ViewHolder_ViewBinding(RadioCheckedSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup must succeed; a missing id or a view of another type fails at bind time with
        // a message naming the quoted field.
        target.data_content = Utils.findRequiredViewAsType(source, R.id.data_content, "field 'data_content'", TextView.class);
        target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", CheckBox.class);
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RadioCheckedSelectAdapter.ViewHolder target = this.target;
        // The holder reference is dropped before the fields are nulled, so a second unbind call
        // throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_content = null;
        target.btn_check = null;
        target.rl_item = null;
    }
}
