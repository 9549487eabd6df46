/*
 * Shows a list of id-and-name items as single-choice rows, each with a label and a checkbox.
 * loadView inflates a row and wraps it in a ViewHolder. reflectionView binds that holder's fields,
 * and prepareData fills them from the holder's current bean. Both click handlers first clear the
 * select flag on every item in the shared list and then set it only on the clicked item. They then
 * call notifyDataSetChanged so every row redraws from the flags, which leaves at most one item
 * selected after any click.
 */
package com.lannevan.intelligent.worker.adapter.business;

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

/**
 * 单选
 * @param <T>
 */
public class BuinessClassSelectAdapter <T extends IdAndName> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Passing false for attachToRoot keeps the row out of the parent for now; the parent is
        // used only to read the row's layout params, and the RecyclerView attaches the row itself.
        return new ViewHolder (LayoutInflater.from(context).inflate(R.layout.data_select_item,parent,false));
    }
    class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.data_content)
        TextView data_content;
        @BindView(R.id.btn_check)
        CheckBox btn_check;
        @BindView(R.id.rl_item)
        LinearLayout rl_item;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            data_content.setText(bean.getName());
            // The checkbox is driven only by the model flag, so a reused row shows its new item's
            // state and not the previous item's.
            btn_check.setChecked(bean.isIsselect());
            btn_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs the checkbox has already toggled itself, so
                    // isChecked is the new state. For example, clicking an already checked box
                    // clears every flag and then copies false, which leaves nothing selected.
                    for(T vo:list){
                        vo.setIsselect(false);
                    }
                    bean.setIsselect(btn_check.isChecked());
                    // A full redraw is needed because other rows' checkboxes still show the flags
                    // that were just cleared.
                    notifyDataSetChanged();
                }
            });
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for(T vo:list){
                        vo.setIsselect(false);
                    }
                    // A click on the row does not toggle the checkbox, so it is flipped here by
                    // hand before its new state is copied into the model.
                    btn_check.setChecked(!btn_check.isChecked());
                    bean.setIsselect(btn_check.isChecked());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
