/*
 * A one-column category list where a single row can be marked as selected. The selected index
 * lives in the adapter, and each holder compares its own position with it in prepareData. The
 * matching row gets a white background and every other row gets gray248. The bean's name is always
 * written to the row's label.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.IdAndName;

public class EngClassLeftListAdapter<T extends IdAndName> extends BaseRecyclerAdapter<T> {

    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until setPos is
     * called.
     */
    private int selectPosition = -1;

    public EngClassLeftListAdapter() {
    }

    /**
     * Only stores the index; rows already on screen keep their old background until the adapter
     * rebinds them.
     */
    public void setPos(int pos) {
        selectPosition = pos;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating against parent without attaching lets the row take layout params from it while
        // the RecyclerView still adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_engclassleftlist, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_category)
        TextView tv_category;
        @BindView(R.id.ll_category)
        LinearLayout ll_category;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Example: with selectPosition 2, the row at position 2 turns white and rows 0, 1 and
            // 3 get gray248; both branches set a background, so a recycled row never keeps a stale
            // highlight.
            if (position == selectPosition) {
                ll_category.setBackgroundResource(R.color.white);
            } else {
                ll_category.setBackgroundResource(R.color.gray248);
            }
            tv_category.setText(bean.getName());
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
