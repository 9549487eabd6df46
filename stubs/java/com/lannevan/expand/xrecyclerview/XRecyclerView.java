/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView with pull-down refresh and load-more at the end of the list. A downward drag of
 * PULL_DISTANCE_DP while the list is at its top calls onRefresh; coming to rest with the last item
 * visible calls onLoadMore. Each fires only when enabled and not already running; refreshComplete
 * and loadMoreComplete end them.
 */
public class XRecyclerView extends RecyclerView {

    private static final float PULL_DISTANCE_DP = 60;

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private float mLastY = -1;
    private float mPulled;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                mPulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // the DOWN may have gone to a child, so the first MOVE seen here starts the drag
                if (mLastY == -1) {
                    mLastY = e.getRawY();
                }
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (isOnTop()) {
                    mPulled += dy;
                    if (mPulled < 0) {
                        mPulled = 0;
                    }
                } else {
                    mPulled = 0;
                }
                if (mPulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density
                        && pullRefreshEnabled && !isRefreshing && mLoadingListener != null) {
                    mPulled = 0;
                    isRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                break;
            default:
                mLastY = -1;
                mPulled = 0;
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * A vertical list showing its first row at the top.
     */
    private boolean isOnTop() {
        LayoutManager manager = getLayoutManager();
        return manager != null && manager.canScrollVertically() && !canScrollVertically(-1);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingMore || isRefreshing) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int count = manager.getItemCount();
        if (count > 0 && last == count - 1) {
            isLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
