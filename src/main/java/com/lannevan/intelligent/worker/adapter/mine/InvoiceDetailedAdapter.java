/*
 * Renders order records as invoice rows. loadView inflates the row and gives it full-width layout
 * params. The ViewHolder turns the order's code, date, type, count, price and payment method into
 * display text, using fixed labels for the type and payment codes.
 */
package com.lannevan.intelligent.worker.adapter.mine;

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
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.utils.DateUtil;

import java.text.DecimalFormat;

public class InvoiceDetailedAdapter<T extends OrderListBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with no parent drops the root's XML layout params. The next line therefore
        // sets them explicitly: full width and wrap-content height.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_item_invoice_detailed, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_ordernum)
        TextView tv_ordernum;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_paytype)
        TextView tv_paytype;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_ordernum.setText(bean.getCode());
            tv_time.setText(DateUtil.toShortDateStrEx(bean.getCreatetime()));

            // Order type 0 is shown as a number of member months and type 1 as a number of gold
            // coins. For example, count 3 with type 0 gives "3个月会员". Any other type leaves the
            // text empty.
            String desc = "";
            switch (bean.getOrdertype()){
                case 0:
                    desc = bean.getCount()+"个月会员";
                    break;
                case 1:
                    desc = bean.getCount()+"个金币";
                    break;
            }
            tv_desc.setText(desc);

            // The price is always shown with two decimals; for example, 12.5 shows as 12.50.
            DecimalFormat format = new DecimalFormat("0.00");
            tv_price.setText(format.format(bean.getPrice()));

            // Pay type codes 0 to 5 each map to one fixed label. Any other code leaves the pay
            // type text empty.
            String payTypeName = "";
            switch (bean.getPaytype()){
                case 0:
                    payTypeName = "余额支付";
                    break;
                case 1:
                    payTypeName = "支付宝支付";
                    break;
                case 2:
                    payTypeName = "微信支付";
                    break;
                case 3:
                    payTypeName = "银联支付";
                    break;
                case 4:
                    payTypeName = "ios内购";
                    break;
                case 5:
                    payTypeName =  "金币支付";
                    break;
            }
            tv_paytype.setText(payTypeName);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills this holder's @BindView fields; prepareData relies on them being set.
            ButterKnife.bind(this,itemView);
        }
    }
}
