/*
 * Wires InvoiceUI's form fields to its layout and routes taps on the submit button to onClcik,
 * then undoes both on unbind. The constructor finds each view by id under the given root and keeps
 * the button in a field, so unbind can remove the listener it set. unbind clears target first, so
 * a second call throws; it then nulls each view field and detaches the click listener.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class InvoiceUI_ViewBinding implements Unbinder {
    private InvoiceUI target;

    /**
     * Kept only so unbind can detach the click listener from the submit button.
     */
    private View view2131230830;

    @UiThread
    public InvoiceUI_ViewBinding(InvoiceUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceUI_ViewBinding(final InvoiceUI target, View source) {
        this.target = target;

        View view;
        target.rg_fplx = Utils.findRequiredViewAsType(source, R.id.rg_fplx, "field 'rg_fplx'", RadioGroup.class);
        target.ll_shuihao = Utils.findRequiredViewAsType(source, R.id.ll_shuihao, "field 'll_shuihao'", LinearLayout.class);
        target.tv_fpje = Utils.findRequiredViewAsType(source, R.id.tv_fpje, "field 'tv_fpje'", TextView.class);
        target.et_fptt = Utils.findRequiredViewAsType(source, R.id.et_fptt, "field 'et_fptt'", EditText.class);
        target.et_sh = Utils.findRequiredViewAsType(source, R.id.et_sh, "field 'et_sh'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.et_sjrxm = Utils.findRequiredViewAsType(source, R.id.et_sjrxm, "field 'et_sjrxm'", EditText.class);
        target.et_lxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'et_lxdh'", EditText.class);
        target.et_xxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'et_xxdz'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // findRequiredView fails with a message naming onClcik if the layout has no such button.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClcik'");
        view2131230830 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a fast double tap calls onClcik only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClcik(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg_fplx = null;
        target.ll_shuihao = null;
        target.tv_fpje = null;
        target.et_fptt = null;
        target.et_sh = null;
        target.et_content = null;
        target.et_sjrxm = null;
        target.et_lxdh = null;
        target.et_xxdz = null;
        target.tv_title = null;

        // Removing the listener breaks the link from the button back to the activity through the
        // anonymous listener.
        view2131230830.setOnClickListener(null);
        view2131230830 = null;
    }
}
