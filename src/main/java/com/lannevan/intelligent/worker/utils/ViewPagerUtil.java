/*
 * ViewPager whose swipe paging can be switched off. With the flag false it neither intercepts nor
 * consumes touch events, so children still get their taps and setCurrentItem still changes pages.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以禁止左右滑动的ViewPager
 */
public class ViewPagerUtil extends ViewPager {

    // true时可以滑动
    private boolean isCanScroll = true;

    public ViewPagerUtil(Context context) {
        super(context);
    }

    public ViewPagerUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false时不响应滑动，只能用setCurrentItem切换页面
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: when scrolling is off, the superclass never sees the event, and false
        // tells the parent the event was not handled.
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }
}
