/*
 * A FrameLayout that keeps its ancestors from intercepting a touch gesture from the finger going
 * down until it lifts, so the gesture reaches this view's children.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MParentView extends FrameLayout {
    public MParentView(Context context) {
        super(context);
    }

    public MParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The request is made before super dispatches the event, so the parent chain knows it from
        // the first event of the gesture; moves and other actions leave it unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            // Disallow intercepting the touch
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }else  if(ev.getAction() == MotionEvent.ACTION_UP){
            // Allow intercepting the touch
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }



        return super.dispatchTouchEvent(ev);
    }
}
