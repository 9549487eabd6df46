/*
 * Binds an IndexSearchTwoActivty to its layout. Each required view is found by id in the source
 * view, cast and stored in the matching field, and clicks on btn_goto pass through a debouncing
 * listener to onViewClicked, which closes the screen. unbind clears the same fields and the
 * listener, and it throws if called a second time.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class IndexSearchTwoActivty_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the binding has already been released.
     */
    private IndexSearchTwoActivty target;

    /**
     * Kept apart from target.btn_goto so the listener can still be removed after the activity's
     * field is nulled.
     */
    private View view7f08005f;

    @UiThread
    public IndexSearchTwoActivty_ViewBinding(IndexSearchTwoActivty target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexSearchTwoActivty_ViewBinding(final IndexSearchTwoActivty target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with the quoted field description if the id is absent or
        // the view is not an EditText.
        target.et_index_search = Utils.findRequiredViewAsType(source, R.id.et_index_search, "field 'et_index_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_goto, "field 'btn_goto' and method 'onViewClicked'");
        target.btn_goto = Utils.castView(view, R.id.btn_goto, "field 'btn_goto'", LinearLayout.class);
        view7f08005f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
        target.rg_index = Utils.findRequiredViewAsType(source, R.id.rg_index, "field 'rg_index'", RadioGroup.class);
        target.rb_index_1 = Utils.findRequiredViewAsType(source, R.id.rb_index_1, "field 'rb_index_1'", RadioButton.class);
        target.rb_index_2 = Utils.findRequiredViewAsType(source, R.id.rb_index_2, "field 'rb_index_2'", RadioButton.class);
        target.rb_index_3 = Utils.findRequiredViewAsType(source, R.id.rb_index_3, "field 'rb_index_3'", RadioButton.class);
        // These three extra radio buttons must exist in this layout, which gives the activity its
        // six tabs.
        target.rb_index_4 = Utils.findRequiredViewAsType(source, R.id.rb_index_4, "field 'rb_index_4'", RadioButton.class);
        target.rb_index_5 = Utils.findRequiredViewAsType(source, R.id.rb_index_5, "field 'rb_index_5'", RadioButton.class);
        target.rb_index_6 = Utils.findRequiredViewAsType(source, R.id.rb_index_6, "field 'rb_index_6'", RadioButton.class);
        // v_index is bound as a plain View with no cast, since the activity only changes its
        // layout params.
        target.v_index = Utils.findRequiredView(source, R.id.v_index, "field 'v_index'");
        target.vp_index = Utils.findRequiredViewAsType(source, R.id.vp_index, "field 'vp_index'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndexSearchTwoActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_index_search = null;
        target.btn_goto = null;
        target.tv_goto = null;
        target.rg_index = null;
        target.rb_index_1 = null;
        target.rb_index_2 = null;
        target.rb_index_3 = null;
        target.rb_index_4 = null;
        target.rb_index_5 = null;
        target.rb_index_6 = null;
        target.v_index = null;
        target.vp_index = null;

        // With the listener removed, a later click does nothing instead of calling onViewClicked
        // on an activity whose view fields are gone.
        view7f08005f.setOnClickListener(null);
        view7f08005f = null;
    }
}
