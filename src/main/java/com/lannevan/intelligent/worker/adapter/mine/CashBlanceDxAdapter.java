/*
 * Lists cash-out amount choices from string maps and highlights one chosen row. selectPosition
 * holds the index set through setPos. Each bind compares the row's position with that index to
 * choose either the selected or the normal background and text colours.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperBaseAdapter;

import java.util.List;
import java.util.Map;

public class CashBlanceDxAdapter extends SuperBaseAdapter<Map<String,String>> {
    /**
     * The value -1 matches no row, so nothing is highlighted until setPos is called. Rows already
     * on screen change only when they are bound again.
     */
    private int selectPosition = -1; //选中项

    public void setPos(int pos){
        selectPosition = pos;
    }
    public int getPos(){
        return selectPosition;
    }

    public CashBlanceDxAdapter(Context context, List<Map<String,String>> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, Map<String,String> data, int position) {
        LinearLayout ll_fldx = holder.getView(R.id.ll_fldx);
        TextView tv_txPrice = holder.getView(R.id.tv_txPrice);
        TextView tv_tx = holder.getView(R.id.tv_tx);
        TextView tv_yuan = holder.getView(R.id.tv_yuan);

        // A missing txPrice key gives null, which setText shows as empty text.
        tv_txPrice.setText(data.get("txPrice"));

        // Both branches set the background and every text colour, so a recycled row never keeps
        // the look of the item it showed before.
        if (selectPosition == position) {
            ll_fldx.setBackgroundResource(R.drawable.btn_cash_gold_fldx_selected);
            tv_txPrice.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_tx.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_yuan.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            ll_fldx.setBackgroundResource(R.drawable.btn_cash_gold_fldx_normal);
            tv_txPrice.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_tx.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_yuan.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_cash_blance_fldx;
    }
}
