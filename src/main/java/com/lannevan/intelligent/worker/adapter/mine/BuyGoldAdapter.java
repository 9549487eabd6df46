/*
 * Shows buyable gold packages, one PriceListBean per row. Each row shows an amount, a price and a
 * buy button. The button hands the chosen price and id to the hosting BuyGoldUI screen.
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
import com.lannevan.intelligent.worker.beans.mine.PriceListBean;
import com.lannevan.intelligent.worker.ui.mine.BuyGoldUI;

import java.text.DecimalFormat;

public class BuyGoldAdapter<T extends PriceListBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Passing false keeps the row from being added to parent while still letting parent
        // produce its layout params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_buy_gold, parent, false);
        return new ViewHolder(rootView);
    }
    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_buy)
        TextView tv_buy;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_desc.setText(bean.getCount() + "个金币");
            // The price is always shown with two decimals. For example, 6 becomes 6.00 and 9.999
            // rounds to 10.00.
            DecimalFormat df = new DecimalFormat("0.00");
            tv_price.setText(df.format(bean.getPrice()));
            // A new listener is set on each bind, so a recycled row always sends the bean it
            // currently shows.
            tv_buy.setOnClickListener(new View.OnClickListener() {
                // The cast requires the adapter's activity to be a BuyGoldUI, or a click throws
                // ClassCastException. The price is sent as text; for example, 6.0 is sent as
                // "6.0".
                @Override
                public void onClick(View view) {
                    ((BuyGoldUI)BuyGoldAdapter.this.getActivity()).createBuyGoldData(bean.getPrice()+"",bean.getId());
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills this holder's @BindView fields; prepareData needs them before it sets text and
            // listeners.
            ButterKnife.bind(this,itemView);
        }
    }
}
