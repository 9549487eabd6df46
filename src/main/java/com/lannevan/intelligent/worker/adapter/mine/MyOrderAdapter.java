/*
 * Shows a read-only list of orders, one OrderListBean per row, with no selection. loadView
 * inflates the row layout and wraps it in ViewHolder, and reflectionView binds the five text views
 * by id. prepareData turns the bean's codes into a description and a payment label, and formats
 * the price and the creation date.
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
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.utils.DateUtil;

import java.text.DecimalFormat;

public class MyOrderAdapter<T extends OrderListBean> extends BaseRecyclerAdapter {


    /**
     * viewType is not used, so every row gets the same layout and holder type.
     */
    @Override protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_paytype)
        TextView tv_paytype;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_ordernum)
        TextView tv_ordernum;

        public ViewHolder(View view) {
            super(view);
        }

        @Override protected void reflectionView(View view) {ButterKnife.bind(this, view);
        }

        @Override protected void initHead(BaseHeadBean headBean) {

        }

        @Override protected void prepareData() {
            String desc = "";
            // Order type 0 gives months of membership and type 1 gives coins: a count of 6 shows
            // "6个月会员" or "6个金币". Any other type shows an empty description.
            switch (bean.getOrdertype()){
                case 0:
                    desc = bean.getCount()+"个月会员";
                    break;
                case 1:
                    desc = bean.getCount()+"个金币";
                    break;
            }
            tv_desc.setText(desc);


            // Two decimals are always shown: 9.9 becomes "9.90" and 30 becomes "30.00".
            DecimalFormat decimalFormat=new DecimalFormat("0.00");

            tv_price.setText(decimalFormat.format(bean.getPrice()));
            tv_ordernum.setText(bean.getCode());


            String payType = "" ;
            // Payment codes 0 to 5 each map to one fixed label; unknown codes leave the field
            // blank rather than showing the number.
            switch (bean.getPaytype()){
                case 0:
                    payType = "余额支付";
                    break;
                case 1:
                    payType = "支付宝支付";
                    break;
                case 2:
                    payType = "微信支付";
                    break;
                case 3:
                    payType = "银联支付";
                    break;
                case 4:
                    payType = "ios内购";
                    break;
                case 5:
                    payType = "金币支付";
                    break;
            }
            tv_paytype.setText(payType);
            // The raw creation time is converted by DateUtil into a year-month-day string for
            // display.
            tv_time.setText(DateUtil.toDateStr(bean.getCreatetime(),"yyyy-MM-dd"));
        }

        @Override protected void initFoot(BaseFootBean footBean) {

        }

    }
}
