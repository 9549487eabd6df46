/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.xrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * Row holder of BaseRecyclerAdapter. The adapter sets bean and position (the index in its list)
 * before prepareData.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected T bean;
    protected int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
        reflectionView(itemView);
    }

    /**
     * Finds the row's views; called once from the constructor.
     */
    protected abstract void reflectionView(View view);

    protected abstract void initHead(BaseHeadBean headBean);

    protected abstract void initFoot(BaseFootBean footBean);

    /**
     * Shows bean in the row.
     */
    protected abstract void prepareData();
}
