/*
 * Binds PushListBean items into recycler rows for a message list. loadView inflates
 * item_findinglist and wraps it in a ViewHolder. The holder's reflectionView binds its view fields
 * with ButterKnife and builds the image options. Its prepareData copies the bean's text fields,
 * styles the title, loads the avatar image from the image host and sets a badge. The head and foot
 * hooks do nothing here.
 */
package com.lannevan.intelligent.worker.adapter.messages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.lannevan.intelligent.worker.beans.enginfo.PushListBean;
import com.lannevan.intelligent.worker.views.RoundBackgroundColorSpan;

public class FindingMsgListAdapter<T extends PushListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Image options shared by all rows of this adapter. Each holder's reflectionView replaces them
     * with an identical set, and prepareData passes them to ImageLoader.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // Inflating with a null parent means the layout params in the row's root XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_findinglist, null);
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
        @BindView(R.id.tv_cname1)
        TextView tv_cname1;
        @BindView(R.id.tv_cname2)
        TextView tv_cname2;
        @BindView(R.id.tv_cname3)
        TextView tv_cname3;
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void prepareData() {
            // The description is put before the title in one string so that a span can cover it.
            // For example, desc "AB" and title "X" give "ABX", and indices 0 to 1 are highlighted.
            SpannableString text = new SpannableString(bean.getDesc() + bean.getTitle());
            // 给标题前的一到两个字加上红底白字的圆角背景
            if (bean.getDesc().length() > 1) {
                // A description of two or more characters gets the span over indices 0 to 1. A
                // three-character description leaves its third character unstyled.
                text.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // A description of one character gets the span over index 0 only.
                text.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_title.setText(text);
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // Appending "" turns the count into a String. That way setText receives text, not an
            // int that would be read as a resource id.
            tv_ycount.setText(bean.getYconut() + "");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The image URL is the host string from resources followed by the bean's relative
            // image path.
            String img_str = FindingMsgListAdapter.this.getActivity().getResources().getString(R.string.service_host_img_address)
                    .concat(bean.getImgurl());
            // While loading, on an empty URI and on failure, the head placeholder is shown, as set
            // in options.
            ImageLoader.getInstance().displayImage(img_str, iv_mine_personal_ico, options);

            // Any value other than 1, 2 or 3 clears the badge in iv_gr.
            switch (bean.getAuthentication()) {
                // Value 1 shows the gr badge, and values 2 and 3 share the qy badge.
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                default:
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills this holder's @BindView fields from itemView. prepareData writes to those
            // fields, so they must be bound first.
            ButterKnife.bind(this, itemView);
            //ImageLoader
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head) //设置图片在下载期间显示的图片
                    .showImageForEmptyUri(R.mipmap.head)//设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(R.mipmap.head)  //设置图片加载/解码过程中错误时候显示的图片
                    .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                    .cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
                    .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .displayer(new RoundedBitmapDisplayer(180)) //圆角半径
                    .build();
        }
    }
}
