/*
 * Ties BusinessDetailUI to its layout. It finds title_top, shareBtn, et_comment, tv_title and
 * xlv_commentlist in the root view, and sends clicks on share and tv_business_send to the
 * activity's onClick through debouncing listeners. The two View fields keep those clickable views
 * so unbind can detach them. unbind nulls every field it set and throws if called a second time.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class BusinessDetailUI_ViewBinding implements Unbinder {
  private BusinessDetailUI target;

  private View view2131231248;

  private View view2131231312;

  @UiThread
  public BusinessDetailUI_ViewBinding(BusinessDetailUI target) {
    // Searching the decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailUI_ViewBinding(final BusinessDetailUI target, View source) {
    this.target = target;

    View view;
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    // share is both a bound field and a click target, so it is found once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", ImageView.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_commentlist = Utils.findRequiredViewAsType(source, R.id.xlv_commentlist, "field 'xlv_commentlist'", XRecyclerView.class);
    // tv_business_send gets only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_business_send, "method 'onClick'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailUI target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_top = null;
    target.shareBtn = null;
    target.et_comment = null;
    target.tv_title = null;
    target.xlv_commentlist = null;

    // Removing both listeners stops the views from referring to the activity after unbind.
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
  }
}
