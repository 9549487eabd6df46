/*
 * Shows a list of circle entries, each as a rounded avatar loaded from the network plus a name and
 * an introduction. loadView inflates an item layout and wraps it in the inner ViewHolder.
 * reflectionView then binds its views and builds the image options, and prepareData fills the
 * views from the holder's bean. The options live on the adapter, so all holders share one
 * instance, and each holder rebuilds it.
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
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.circle.CircleListBean;

/**
 * Description：圈子适配器
 */
public class HometownCircleAdapter<T extends CircleListBean> extends BaseRecyclerAdapter<T> {


    /**
     * Each holder's reflectionView writes this field and prepareData reads it. It stays null until
     * the first holder has run reflectionView.
     */
    private DisplayImageOptions options;


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The layout is inflated without a parent, so the item file's root layout params are not
        // applied here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hometowncircle, null));
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The image address is the host string resource followed by the bean's relative path,
            // so a host ending in '/' plus 'a.png' gives one full URL. The head placeholder covers
            // the loading, empty and failed cases.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()),
                    iv_mine_personal_ico, options);
            tv_name.setText(bean.getName());
            tv_desc.setText(bean.getIntroduction());
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);

            //显示图片的配置
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head)
                    .showImageForEmptyUri(R.mipmap.head)
                    .showImageOnFail(R.mipmap.head)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(180))//是否设置为圆角，弧度为多少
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
