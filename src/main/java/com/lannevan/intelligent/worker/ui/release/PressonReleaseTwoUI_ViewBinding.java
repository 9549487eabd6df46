/*
 * Binds the views of a PressonReleaseTwoUI screen to the matching fields of that object and wires
 * its back button, then undoes both on unbind. Each lookup searches a root view by resource id and
 * fails with an error naming the field when the view is missing or has the wrong type. The back
 * button's view is also kept here, because unbind must clear its click listener, which holds a
 * reference to the target.
 */
package com.lannevan.intelligent.worker.ui.release;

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

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

/**
 * PressonReleaseTwoUI_ViewBinding
 * <p>
 * 作用：个人发布列表
 */
public class PressonReleaseTwoUI_ViewBinding implements Unbinder {
    private PressonReleaseTwoUI target;

    private View viewBtnBack;

    @UiThread
    public PressonReleaseTwoUI_ViewBinding(PressonReleaseTwoUI target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PressonReleaseTwoUI_ViewBinding(final PressonReleaseTwoUI target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // Kept in a field so that unbind can later remove the listener set below.
        viewBtnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backAct'");
        // Casting fails with an error if the view with this id is not a LinearLayout.
        target.btn_back = Utils.castView(viewBtnBack, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
        // The debouncing listener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap does not call backAct twice.
        viewBtnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backAct();
            }
        });
        target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
        target.rg_fbjl = Utils.findRequiredViewAsType(source, R.id.rg_fbjl, "field 'rg_fbjl'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PressonReleaseTwoUI target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.title_bg = null;
        target.tv_title = null;
        target.tv_nikename = null;
        target.tv_desc = null;
        target.btn_back = null;
        target.xlv_list = null;
        target.rg_fbjl = null;

        // Removing the listener breaks its reference to the old target.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
