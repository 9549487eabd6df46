package com.lannevan.intelligent.worker.base;

import android.view.View;

/**
 * Row holder for base.BaseRecyclerAdapter; the same as the library holder.
 */
public abstract class BaseViewHolder<T> extends com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
