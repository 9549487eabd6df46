/*
 * Shows one row per AreaBean, each a single TextView filled with the bean's name. loadView
 * inflates the row layout, and the base adapter's holder then calls reflectionView to bind the
 * TextView through Butter Knife. prepareData fills that TextView from the holder's current bean
 * each time a row is bound. The head and foot hooks are empty, so this adapter draws nothing for
 * those rows.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.comment.AreaBean;

public class CityNameAdapter<T extends AreaBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With a null root, the layout's own root params are dropped, so the next line sets
        // full-width, content-height params explicitly.
        View v = LayoutInflater.from(context).inflate(R.layout.view_item_city_name, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_cityName)
        TextView tv_cityName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // A null name leaves the row blank rather than failing.
            tv_cityName.setText(bean.getName());
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

}
