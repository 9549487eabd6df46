/*
 * Binds PressonReleaseOneUI's header, title bar and list views by id and sends clicks on btn_back
 * to backAct. The click goes through butterknife's DebouncingOnClickListener, which ignores
 * repeated clicks that arrive in quick succession. unbind nulls every bound field and detaches the
 * click listener; a second call throws.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;

public class PressonReleaseOneUI_ViewBinding implements Unbinder {
  private PressonReleaseOneUI target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View btnBackView;

  @UiThread
  public PressonReleaseOneUI_ViewBinding(PressonReleaseOneUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PressonReleaseOneUI_ViewBinding(final PressonReleaseOneUI target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tv_nikename'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The description names both the field and the method, so an error for a missing view mentions
    // both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backAct'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backAct();
      }
    });
    target.xlv_list = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xlv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PressonReleaseOneUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.title_bg = null;
    target.tv_title = null;
    target.tv_nikename = null;
    target.tv_desc = null;
    target.btn_back = null;
    target.xlv_list = null;

    // Detaching the listener drops the anonymous listener's reference to target along with the
    // view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
