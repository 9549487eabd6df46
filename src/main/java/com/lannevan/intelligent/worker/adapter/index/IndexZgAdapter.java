/*
 * Fills the rows of a RecyclerView list of AttrListBean items, inflating one item_index_search_gy
 * layout per row. loadView inflates the row and wraps it in the inner ViewHolder. The holder's
 * reflectionView binds its fields through ButterKnife and rebuilds the adapter's image options,
 * and prepareData then copies the current bean into the views. The options field is shared by
 * every holder of one adapter, and each reflectionView call replaces it.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.views.RoundBackgroundColorSpan;

public class IndexZgAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Universal Image Loader settings for the avatar. They are written by
     * ViewHolder.reflectionView and read in prepareData.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_search_gy,parent,false);
        // Replaces the params produced by inflation with RecyclerView ones: full width, and height
        // fitted to the content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_region)
        TextView tv_region;
        @BindView(R.id.tv_jldesc)
        TextView tv_jldesc;
        @BindView(R.id.tv_ycount)
        TextView tv_ycount;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_cname3)
        TextView tv_cname3;
        @BindView(R.id.tv_cname1)
        TextView tv_cname1;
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


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            // The text is the desc string followed by the title, so the badge span always starts
            // at index 0.
            SpannableString string = new SpannableString(bean.getDesc() + bean.getTitle());

            // Only the first one or two characters get the rounded span. For desc "AB" and title
            // "Tower", the text is "ABTower" and indices 0 and 1 are covered. A three-character
            // desc still has only two covered. An empty desc puts the one-character span on the
            // title's first letter.
            if (bean.getDesc().length() > 1) {
                string.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                string.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv_title.setText(string);
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // An int passed straight to setText would be read as a string resource id; the
            // concatenation turns the count into text.
            tv_ycount.setText("" + bean.getYconut());
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The avatar URL is the image host string resource followed by imgurl. String.concat
            // rejects a null imgurl with a NullPointerException.
            ImageLoader.getInstance().displayImage(IndexZgAdapter.this.getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            // Authentication 1 shows the gr icon, and 2 or 3 show the qy icon. Any other value
            // clears the image.
            switch (bean.getAuthentication()) {
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                default:
                    // Holders are reused, so without this a row with any other authentication
                    // value would keep the icon of the item it showed before.
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        /**
         * Rows of this adapter carry no head or foot content, so both hooks do nothing.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }


        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
            // Each load shows R.mipmap.head while loading, for an empty URI and on failure. It
            // caches in memory and on disk and honours EXIF orientation. It decodes to RGB_565 at
            // two bytes per pixel, and rounds corners with a radius of 180 pixels.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head)
                    .showImageForEmptyUri(R.mipmap.head)
                    .showImageOnFail(R.mipmap.head)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(180))
                    .build();
        }
    }
}
