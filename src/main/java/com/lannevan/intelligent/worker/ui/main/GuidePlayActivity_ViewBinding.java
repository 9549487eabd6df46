/*
 * Binds the VideoView into GuidePlayActivity.mVideoView and routes clicks on the skip button to
 * skipClick through a debouncing listener, so a fast double tap cannot start MainActivity twice.
 * unbind clears the field and the skip listener, and a second unbind throws IllegalStateException.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.intelligent.worker.R;

public class GuidePlayActivity_ViewBinding implements Unbinder {
  private GuidePlayActivity target;

  private View btnSkipView;

  @UiThread
  public GuidePlayActivity_ViewBinding(GuidePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePlayActivity_ViewBinding(final GuidePlayActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'skipClick'");
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on because skipClick takes no arguments.
        target.skipClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
