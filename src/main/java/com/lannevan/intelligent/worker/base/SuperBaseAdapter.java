/*
 * Base for ListView and GridView adapters over a list held by reference. getView inflates the
 * subclass layout only when no recycled row is given and stores a view-lookup cache in the row's
 * tag. On every call it hands the cache, the item and the position to bindViewDatas.
 */
package com.lannevan.intelligent.worker.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 适配器基类，子类只需给出布局和绑定数据
 */
public abstract class SuperBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Same list as the one passed in and the one returned by getListData; changes to it show after
     * notifyDataSetChanged.
     */
    private List<T> datas;

    public SuperBaseAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public List<T> getListData() {
        return datas;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem is not reached.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for reused rows too, so bindViewDatas must set every view it changes or old values
        // stay.
        bindViewDatas(holder, getItem(position), position);
        return convertView;
    }

    protected abstract void bindViewDatas(ViewHolder holder, T bean, int position);

    protected abstract int getLayoutId();

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            // Ids with no view store null and are looked up again on the next call.
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }
    }
}
