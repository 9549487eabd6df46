/*
 * Fills the rows of a record list from AttrListBean items. loadView inflates one row layout per
 * item and wraps it in a ViewHolder, and reflectionView binds the row's views through ButterKnife
 * and builds the image options. prepareData then copies the holder's current bean into those
 * views. The title gets a highlighted badge over its leading characters, the avatar loads
 * asynchronously through ImageLoader, and a small icon is chosen from the bean's authentication
 * code.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.lannevan.intelligent.worker.utils.DateUtil;
import com.lannevan.intelligent.worker.views.RoundBackgroundColorSpan;

/**
 * @Description:浏览记录列表Adapter
 */
public class ViewRecordAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Shared by every holder of this adapter. Each reflectionView call replaces it with an
     * equivalent new instance, and prepareData passes it to ImageLoader for the avatar.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {

        // attachToRoot is false, so the row takes its layout params from parent but is left for
        // the RecyclerView to attach.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_viewrecord_list, parent, false);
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
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void prepareData() {
            // The badge text comes first: desc is followed by title in one string, so span offsets
            // start at 0. For desc "AB" and title "Road" the text is "ABRoad".
            SpannableString spannableString = new SpannableString(bean.getDesc() + bean.getTitle());
            // A desc of two or more characters gets a badge over indexes 0 and 1 only, so "ABC"
            // highlights just "AB". A shorter desc gets index 0 alone.
            if (bean.getDesc().length() > 1) {
                spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), //设置背景色，文字颜色
                        0,
                        2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), //设置背景色，文字颜色
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv_title.setText(spannableString);

            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            tv_info.setText(bean.getInfo());
            // Appending an empty string passes a String, so setText(CharSequence) is used. An int
            // argument would be read as a resource id.
            tv_ycount.setText(bean.getYconut() + "");

            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The image path is appended to a host prefix read from string resources, and the load
            // runs asynchronously into the avatar view.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            // Codes 0 and 4 clear the image. Codes 2 and 3 both show the qy icon, and 1 shows gr.
            switch (bean.getAuthentication()) {
                case 0:
                case 4:
                    iv_gr.setImageDrawable(null);
                    break;
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            // The creation time is shown after a fixed label, in DateUtil's short format.
            tv_time.setText("发布时间：" + DateUtil.toShortDateStrEx(bean.getCreatetime()));
        }

        @Override
        protected void reflectionView(View view) {
            // Binding must happen here, before prepareData touches any of the annotated fields.
            ButterKnife.bind(this, view);
            // Built per holder but stored in the shared field. It shows the head image while
            // loading, for an empty uri and on failure, and caches in memory and on disk. It
            // decodes as RGB_565, at 2 bytes per pixel instead of 4, and rounds the corners with
            // radius 180.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head)//可选，下载图片过程中显示的图片 *
                    .showImageForEmptyUri(R.mipmap.head)//uri为空或是错误的时候显示的图片 *
                    .showImageOnFail(R.mipmap.head)//可选，设置加载图片时的图片，下载过程出错后显示的图片 *
                    .cacheInMemory(true)//是否缓存内存中（默认为false） *
                    .cacheOnDisk(true)//是否缓存到sd卡上（默认为false）*
                    .considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .displayer(new RoundedBitmapDisplayer(180))//是否设置为圆角 *
                    .build();//创建配置过得DisplayImageOption对象
        }
    }
}
