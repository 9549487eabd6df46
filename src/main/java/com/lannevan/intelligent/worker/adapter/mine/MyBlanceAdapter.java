/*
 * Shows balance records, one row per BRecordBean. Each row gets a signed amount in yuan, a date as
 * yyyy-MM-dd, and a description that may show one part in red through Html.fromHtml. loadView
 * inflates the row, reflectionView binds the views, and prepareData fills them from the holder's
 * current bean.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.content.Context;
import android.text.Html;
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
import com.lannevan.intelligent.worker.beans.mine.BRecordBean;
import com.lannevan.intelligent.worker.utils.DateUtil;

import java.text.DecimalFormat;

public class MyBlanceAdapter<T extends BRecordBean> extends BaseRecyclerAdapter {



    @Override protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_myblance, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_desc)
        TextView tv_desc;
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

            DecimalFormat decimalFormat=new DecimalFormat("0.00");
            // The sign comes from operatetype, not from the amount: money 8 with type 0 shows
            // "+8.00元", and with any other type it shows "-8.00元".
            if(bean.getOperatetype()==0){
                tv_price.setText("+"+decimalFormat.format(bean.getMoney())+"元");
            }else{
                tv_price.setText("-"+decimalFormat.format(bean.getMoney())+"元");
            }

            tv_time.setText(DateUtil.toDateStr(bean.getCreatetime(),"yyyy-MM-dd"));

            // This branch is taken only when the invite phrase begins at index 1, one character
            // into the text; at index 0, or when the phrase is absent (-1), the split branch below
            // runs. A positive withdrawid appends the status in red.
            if(bean.getDescrition().indexOf("成功邀请手机号为")==1){
                if(bean.getWithdrawid()>0){
                    String data = bean.getDescrition()+"   <span style =\"color: #F54B48;\">"+bean.getStatus()+" </span>";
                    tv_desc.setText(Html.fromHtml(data));
                }else {
                    tv_desc.setText(bean.getDescrition());
                }
            }else {
                // When splitting on single spaces gives exactly three parts, as "a b c" does, the
                // middle part is shown in red with a trailing space. Any other count shows the
                // whole text plain; note that two spaces in a row produce an empty part that still
                // counts.
                String tmp[] = bean.getDescrition().split(" ");
                if(tmp.length==3){
                    String data = tmp[0]+"<span style =\"color: #F54B48;\">"+tmp[1]+" </span>"+tmp[2];
                    tv_desc.setText(Html.fromHtml(data));
                }else{
                    tv_desc.setText(bean.getDescrition());
                }
            }
        }

        @Override protected void initFoot(BaseFootBean footBean) {

        }

    }
}
