/*
 * Lists MsgListBean messages, one row each with title, content and send time, plus an indicator
 * image shown only when status is 0. BaseRecyclerAdapter calls loadView to create holders and
 * prepareData for each bound bean. Head and foot rows draw nothing.
 */
package com.lannevan.intelligent.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.messages.MsgListBean;

public class PtMsgListAdapter<T extends MsgListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates with a null parent, so layout params declared on the item's root are not
        // applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pt_msg_list, null));
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_msg_title)
        TextView tv_msg_title;
        @BindView(R.id.tv_msg_content)
        TextView tv_msg_content;
        @BindView(R.id.tv_msg_time)
        TextView tv_msg_time;

        @BindView(R.id.iv_show)
        ImageView iv_show;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
        ButterKnife.bind(this,itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            tv_msg_title.setText(bean.getTitle());
            tv_msg_content.setText(bean.getContent());
            tv_msg_time.setText(bean.getSendtime());
            // A status of 0 shows the indicator and any other value hides it. Both branches set
            // visibility because holders are reused across rows.
            if(bean.getStatus()==0){
                iv_show.setVisibility(View.VISIBLE);
            }else{
                iv_show.setVisibility(View.GONE);
            }
        }
    }
}
