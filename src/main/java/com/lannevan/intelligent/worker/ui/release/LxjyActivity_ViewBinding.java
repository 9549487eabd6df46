/*
 * Binds LxjyActivity's title, back row, type grid and two text inputs into its fields. Clicks on
 * the back row and the submit view go to onViewClicked, where the view id picks the action. The
 * back row is both a field and a click source, so it is looked up once and then cast. unbind
 * clears the fields, detaches both listeners and throws if called a second time.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.GridViewUtil;

public class LxjyActivity_ViewBinding implements Unbinder {
  private LxjyActivity target;

  private View btnBackView;

  private View btnLxjyView;

  @UiThread
  public LxjyActivity_ViewBinding(LxjyActivity target) {
    // Searches the window's decor view, so all six ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LxjyActivity_ViewBinding(final LxjyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // One lookup serves both the backBtn field and the click listener; castView then checks that
    // the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gv_nameType = Utils.findRequiredViewAsType(source, R.id.gv_nameType, "field 'gv_nameType'", GridViewUtil.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The submit view has no field in the activity, so this binding holds the only reference to
    // it, which unbind uses.
    view = Utils.findRequiredView(source, R.id.btn_lxjy, "method 'onViewClicked'");
    btnLxjyView = view;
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
    LxjyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat unbind throws rather than clearing views twice.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.gv_nameType = null;
    target.et_name = null;
    target.et_content = null;

    // Each listener captures target, so removing it drops the view's hold on the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLxjyView.setOnClickListener(null);
    btnLxjyView = null;
  }
}
