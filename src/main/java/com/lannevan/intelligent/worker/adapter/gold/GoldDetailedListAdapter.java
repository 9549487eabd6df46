/*
 * Lists gold coin records. Each row shows a description with an optional highlighted part, a
 * signed coin amount and the creation date. loadView inflates the row and wraps it in ViewHolder.
 * reflectionView binds the three text views through ButterKnife, and prepareData fills them from
 * the holder's bean.
 */
package com.lannevan.intelligent.worker.adapter.gold;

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

/**
 * description：页面适配类
 */

public class GoldDetailedListAdapter<T extends BRecordBean> extends BaseRecyclerAdapter {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_gold_detailed_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        protected void prepareData() {
            // The text between the first '[' and the first ']' is wrapped in red HTML and the
            // brackets are dropped. For example, 'Sign in [5] coins' yields 'Sign in ', then '5 '
            // in red, then ' coins'. This split needs a ']' after the '['.
            if (bean.getDescrition().indexOf("[") != -1) {
                String s = bean.getDescrition().substring(0, bean.getDescrition().indexOf("["));
                String s1 = bean.getDescrition().substring(bean.getDescrition().indexOf("]") + 1, bean.getDescrition().length());
                String s2 = bean.getDescrition().substring(bean.getDescrition().indexOf("[") + 1, bean.getDescrition().indexOf("]"));
                s2 = "<a><font color=\"#FF0000\"><span style =\"color:#F54B48;\">" + s2 + " </span></a>";
                tv_content.setText(Html.fromHtml(s.concat(s2).concat(s1)));
            } else {
                tv_content.setText(bean.getDescrition());
            }
            // The pattern '0' prints no fraction digits, so the amount is rounded to a whole
            // number, e.g. 12.7 becomes 13.
            DecimalFormat df = new DecimalFormat("0");
            // Operation type 0 is shown as income with '+', and any other value as spending with
            // '-'.
            if (bean.getOperatetype() == 0) {
                tv_price.setText("+" + df.format(bean.getMoney()) + "金币");
            } else {
                tv_price.setText("-" + df.format(bean.getMoney()) + "金币");
            }
            // Only the date part of the creation time is shown, as year-month-day.
            tv_time.setText(DateUtil.toDateStr(bean.getCreatetime(), "yyyy-MM-dd"));
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
