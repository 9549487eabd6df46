/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.xrecyclerview.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter: mHeaderCount header rows, then one row per list item, then mFootCount footer rows.
 * Positions given to the item click listener are list indexes.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_FOOT = 2;

    /**
     * The RecyclerView the next holder is created for; set before loadView.
     */
    protected ViewGroup parent;
    protected List<T> list = new ArrayList<>();
    protected int mHeaderCount;
    protected int mFootCount;
    private BaseHeadBean baseHeadBean;
    private BaseFootBean baseFootBean;
    private Activity activity;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds the holder for a row; viewType tells header, data and footer rows apart.
     */
    protected abstract BaseViewHolder loadView(Context context, int viewType);

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Keeps the given list itself (not a copy) and redraws.
     */
    public void setList(List<T> list) {
        this.list = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and redraws.
     */
    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    /**
     * The number of list items (header and footer rows not counted).
     */
    public int getCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
        notifyDataSetChanged();
    }

    public void setBaseHeadBean(BaseHeadBean baseHeadBean) {
        this.baseHeadBean = baseHeadBean;
    }

    @Override
    public int getItemCount() {
        return mHeaderCount + list.size() + mFootCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderCount) {
            return TYPE_HEAD;
        }
        if (position - mHeaderCount >= list.size()) {
            return TYPE_FOOT;
        }
        return TYPE_DATA;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return loadView(parent.getContext(), viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // header and footer rows have their own view types, so they never carry the item click
        if (position < mHeaderCount) {
            holder.initHead(baseHeadBean);
            return;
        }
        final int index = position - mHeaderCount;
        if (index >= list.size()) {
            holder.initFoot(baseFootBean);
            return;
        }
        holder.position = index;
        holder.bean = list.get(index);
        // the listener is read at tap time, so one set after binding works as well; set before
        // prepareData, so a row that handles taps on its own root view keeps its own listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index);
                }
            }
        });
        holder.prepareData();
    }
}
