package com.lannevan.intelligent.worker.views.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 *  Y轴缩放的页面切换效果
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    /**
     * Height shrinks with the offset but never below 90%: position 0.05 gives 0.95, and 0.1 or
     * more gives 0.9.
     */
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else { // (1,+Infinity]
            view.setScaleY(MIN_SCALE);
        }
    }
}
