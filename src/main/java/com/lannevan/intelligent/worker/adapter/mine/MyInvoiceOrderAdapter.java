/*
 * Lists orders that can be picked for invoicing, with a checkbox per row that mirrors the bean's
 * isselect flag. loadView inflates the row and ViewHolder binds seven views. prepareData fills the
 * text from the bean and restores the checkbox state from the bean. Both the checkbox and its
 * surrounding layout get click listeners that write the new state into the bean and then notify
 * the optional CheckChangeCallBack. The selection is kept in the beans, not in the views, so
 * recycled rows show the right state when rebound.
 */
package com.lannevan.intelligent.worker.adapter.mine;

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
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.utils.DateUtil;

import java.text.DecimalFormat;

public class MyInvoiceOrderAdapter<T extends OrderListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Optional: if it is null, clicks still update the beans but nobody is told.
     */
    CheckChangeCallBack checkChangeCallBack;

    public void setCheckChangeCallBack(CheckChangeCallBack checkChangeCallBack) {
        this.checkChangeCallBack = checkChangeCallBack;
    }

    boolean isvip = false;

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_my_invoice_order, parent, false);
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
        @BindView(R.id.ll_checked)
        LinearLayout ll_checked;
        @BindView(R.id.btn_check)
        CheckBox btn_check;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            String desc = "";
            // Type 0 means months of membership and type 1 means coins, so a count of 3 shows
            // "3个月会员" or "3个金币". Any other type leaves the description empty.
            switch (bean.getOrdertype()) {
                case 0:
                    desc = bean.getCount() + "个月会员";
                    break;
                case 1:
                    desc = bean.getCount() + "个金币";
                    break;
            }
            tv_desc.setText(desc);


            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            tv_price.setText(decimalFormat.format(bean.getPrice()));
            tv_ordernum.setText(bean.getCode());
            // Restores the state from the bean before the listeners are set. setChecked does not
            // fire an OnClickListener, so this restore never triggers the callback.
            btn_check.setChecked(bean.isIsselect());

            String payType = "";
            // Codes 0 to 5 each map to a fixed payment label; any other code leaves the label
            // empty.
            switch (bean.getPaytype()) {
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
            tv_time.setText(DateUtil.toDateStr(bean.getCreatetime(), "yyyy-MM-dd"));

            // The listener reads the holder's bean field at click time, so after a rebind it
            // updates the new row's bean. By the time onClick runs, the CheckBox has already
            // toggled itself, so isChecked gives the new state.
            btn_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setIsselect(btn_check.isChecked());
                    if (checkChangeCallBack != null) {
                        checkChangeCallBack.checkChange();
                    }
                }
            });

            // A tap on the surrounding layout does not reach the checkbox, so this toggles it by
            // hand and then does the same bean update and callback.
            ll_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btn_check.setChecked(!btn_check.isChecked());
                    bean.setIsselect(btn_check.isChecked());
                    if (checkChangeCallBack != null) {
                        checkChangeCallBack.checkChange();
                    }
                }
            });

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }


    /**
     * Fired after every selection change from either listener. It passes no arguments, so the host
     * reads the selection from the beans itself.
     */
    public interface CheckChangeCallBack {
        void checkChange();
    }
}
