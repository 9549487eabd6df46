/*
 * Binds the header views, list, radio group and back button of a PressonReleaseUI to its fields
 * and wires the button's click to backAct, then clears all of it on unbind. Each view is looked up
 * by id under a root view, and a missing or wrongly typed view stops binding with an error naming
 * the field. The back button's view is held in a field here because unbind has to detach its
 * listener.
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
 * PressonReleaseUI_ViewBinding
 * <p>
 * 作用：个人发布列表
 */
public class PressonReleaseUI_ViewBinding implements Unbinder {
    private PressonReleaseUI target;

    private View viewBtnBack;

    @UiThread
    public PressonReleaseUI_ViewBinding(PressonReleaseUI target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PressonReleaseUI_ViewBinding(final PressonReleaseUI target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // Kept here so that unbind can remove the click listener set just below.
        viewBtnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backAct'");
        target.btn_back = Utils.castView(viewBtnBack, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
        // Debouncing drops clicks that come while an earlier click is still being handled, so
        // backAct runs once per tap.
        viewBtnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backAct();
            }
        });
        target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
        target.rg_release = Utils.findRequiredViewAsType(source, R.id.rg_release, "field 'rg_release'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PressonReleaseUI target = this.target;
        // Calling unbind a second time throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.title_bg = null;
        target.tv_title = null;
        target.tv_nikename = null;
        target.tv_desc = null;
        target.btn_back = null;
        target.xlv_list = null;
        target.rg_release = null;

        // Detaching the listener drops its reference to the old target.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
