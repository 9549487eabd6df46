/*
 * Turns a list of AttrListBean items into rows inflated from the item_index_search_qz layout.
 * loadView builds one full-width, content-height row and wraps it in a ViewHolder. The holder's
 * reflectionView binds its twelve views through ButterKnife and rebuilds the adapter-level image
 * options, and prepareData writes the current bean into those views. Since options lives on the
 * adapter, each holder swaps in an identical configuration, and every row uses the most recent
 * one. reflectionView must have run for a holder before its prepareData, which writes to the bound
 * view fields.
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
import android.widget.LinearLayout;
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

/**
 * T is bounded by AttrListBean, the type whose getters prepareData reads through bean.
 */
public class IndexQzAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated with parent but not attached to it, leaving RecyclerView to add it.
        // The layout params set next use RecyclerView.LayoutParams, the type RecyclerView expects
        // on item views.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_index_search_qz, parent, false);
        //宽度填满，高度自适应
        itemView.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    /**
     * A single row's views. ButterKnife.bind assigns them through
     * IndexQzAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_title)
        TextView tv_title;//标题

        @BindView(R.id.tv_region)
        TextView tv_region;//地理位置

        @BindView(R.id.tv_jldesc)
        TextView tv_jldesc;//距离

        @BindView(R.id.tv_ycount)
        TextView tv_ycount;//几次

        @BindView(R.id.tv_info)
        TextView tv_info;//信息

        @BindView(R.id.tv_cname3)
        TextView tv_cname3;//分类

        @BindView(R.id.tv_cname1)
        TextView tv_cname1;//类型

        @BindView(R.id.tv_cname2)
        TextView tv_cname2;//父分类

        @BindView(R.id.tv_nikename)
        TextView tv_nikename;//用户昵称

        @BindView(R.id.tv_time)
        TextView tv_time;//创建时间

        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;//头像

        @BindView(R.id.iv_gr)
        ImageView iv_gr;//认证类型图片

        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void reflectionView(View view) {
            // This has to precede any data display, because the view fields are null until bound
            // here.
            ButterKnife.bind(this, view);
            // The head image stands in for a loading, empty or failed avatar alike. RGB_565 uses 2
            // bytes per pixel instead of 4 and has no alpha. A 180-pixel corner radius makes a
            // square avatar of up to 360 pixels per side round. considerExifParams honours the
            // EXIF orientation of the photo.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head)//加载中
                    .showImageForEmptyUri(R.mipmap.head)//地址为空
                    .showImageOnFail(R.mipmap.head)//加载失败
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .displayer(new RoundedBitmapDisplayer(180))//圆角显示
                    .build();
        }

        @Override
        protected void prepareData() {
            // The visible text is desc then title. The badge span is laid over its opening
            // characters only.
            SpannableString spannable = new SpannableString(bean.getDesc() + bean.getTitle());
            // The badge never spans more than 2 characters. For desc "AB" and title "Pipe",
            // "ABPipe" is badged over 0 to 2. For desc "ABCD" only "AB" is badged, and for desc
            // "A" only index 0. If desc is empty, the else branch badges the first title
            // character.
            if (bean.getDesc().length() > 1) {
                spannable.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_title.setText(spannable);

            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // The value is joined with an empty string to make text. If it is an int, passing it
            // directly would hit the setText overload that expects a string resource id.
            tv_ycount.setText(bean.getYconut() + "");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());

            // The avatar URL is the service_host_img_address string resource plus getImgurl.
            // ImageLoader fetches it asynchronously, and the head placeholder shows until it
            // loads.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            // Values other than 1, 2 or 3 clear iv_gr.
            switch (bean.getAuthentication()) {
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);//个人
                    break;
                // Falling through, 2 gets the same qy image as 3.
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);//企业
                    break;
                default:
                    // Recycled holders need this reset. Otherwise a row with another value would
                    // still show the badge of the row it displayed before.
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        /**
         * This holder fills in nothing for header and footer beans; both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

    }

    /**
     * A single instance is shared by all holders. Each reflectionView replaces it, and prepareData
     * passes it to ImageLoader.
     */
    private DisplayImageOptions options;
}
