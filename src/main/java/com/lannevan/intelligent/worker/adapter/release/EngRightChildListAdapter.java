/*
 * Lists child categories in cells of the item_engrightchildlist layout. loadView inflates one cell
 * per holder, reflectionView binds its text view through ButterKnife, and prepareData writes the
 * bean's name into it.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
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
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryChildBean;

/**
 * Child categories of one right-column row, one clickable cell per child showing its name.
 */
public class EngRightChildListAdapter<T extends EngCategoryChildBean> extends BaseRecyclerAdapter<T> {

    /**
     * Holds no fields; everything shown comes from each bean.
     */
    public EngRightChildListAdapter() {
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated against the parent for its layout params but not attached; the list adds it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_engrightchildlist, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_child)
        TextView tv_child;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Only the name is shown; a null name leaves the cell text empty.
            tv_child.setText(bean.getName());
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Header and footer items get no content from this adapter.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
