/*
 * Draws its children in order of distance from its own horizontal center, farthest first, so the
 * most centered page is drawn last and overlaps its neighbours. On the first index of a drawing
 * pass, or when the child count changes, it measures each child's on-screen center distance, maps
 * each distance to its child index and sorts the distances.
 */
package com.lannevan.intelligent.worker.views.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 自定义的ViewPager（主要处理了改变getChildDrawingOrder，来改变显示位置）
 */
public class CustomViewPager extends ViewPager {

    private ArrayList<Integer> childCenterXAbs = new ArrayList<>();//每个Item和中心位置的距离
    private SparseArray<Integer> childIndex = new SparseArray<>();//每个Item和中心位置的距离对应的Index

    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Lets neighbouring pages show in the padding area.
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {

        if (i == 0 || childIndex.size() != childCount) {
            childCenterXAbs.clear();
            childIndex.clear();

            int position = getViewCenterX(this);

            for (int j = 0; j < childCount; j++) {
                Integer childCenterX = Math.abs(position - getViewCenterX(this.getChildAt(j)));

                // Two children at equal distance, say 300 px each, would share one key, so the
                // second is stored as 301.
                if (childIndex.get(childCenterX) != null) {
                    childCenterX++;
                }
                childCenterXAbs.add(childCenterX);
                childIndex.append(childCenterX, j);
            }
            Collections.sort(childCenterXAbs);//排序

        }

        // Index 0 reads the largest distance and the last index reads the smallest.
        i = childCenterXAbs.get((childCount - 1) - i);
        return childIndex.get(i);
    }

    //获取指定view中心X轴位置坐标
    private int getViewCenterX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] + (view.getWidth() / 2);
    }
}
