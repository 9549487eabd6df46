/*
 * Shows a selectable list of IdAndName items, each row a label plus a checkbox, in single- or
 * multiple-choice mode. loadView inflates a row and wraps it in ViewHolder, whose prepareData
 * fills the label and check state from the row's bean and installs click handlers. Both the
 * checkbox and the whole row write the bean's isselect flag. In single-choice mode they first
 * clear the flag on every item of the adapter's list, then refresh all rows so each checkbox
 * follows its flag. The multiple flag is read when a click happens, not when the row is bound.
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

import java.util.List;

public class RadioCheckedSelectAdapter<T extends IdAndName> extends BaseRecyclerAdapter<T> {

    List<IdAndName> mlist;
    /**
     * False means single choice: one click clears every other item's flag.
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
            // The name is used unless it is null or empty, in which case the content is shown;
            // e.g. name "" and content "Pipe" shows "Pipe".
            if (null != bean.getName() && !bean.getName().equals("")) {
                data_content.setText(bean.getName());
            } else {
                data_content.setText(bean.getContent());
            }
            // Set on every bind because row views are reused for other beans and would otherwise
            // keep a stale check.
            btn_check.setChecked(bean.isIsselect());

            // When this runs, the CheckBox has already toggled itself, so isChecked is the new
            // state. In single mode, unchecking clears all items and then writes false, leaving
            // nothing selected.
            btn_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiple) {
                        for (IdAndName idAndName : list) {
                            idAndName.setIsselect(false);
                        }
                    }
                    bean.setIsselect(btn_check.isChecked());
                    notifyDataSetChanged();
                }
            });

            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiple) {
                        for (IdAndName idAndName : list) {
                            idAndName.setIsselect(false);
                        }
                    }
                    // A tap on the row does not toggle the checkbox, so it is flipped here.
                    // Clearing the flags above does not touch any view until notifyDataSetChanged,
                    // so isChecked still holds this row's previous state. Example: checked row
                    // tapped becomes unchecked.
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
