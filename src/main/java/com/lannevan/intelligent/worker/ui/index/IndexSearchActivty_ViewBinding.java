/*
 * Connects IndexSearchActivty's ten @BindView fields and its btn_goto click handler to views found
 * by id, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set; the two-argument form searches any root it is given.
 * Each lookup is required and throws when the id is missing or, for a typed lookup, when the view
 * has another class. v_index is taken as a plain View.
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

public class IndexSearchActivty_ViewBinding implements Unbinder {
  private IndexSearchActivty target;

  /**
   * Held so that unbind can remove the click listener from this same view.
   */
  private View view2131230815;

  @UiThread
  public IndexSearchActivty_ViewBinding(IndexSearchActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexSearchActivty_ViewBinding(final IndexSearchActivty target, View source) {
    this.target = target;

    View view;
    target.et_index_search = Utils.findRequiredViewAsType(source, R.id.et_index_search, "field 'et_index_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'btn_goto' and method 'onViewClicked'");
    target.btn_goto = Utils.castView(view, R.id.btn_goto, "field 'btn_goto'", LinearLayout.class);
    view2131230815 = view;
    // The debouncing listener suppresses rapid repeated taps, then calls onViewClicked, which
    // calls activityFinish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    target.rg_index = Utils.findRequiredViewAsType(source, R.id.rg_index, "field 'rg_index'", RadioGroup.class);
    target.rb_index_1 = Utils.findRequiredViewAsType(source, R.id.rb_index_1, "field 'rb_index_1'", RadioButton.class);
    target.rb_index_2 = Utils.findRequiredViewAsType(source, R.id.rb_index_2, "field 'rb_index_2'", RadioButton.class);
    target.rb_index_3 = Utils.findRequiredViewAsType(source, R.id.rb_index_3, "field 'rb_index_3'", RadioButton.class);
    target.rb_index_4 = Utils.findRequiredViewAsType(source, R.id.rb_index_4, "field 'rb_index_4'", RadioButton.class);
    target.v_index = Utils.findRequiredView(source, R.id.v_index, "field 'v_index'");
    target.vp_index = Utils.findRequiredViewAsType(source, R.id.vp_index, "field 'vp_index'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSearchActivty target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to the bound views.
    target.et_index_search = null;
    target.btn_goto = null;
    target.tv_goto = null;
    target.rg_index = null;
    target.rb_index_1 = null;
    target.rb_index_2 = null;
    target.rb_index_3 = null;
    target.rb_index_4 = null;
    target.v_index = null;
    target.vp_index = null;

    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
