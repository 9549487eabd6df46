/*
 * Shows each group of a hometown circle as a cell with its image and name. loadView inflates the
 * cell layout per holder. reflectionView binds the views through ButterKnife and builds the
 * display options kept on the adapter. prepareData then loads the item's image from the image host
 * and sets the name. Every holder writes the same settings into the shared options field.
 */
package com.lannevan.intelligent.worker.adapter.circle;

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
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.circle.CircleCirListBean;

/**
 * Description：老乡圈详情适配器, one grid cell (image and name) per item of a circle.
 */
public class HometownCircleDetailAdapter<T extends CircleCirListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Shared by every holder, built in reflectionView as in HometownCircleAdapter.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false because the list attaches the cell itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hometowncircle_detail, parent, false));
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image path is appended to the image-host string resource, as on the detail screen.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()),
                    iv_img, options);
            // The name is set as given; a null name shows empty text.
            tv_name.setText(bean.getName());
        }

        @Override
        protected void reflectionView(View view) {
            // Binds the two view fields, then rebuilds the shared options. The code image stands
            // in while loading, for an empty URL and on failure. Images are cached in memory and
            // on disk, turned per their EXIF data, and decoded as RGB_565, which uses two bytes
            // per pixel instead of four.
            ButterKnife.bind(this, view);

            //显示图片的配置
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.code)
                    .showImageForEmptyUri(R.mipmap.code)
                    .showImageOnFail(R.mipmap.code)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
