/*
 * Shows a list of invoice records, one row per InvoiceListBean. loadView inflates the row layout
 * and wraps it in ViewHolder, whose reflectionView binds the three text fields by id. prepareData
 * then fills those fields from the holder's current bean. The head and foot hooks are empty, so
 * this class puts nothing into such rows.
 */
package com.lannevan.intelligent.worker.adapter.mine;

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
import com.lannevan.intelligent.worker.beans.order.InvoiceListBean;

import java.text.DecimalFormat;

public class InvoiceHistoryAdapter<T extends InvoiceListBean> extends BaseRecyclerAdapter<T> {



    /**
     * Ignores viewType, so every row uses the same invoice layout and holder.
     */
    @Override protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_invoice_history, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
        }

        @Override protected void reflectionView(View view) {ButterKnife.bind(this, view);
        }

        @Override protected void initHead(BaseHeadBean headBean) {

        }

        @Override protected void prepareData() {

            // Always gives exactly two decimals, so a price of 12.5 shows as "12.50" and 3 shows
            // as "3.00", with no currency unit attached.
            DecimalFormat decimalFormat=new DecimalFormat("0.00");

            tv_price.setText(decimalFormat.format(bean.getPrice()));
            tv_title.setText(bean.getRise());
            // The creation time is shown as the bean returns it, without date formatting.
            tv_time.setText(bean.getCreatetime());

        }

        @Override protected void initFoot(BaseFootBean footBean) {

        }

    }
}
