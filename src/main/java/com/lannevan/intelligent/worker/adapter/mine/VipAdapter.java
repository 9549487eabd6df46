/*
 * Lists VIP price plans as rows, each showing a month count, a price and a button. The button's
 * label depends on the adapter-wide isvip flag. Tapping it hands the plan's price and id to the
 * hosting VipUI's createBuyVipData.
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
import com.lannevan.intelligent.worker.ui.mine.VipUI;

import java.text.DecimalFormat;

public class VipAdapter <T extends PriceListBean> extends BaseRecyclerAdapter {
    /**
     * Read by every row in prepareData. setIsvip only assigns it, so rows already bound keep their
     * label until they are bound again.
     */
    boolean isvip=false;
    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.item_buy_vip,parent,false);
        return new ViewHolder(view);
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
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            tv_desc.setText(bean.getCount()+"月");
            // Always two decimals: a price of 12.5 shows as 12.50, and 3 shows as 3.00.
            DecimalFormat dfs = new DecimalFormat("0.00");
            tv_price.setText(dfs.format(bean.getPrice()));
            if (isvip){
                tv_buy.setText("续费");
            }else{
                tv_buy.setText("购买");
            }
            // Replaced on every bind, and it reads the holder's bean at click time, so a recycled
            // row buys the plan it currently shows. The activity must be a VipUI or the cast
            // throws. The price is sent unformatted, so 12.5 goes as "12.5".
            tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((VipUI) getActivity()).createBuyVipData(bean.getPrice()+"", bean.getId() );
                }
            });
        }
    }
}
