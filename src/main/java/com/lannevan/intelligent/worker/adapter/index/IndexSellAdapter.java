/*
 * Fills recycler rows of the item_index_search_sell layout from AttrListBean items. loadView
 * inflates one row and wraps it in a ViewHolder. The holder's reflectionView binds its views and
 * builds the avatar display options, and prepareData copies the holder's current bean into those
 * views on each bind, with a coloured badge at the start of the title and an authentication icon.
 * The options object is a field of the adapter, so all holders share it and it is rebuilt every
 * time any holder's reflectionView runs. Head and foot beans draw nothing in this row type.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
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

public class IndexSellAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Avatar display options, written by each holder's reflectionView and read in prepareData;
     * every holder builds identical settings, so whichever holder wrote last serves them all.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false, so the recycler attaches the row itself; setLayoutParams then
        // forces full width and content height whatever the layout's root declares.
        View v = LayoutInflater.from(context).inflate(R.layout.item_index_search_sell, parent, false);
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The desc text comes first, then the title. The badge covers only the first two
            // characters, or the first one when desc has only one, and none when desc is empty.
            // For example, desc "AB" and title "Pump" give the span 0..2 over "AB".
            SpannableString text=new SpannableString(bean.getDesc() + bean.getTitle());
            if(bean.getDesc().length()>1) {
                text.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if(bean.getDesc().length()>0){
                text.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_title.setText(text);
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // Appending an empty string makes a String, so setText shows the value as text and
            // does not take a numeric argument as a string resource id.
            tv_ycount.setText(bean.getYconut()+"");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The URL is the image-host string resource followed by imgurl, and String.concat
            // throws on a null argument, so imgurl must be non-null here. The head icon shows
            // while loading, for an empty URI and on failure.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            // 1 shows the gr badge, and 2 and 3 both show qy. Any other value clears the badge.
            switch (bean.getAuthentication()) {
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                default:
                    // Rows are reused, so without this clear a recycled row would keep the badge
                    // of the item it showed before.
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
            // Both caches keep avatars for scrolling back, considerExifParams applies the photo's
            // EXIF orientation, and RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888
            // and has no alpha. RoundedBitmapDisplayer(180) rounds the corners with a radius of
            // 180 px, which makes an avatar up to 360 px wide a full circle.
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

        /**
         * Head and foot callbacks are left empty because this holder only draws item rows.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }

}
