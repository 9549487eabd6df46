/*
 * Renders one AttrListBean per row: title, region, distance text, a count, info, three category
 * names, nickname and creation time. It also loads a remote avatar with Universal Image Loader and
 * shows a badge chosen by the authentication code. reflectionView binds the views and builds the
 * image options, and prepareData then fills the row for each bean. The image options live in the
 * adapter and are shared by every holder.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.graphics.Bitmap;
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

public class EngineeringIndexListAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Rebuilt with the same settings by each holder's reflectionView, so whichever holder was made
     * last owns the instance all rows use.
     */
    private DisplayImageOptions options;

    public EngineeringIndexListAdapter() {
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with a null root, so the layout's root params are dropped and the RecyclerView
        // supplies defaults.
        View v = LayoutInflater.from(context).inflate(R.layout.item_engineering_index_list, null);
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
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
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_title.setText(bean.getTitle());
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // Appending turns a numeric count into text; passing a number directly would make
            // setText treat it as a string resource id.
            tv_ycount.setText(bean.getYconut() + "");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The URL is the image host string resource followed by the bean's imgurl;
            // String.concat throws NullPointerException if imgurl is null. A blank or failed URL
            // shows the head placeholder.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            // 1 shows the gr badge, while 2 and 3 both show qy. 0 and any other value leave iv_gr
            // empty.
            iv_gr.setImageDrawable(null);
            // Holders are recycled, so without the clear above a row that once showed a badge
            // would keep it for a bean whose code is 0.
            switch (bean.getAuthentication()) {
                case 0:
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
            tv_time.setText(bean.getCreatetime());
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
            // Loading, empty-URI and failed images all show the head placeholder. Results are
            // cached in memory and on disk, decoded as RGB_565, and drawn with a 180-pixel corner
            // radius.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head)
                    .showImageForEmptyUri(R.mipmap.head)
                    .showImageOnFail(R.mipmap.head).cacheInMemory(true)
                    .cacheOnDisk(true).considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(180)).build();
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
