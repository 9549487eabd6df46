/*
 * Fills the rows of a RecyclerView list of NewsListBean items. loadView inflates
 * item_index_search_zx into an inner ViewHolder. The holder's reflectionView binds the views
 * through ButterKnife, and its prepareData shows the bean's image, title, count and update date.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.news.NewsListBean;
import com.lannevan.intelligent.worker.utils.DateUtil;

public class IndexZxAdapter<T extends NewsListBean> extends BaseRecyclerAdapter<T> {



    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Inflating with a null root drops the layout's own layout_ attributes, so the next line
        // has to set full width and content height itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_search_zx,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_ycount)
        TextView tv_ycount;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            // Glide ties the request to the activity's lifecycle. The URL is the image host string
            // plus imgurl, cropped to fill the view, with default_news shown while loading and on
            // error, and no fade-in.
            Glide.with(IndexZxAdapter.this.getActivity())
                    .load(IndexZxAdapter.this.getActivity().getResources().getString(R.string.service_host_img_address) + bean.getImgurl())
                    .centerCrop()
                    .placeholder(R.mipmap.default_news)
                    .error(R.mipmap.default_news)
                    .dontAnimate()
                    .into(iv_img);
            tv_content.setText(bean.getTitle());
            // Concatenation makes the count a String, so setText does not read it as a resource
            // id.
            tv_ycount.setText(bean.getYconut()+"");
            // The update time is formatted with the pattern yyyy/MM/dd: a four-digit year, then a
            // two-digit month and day, separated by slashes.
            tv_time.setText(DateUtil.toDateStr(bean.getUpdatetime(),"yyyy/MM/dd"));
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
