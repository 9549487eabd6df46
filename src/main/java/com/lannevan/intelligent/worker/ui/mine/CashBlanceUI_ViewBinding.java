/*
 * Looks up the views of the CashBlanceUI layout, stores them in the activity's fields, and sends
 * clicks on btn_back and btn_qrtx to the activity's onViewClicked. The constructor does all of
 * this work once, and unbind later undoes it. Between the two calls the binding holds the target
 * and the two clicked views. Both of these calls must run on the UI thread, and unbind may run
 * only once for each binding.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class CashBlanceUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings are
   * gone.
   */
  private CashBlanceUI target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View backBtnView;
  private View qrtxBtnView;

  @UiThread
  public CashBlanceUI_ViewBinding(CashBlanceUI target) {
    // With no source view given, lookups start from the activity window's decor view, so every id
    // below must be in the layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBlanceUI_ViewBinding(final CashBlanceUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails here rather than at a later use of the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_ktxje = Utils.findRequiredViewAsType(source, R.id.tv_ktxje, "field 'tv_ktxje'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gv_fldx = Utils.findRequiredViewAsType(source, R.id.gv_fldx, "field 'gv_fldx'", GridView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.ll_txzh = Utils.findRequiredViewAsType(source, R.id.ll_txzh, "field 'll_txzh'", LinearLayout.class);
    target.ll_yhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'll_yhk'", LinearLayout.class);
    target.tv_txzh_hint = Utils.findRequiredViewAsType(source, R.id.tv_txzh_hint, "field 'tv_txzh_hint'", TextView.class);
    target.et_txzh = Utils.findRequiredViewAsType(source, R.id.et_txzh, "field 'et_txzh'", EditText.class);
    target.et_ckrxm = Utils.findRequiredViewAsType(source, R.id.et_ckrxm, "field 'et_ckrxm'", EditText.class);
    target.et_sfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'et_sfzh'", EditText.class);
    target.et_ssyh = Utils.findRequiredViewAsType(source, R.id.et_ssyh, "field 'et_ssyh'", EditText.class);
    target.et_yhkh = Utils.findRequiredViewAsType(source, R.id.et_yhkh, "field 'et_yhkh'", EditText.class);
    // btn_qrtx has no field in the activity, and this local reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.btn_qrtx, "method 'onViewClicked'");
    qrtxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashBlanceUI target = this.target;
    // A second call to unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_ktxje = null;
    target.backBtn = null;
    target.gv_fldx = null;
    target.rg_pay = null;
    target.ll_txzh = null;
    target.ll_yhk = null;
    target.tv_txzh_hint = null;
    target.et_txzh = null;
    target.et_ckrxm = null;
    target.et_sfzh = null;
    target.et_ssyh = null;
    target.et_yhkh = null;

    // Removing the listeners drops their hold on the activity, so the views no longer reach it
    // after unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    qrtxBtnView.setOnClickListener(null);
    qrtxBtnView = null;
  }
}
