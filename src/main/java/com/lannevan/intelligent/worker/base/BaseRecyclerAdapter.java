package com.lannevan.intelligent.worker.base;

import android.content.Context;
import android.view.View;

/**
 * The library list adapter plus a long-click listener on the data rows. The position given to the
 * long-click listener is the index in the list, as for the item click.
 */
public abstract class BaseRecyclerAdapter<T> extends com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter<T> {

    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position);
    }

    @Override
    protected abstract BaseViewHolder<T> loadView(Context context, int viewType);

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final int index = position - mHeaderCount;
        // Header and footer rows get no long click.
        if (index < 0 || index >= list.size()) {
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClick(v, index);
                    return true;
                }
                return false;
            }
        });
    }
}
