/*
 * Binds LocationSelectionUI to its layout. It finds and casts btn_back, the radio group, its two
 * buttons and the ViewPagerUtil pager into the activity's fields, and forwards debounced clicks on
 * btn_back to onViewClicked. unbind clears all of them and the listener, and it may run only once.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.ViewPagerUtil;

public class LocationSelectionUI_ViewBinding implements Unbinder {
    private LocationSelectionUI target;

    /**
     * Keeps the back button view so unbind can detach its listener after the activity's field is
     * nulled.
     */
    private View view7f080054;

    @UiThread
    public LocationSelectionUI_ViewBinding(LocationSelectionUI target) {
        // Searches from the window's decor view, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationSelectionUI_ViewBinding(final LocationSelectionUI target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
        target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
        view7f080054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rg_choice = Utils.findRequiredViewAsType(source, R.id.rg_choice, "field 'rg_choice'", RadioGroup.class);
        target.rb_choiceOne = Utils.findRequiredViewAsType(source, R.id.rb_choiceOne, "field 'rb_choiceOne'", RadioButton.class);
        target.rb_choiceTwo = Utils.findRequiredViewAsType(source, R.id.rb_choiceTwo, "field 'rb_choiceTwo'", RadioButton.class);
        // Cast to ViewPagerUtil, so the layout must use that class for this id or binding throws
        // IllegalStateException.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPagerUtil.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationSelectionUI target = this.target;
        // A second unbind throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_back = null;
        target.rg_choice = null;
        target.rb_choiceOne = null;
        target.rb_choiceTwo = null;
        target.mViewpager = null;

        view7f080054.setOnClickListener(null);
        view7f080054 = null;
    }
}
