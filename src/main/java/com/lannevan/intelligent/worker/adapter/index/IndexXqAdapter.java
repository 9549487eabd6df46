/*
 * Fills rows of the item_index_search_xq layout from AttrListBean items. Compared with the sell
 * list, the title has no badge, there is no count field, the avatar is loaded through Glide, and
 * the creation time passes through DateUtil before it is shown. loadView inflates a row and wraps
 * it in a holder, reflectionView only binds the views, and prepareData copies the holder's current
 * bean into them on each bind. The adapter keeps no state of its own.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.utils.DateUtil;
import com.lannevan.intelligent.worker.utils.GlideRoundTransform;

public class IndexXqAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false, so the recycler adds the row itself; the explicit params make it
        // full width and as tall as its content.
        View v = LayoutInflater.from(context).inflate(R.layout.item_index_search_xq, parent, false);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_jldesc)
        TextView tv_jldesc;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_cname1)
        TextView tv_cname1;
        @BindView(R.id.tv_cname3)
        TextView tv_cname3;
        @BindView(R.id.tv_cname2)
        TextView tv_cname2;
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_title.setText(bean.getTitle() );
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // Glide ties the request to the activity's lifecycle. imgurl is loaded as given,
            // without the image-host prefix that the other two lists add. The head icon shows
            // while loading and on error, GlideRoundTransform shapes the image, and dontAnimate
            // stops a fade when a reused row gets its new picture.
            Glide.with(getActivity())
                    .load(bean.getImgurl())
                    .centerCrop()
                    .placeholder(R.mipmap.head)
                    .error(R.mipmap.head)
                    .transform(new GlideRoundTransform(getActivity()))
                    .dontAnimate()
                    .into(iv_mine_personal_ico);
            // 1 shows the gr badge, and 2 and 3 show qy. Other values clear the badge.
            switch (bean.getAuthentication()) {
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                default:
                    // Rows are recycled, so this clear keeps a reused row from showing the badge
                    // of its previous item.
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            // createtime is passed through DateUtil.toShortDateStrEx before it is displayed,
            // whereas the sell list shows the raw value.
            tv_time.setText(DateUtil.toShortDateStrEx(bean.getCreatetime()));;
        }

        @Override
        protected void reflectionView(View itemView) {
            // Only the views are bound here; no image options are kept, because Glide takes its
            // settings on each request.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }

}
