/*
 * Connects CashGoldUI's annotated fields to views in its layout and routes the back and confirm
 * buttons to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type, and gives both buttons a debouncing click listener. It keeps the two buttons so
 * unbind can detach those listeners. unbind clears the target, every bound field and both
 * listeners, and refuses a second call.
 */
package com.lannevan.intelligent.worker.ui.gold;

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

public class CashGoldUI_ViewBinding implements Unbinder {
  private CashGoldUI target;

  private View backBtnView;
  private View qrtxBtnView;

  /**
   * Uses the activity's decor view as the search root, so the window must already hold the
   * inflated layout.
   */
  @UiThread
  public CashGoldUI_ViewBinding(CashGoldUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashGoldUI_ViewBinding(final CashGoldUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_ktxje = Utils.findRequiredViewAsType(source, R.id.tv_ktxje, "field 'tv_ktxje'", TextView.class);
    target.tv_zhrmb = Utils.findRequiredViewAsType(source, R.id.tv_zhrmb, "field 'tv_zhrmb'", TextView.class);
    // btn_back is both a field and a click source, so it is found once and then cast; btn_qrtx is
    // only a click source and has no field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so one quick
    // double tap does not run onViewClicked twice.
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
    CashGoldUI target = this.target;
    // The target field doubles as the bound flag: once it is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_ktxje = null;
    target.tv_zhrmb = null;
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

    // Detaching the listeners removes the references from the button views back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    qrtxBtnView.setOnClickListener(null);
    qrtxBtnView = null;
  }
}
