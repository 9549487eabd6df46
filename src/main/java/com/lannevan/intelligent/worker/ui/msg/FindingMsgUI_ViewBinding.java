/*
 * Binds FindingMsgUI's eight view fields from its layout and sends clicks on the ll_msg_base block
 * to the activity's onClick method. The constructor looks up every view under the given root, and
 * the lookup helpers reject a view that is missing or of the wrong type. unbind nulls the fields
 * and removes the click listener, and it can succeed only once.
 */
package com.lannevan.intelligent.worker.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class FindingMsgUI_ViewBinding implements Unbinder {
  private FindingMsgUI target;

  /**
   * The info block has no field on the target, so this reference is what unbind uses to detach its
   * listener.
   */
  private View msgBaseView;

  @UiThread
  public FindingMsgUI_ViewBinding(FindingMsgUI target) {
    // The decor view is used as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindingMsgUI_ViewBinding(final FindingMsgUI target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
    target.tv_ntitle = Utils.findRequiredViewAsType(source, R.id.tv_ntitle, "field 'tv_ntitle'", TextView.class);
    target.tv_type_one = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tv_type_one'", TextView.class);
    target.tv_type_two = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tv_type_two'", TextView.class);
    target.tv_type_three = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tv_type_three'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // Only a method is bound here; the view is found just to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_msg_base, "method 'onClick'");
    msgBaseView = view;
    // Clicks pass through the debouncing filter, and the clicked view is handed to onClick so it
    // can check the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindingMsgUI target = this.target;
    // A repeated unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.xlv_list = null;
    target.tv_ntitle = null;
    target.tv_type_one = null;
    target.tv_type_two = null;
    target.tv_type_three = null;
    target.tv_createTime = null;
    target.tv_number = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    msgBaseView.setOnClickListener(null);
    msgBaseView = null;
  }
}
