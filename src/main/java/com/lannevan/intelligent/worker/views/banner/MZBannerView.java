/*
 * Shows a horizontally paged carousel that moves on by itself. init builds a padded ViewPager with
 * a scaling page transformer. setPages hands it a looping adapter and jumps to a middle page that
 * maps to data index 0. start arms a runnable that moves one page forward every DELAYED_TIME ms.
 * Touch, attach and detach events cancel or re-post that same runnable, and each post from them or
 * from start is preceded by removeCallbacks, so repeated events do not pile up posts.
 */
package com.lannevan.intelligent.worker.views.banner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lannevan.intelligent.worker.views.banner.holder.MZHolderCreator;
import com.lannevan.intelligent.worker.views.banner.holder.MZViewHolder;
import com.lannevan.intelligent.worker.views.banner.transformer.ScaleYTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：中间一页完整显示，两边露出相邻页的一部分，自动循环翻页
 */
public class MZBannerView<T> extends RelativeLayout {

    // 自动翻页间隔（毫秒）
    private static final int DELAYED_TIME = 3000;
    // 循环时页数放大的倍数
    private static final int LOOP_TIMES = 500;

    private CustomViewPager mViewPager;
    private BannerPagerAdapter<T> mAdapter;
    private List<T> mDatas = new ArrayList<>();
    private boolean isStarted = false;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view; the loop runnable and the touch handling both go through it.
     */
    private Handler mHandler = new Handler();

    /**
     * Reposts itself after each advance, which forms the loop. When isStarted is false, there is
     * no adapter or there are at most one page, it returns without reposting. The loop then stays
     * off until start(), a touch release or a reattach posts it again.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (isStarted && mAdapter != null && mAdapter.getCount() > 1) {
                // Steps through the enlarged count: with 3 items the pager goes 750, 751, 752 and
                // the shown data cycles 0, 1, 2.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, DELAYED_TIME);
            }
        }
    };

    public MZBannerView(Context context) {
        super(context);
        init();
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mViewPager = new CustomViewPager(getContext());
        // The side padding leaves room for the neighbouring pages, scaled down by the transformer.
        int padding = dp(30);
        mViewPager.setPadding(padding, 0, padding, 0);
        mViewPager.setPageMargin(dp(10));
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageTransformer(false, new ScaleYTransformer());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置数据和页面。每一页都用creator新建一个ViewHolder。
     */
    public void setPages(List<T> datas, MZHolderCreator creator) {
        // A null list becomes an empty one, so getCount() returns 0 and instantiateItem is never
        // asked for a page.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mAdapter = new BannerPagerAdapter<>(mDatas, creator);
        mViewPager.setAdapter(mAdapter);
        // Must come after setAdapter. It jumps without animation to the middle start item, so the
        // user can also swipe backwards from the first item.
        mViewPager.setCurrentItem(mAdapter.getStartItem(), false);
    }

    /**
     * 开始自动翻页。重复调用不会叠加。
     */
    public void start() {
        isStarted = true;
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, DELAYED_TIME);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-play waits while the user is dragging and resumes on release.
        if (isStarted) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(mLoopRunnable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.removeCallbacks(mLoopRunnable);
                    mHandler.postDelayed(mLoopRunnable, DELAYED_TIME);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isStarted) {
            // Detaching dropped the pending post, so a started banner is re-armed here when it is
            // attached again.
            mHandler.removeCallbacks(mLoopRunnable);
            mHandler.postDelayed(mLoopRunnable, DELAYED_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting while off screen, so a finished page is not kept alive by the handler.
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Rounds dp to whole pixels: 30 dp at density 2.0 gives 60.5, cut to 60; at density 1.5 it
        // gives 45.5, cut to 45.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 循环的PagerAdapter：多于一页时页数放大LOOP_TIMES倍，位置对数据个数取余
     */
    private static class BannerPagerAdapter<T> extends PagerAdapter {
        private List<T> datas;
        private MZHolderCreator creator;

        BannerPagerAdapter(List<T> datas, MZHolderCreator creator) {
            this.datas = datas;
            this.creator = creator;
        }

        @Override
        public int getCount() {
            // Zero or one item is not looped, so a single page cannot be swiped away; 3 items give
            // 1500 virtual pages.
            return datas.size() > 1 ? datas.size() * LOOP_TIMES : datas.size();
        }

        /**
         * 开始的位置：放大后的中间，并且对应第一条数据
         */
        int getStartItem() {
            if (datas.size() <= 1) {
                return 0;
            }
            // With 3 items: count 1500, half 750, 750 % 3 = 0, start 750, which maps to data index
            // 0. Subtracting the remainder keeps that mapping even when half is not a multiple of
            // the size.
            int half = getCount() / 2;
            return half - half % datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the virtual position to a data index, e.g. 751 % 3 = 1. The count is 0 for an
            // empty list, so this is only reached when there is data.
            int realPosition = position % datas.size();
            // Each instantiated page gets a fresh holder, and destroyItem only removes the view,
            // so holders are never reused.
            MZViewHolder<T> holder = (MZViewHolder<T>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, datas.get(realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
