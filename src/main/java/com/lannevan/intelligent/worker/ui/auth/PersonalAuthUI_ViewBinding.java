/*
 * Binds the verification activity's views by resource id into its fields and wires the five
 * clickable views (back, the three photo slots and submit) to its onViewClicked. Each clickable
 * view is also kept here so unbind can detach its listener. unbind clears every bound field and
 * listener, and may run only once.
 */
package com.lannevan.intelligent.worker.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

/**
 * 实名认证
 */

public class PersonalAuthUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private PersonalAuthUI target;

    private View viewBtnBack;
    private View viewIvSczmz;
    private View viewIvScfmz;
    private View viewIvScsfzz;
    private View viewBtnSubmit;

    @UiThread
    public PersonalAuthUI_ViewBinding(PersonalAuthUI target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalAuthUI_ViewBinding(final PersonalAuthUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, naming the field
        // described in the string.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
        viewBtnBack = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a double tap does not open two popups or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_zsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'et_zsxm'", EditText.class);
        target.et_sfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'et_sfzh'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_sczmz, "field 'iv_sczmz' and method 'onViewClicked'");
        target.iv_sczmz = Utils.castView(view, R.id.iv_sczmz, "field 'iv_sczmz'", ImageView.class);
        viewIvSczmz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scfmz, "field 'iv_scfmz' and method 'onViewClicked'");
        target.iv_scfmz = Utils.castView(view, R.id.iv_scfmz, "field 'iv_scfmz'", ImageView.class);
        viewIvScfmz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scsfzz, "field 'iv_scsfzz' and method 'onViewClicked'");
        target.iv_scsfzz = Utils.castView(view, R.id.iv_scsfzz, "field 'iv_scsfzz'", ImageView.class);
        viewIvScsfzz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button has no field on the activity; this reference exists only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalAuthUI target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.et_zsxm = null;
        target.et_sfzh = null;
        target.iv_sczmz = null;
        target.iv_scfmz = null;
        target.iv_scsfzz = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewIvSczmz.setOnClickListener(null);
        viewIvSczmz = null;
        viewIvScfmz.setOnClickListener(null);
        viewIvScfmz = null;
        viewIvScsfzz.setOnClickListener(null);
        viewIvScsfzz = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
