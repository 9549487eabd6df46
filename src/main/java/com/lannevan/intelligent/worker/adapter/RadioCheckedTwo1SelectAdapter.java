/*
 * Shows EngCategoryChildBean items as rows with a label and a checkbox, in single- or
 * multiple-choice mode, on the same row layout as RadioCheckedSelectAdapter. prepareData writes
 * the bean's name and isselect flag into the row and installs click handlers on the checkbox and
 * on the whole row. Each handler, in single-choice mode, first clears the flag on all items in
 * this adapter's list. It then stores the new check state in the bean and refreshes every row.
 * RadioCheckedTwoSelectAdapter builds a separate instance per category row, so clearing reaches
 * only the siblings in that category.
 */
package com.lannevan.intelligent.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryChildBean;

import java.util.List;

public class RadioCheckedTwo1SelectAdapter<T extends EngCategoryChildBean> extends BaseRecyclerAdapter<T> {

    List<IdAndName> mlist;
    boolean multiple = false;

    public void setMlist(List<IdAndName> mlist) {
        this.mlist = mlist;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.data_select_item, parent, false));
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.rl_item)
        LinearLayout rl_item;
        @BindView(R.id.data_content)
        TextView data_content;
        @BindView(R.id.btn_check)
        CheckBox btn_check;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The label always comes from the name, with no fallback when it is empty.
            data_content.setText(bean.getName());
            btn_check.setChecked(bean.isIsselect());

            btn_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiple) {
                        // Each element of the list must also be an IdAndName, or the cast throws
                        // ClassCastException.
                        for (Object item : list) {
                            ((IdAndName) item).setIsselect(false);
                        }
                    }
                    // The checkbox has already toggled itself, so its isChecked value is the state
                    // to store.
                    bean.setIsselect(btn_check.isChecked());
                    notifyDataSetChanged();
                }
            });

            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiple) {
                        for (Object item : list) {
                            ((IdAndName) item).setIsselect(false);
                        }
                    }
                    // A tap on the row does not toggle the checkbox, so it is flipped here. The
                    // flags cleared above reach the views only on refresh, so isChecked still
                    // gives this row's prior state.
                    btn_check.setChecked(!btn_check.isChecked());
                    bean.setIsselect(btn_check.isChecked());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean footer) {

        }

        @Override
        protected void initHead(BaseHeadBean footer) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields from the row view through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
