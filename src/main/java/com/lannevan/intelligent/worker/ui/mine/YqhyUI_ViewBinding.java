/*
 * Binds the views of a YqhyUI screen to its fields and sends clicks on the back and share buttons
 * to its onViewClicked handler, using ButterKnife helpers. The two-argument constructor looks up
 * each required view under the given root and assigns it to the target. unbind later nulls those
 * fields and detaches both click listeners. Construction must come first, and unbind can succeed
 * only once, because a second call finds target already cleared and throws.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.MyWebView;

public class YqhyUI_ViewBinding implements Unbinder {
  private YqhyUI target;

  /**
   * Holds the back button as a plain View so unbind can remove its listener after the target's
   * backBtn field is nulled.
   */
  private View backView;
  /**
   * The share button has no field on the target, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View shareView;

  @UiThread
  public YqhyUI_ViewBinding(YqhyUI target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqhyUI_ViewBinding(final YqhyUI target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // One lookup serves both the backBtn field and the click binding; castView then checks that
    // the view is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backView = view;
    // The debouncing listener filters rapid repeated clicks and passes the clicked view on, so
    // onViewClicked can tell back from share by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yqm_1 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_1, "field 'tv_yqm_1'", TextView.class);
    target.tv_yqm_2 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_2, "field 'tv_yqm_2'", TextView.class);
    target.tv_yqm_3 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_3, "field 'tv_yqm_3'", TextView.class);
    target.tv_yqm_4 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_4, "field 'tv_yqm_4'", TextView.class);
    target.tv_yqm_5 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_5, "field 'tv_yqm_5'", TextView.class);
    target.tv_yqm_6 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_6, "field 'tv_yqm_6'", TextView.class);
    target.tv_yqm_7 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_7, "field 'tv_yqm_7'", TextView.class);
    target.tv_yqm_8 = Utils.findRequiredViewAsType(source, R.id.tv_yqm_8, "field 'tv_yqm_8'", TextView.class);
    target.mw_webview = Utils.findRequiredViewAsType(source, R.id.mw_webview, "field 'mw_webview'", MyWebView.class);
    // Only a method is bound for the share button, so the found view is kept just in shareView.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    shareView = view;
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
    YqhyUI target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.tv_yqm_1 = null;
    target.tv_yqm_2 = null;
    target.tv_yqm_3 = null;
    target.tv_yqm_4 = null;
    target.tv_yqm_5 = null;
    target.tv_yqm_6 = null;
    target.tv_yqm_7 = null;
    target.tv_yqm_8 = null;
    target.mw_webview = null;

    // Clearing the listeners drops the anonymous classes' hold on the target activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
