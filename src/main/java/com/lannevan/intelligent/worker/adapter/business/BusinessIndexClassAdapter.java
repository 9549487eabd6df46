package com.lannevan.intelligent.worker.adapter.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.IdAndName;

/**
 * 业务交流分类标签：横排的分类名，选中的一个显示为红色
 */
public class BusinessIndexClassAdapter<T extends IdAndName> extends BaseRecyclerAdapter<T> {

    /**
     * -1 means no tab is highlighted.
     */
    private int selectPosition = -1;

    /**
     * Only stores the index; the list must be refreshed for the highlight to move.
     */
    public void setPos(int pos) {
        selectPosition = pos;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_business_index_class, parent, false));
    }

    class ViewHolder extends BaseViewHolder<T> {

        TextView tv_category;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_category.setTextColor(getActivity().getResources().getColor(position == selectPosition ? R.color.red : R.color.gray333));
            tv_category.setText(bean.getName());
        }

        @Override
        protected void reflectionView(View view) {
            tv_category = (TextView) view.findViewById(R.id.tv_category);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
