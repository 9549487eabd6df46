/*
 * Shows EngCategoryBean categories, each as a row with a title and a nested vertical list of its
 * children. On every bind the ViewHolder builds a fresh layout manager and a fresh
 * RadioCheckedTwo1SelectAdapter. It passes on the multiple flag and mlist and hands over the
 * bean's children as that adapter's data. Selection therefore lives in the child beans, and
 * single-choice clearing stays within one category.
 */
package com.lannevan.intelligent.worker.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;

import java.util.List;

public class RadioCheckedTwoSelectAdapter<T extends EngCategoryBean> extends BaseRecyclerAdapter<T> {

    List<IdAndName> mlist;
    /**
     * Copied into each child adapter when a row is bound, so a later change reaches only rows
     * bound afterwards.
     */
    boolean multiple = false;

    public void setMlist(List<IdAndName> mlist) {
        this.mlist = mlist;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.data_select_two_item, parent, false));
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.xlv_list)
        XRecyclerView rv_list;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_title.setText(bean.getName());
            // A new manager and adapter are made on every bind, so a reused row never keeps the
            // previous category's children.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_list.setLayoutManager(manager);
            RadioCheckedTwo1SelectAdapter adapter = new RadioCheckedTwo1SelectAdapter<>();
            adapter.setActivity(getActivity());
            rv_list.setAdapter(adapter);
            adapter.setMultiple(multiple);
            adapter.setMlist(mlist);
            // The child adapter is given the category's own children, so its single-choice
            // clearing cannot reach other categories.
            adapter.setList(bean.getChildren());
        }

        @Override
        protected void initFoot(BaseFootBean footer) {

        }

        @Override
        protected void initHead(BaseHeadBean footer) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills tv_title and rv_list through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
