/*
 * Shows news items as rows with a cropped cover image, the title, a count and the update date.
 * loadView inflates the row, reflectionView binds its fields through ButterKnife, and prepareData
 * fills them from the holder's current bean.
 */
package com.lannevan.intelligent.worker.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

public class InformationAdapter<T extends NewsListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflated against parent without attaching it, which leaves attachment to the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_information_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_content)
        TextView tv_content;


        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_ycount)
        TextView tv_ycount;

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
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {

            // The cover URL is a host prefix from string resources plus the bean's image path. The
            // default news image is shown while loading and on error, and dontAnimate turns off
            // the fade-in so the image appears directly. Glide ties the request to the activity's
            // lifecycle.
            Glide.with(getActivity())
                    .load(getActivity().getResources().getString(R.string.service_host_img_address) + bean.getImgurl())
                    .centerCrop()
                    .placeholder(R.mipmap.default_news)
                    .error(R.mipmap.default_news)
                    .dontAnimate().into(iv_img);
            tv_content.setText(bean.getTitle());
            // The empty-string append makes this call use the CharSequence overload of setText.
            tv_ycount.setText(bean.getYconut() + "");
            // The pattern gives year, month and day separated by slashes, with the month and day
            // zero-padded to two digits.
            tv_time.setText(DateUtil.toDateStr(bean.getUpdatetime(), "yyyy/MM/dd"));
        }


    }

}
