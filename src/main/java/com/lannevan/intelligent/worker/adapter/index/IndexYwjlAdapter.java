/*
 * Shows BusicomListBean items as recycler rows and lets the user praise, or cancel a praise on,
 * each row. prepareData fills the avatar, title, counts, name and time from the holder's current
 * bean and installs a fresh click listener on the praise area. A click sends praise or
 * cancelPraise for the bean's id through a new PraiseOperP. Its success callbacks then change the
 * shared count holder, the icon and text (only if the row still shows that item), and the bean's
 * praisecount and isPraise. As in the sell list, the avatar options are a field of the adapter and
 * are rebuilt by every holder's reflectionView.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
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
import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.p.comment.PraiseOperP;
import com.lannevan.intelligent.worker.utils.ToastUtil;

public class IndexYwjlAdapter<T extends BusicomListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Avatar display options, shared by all holders and overwritten with the same settings by each
     * reflectionView call.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null root drops the layout root's own layout params, so this setLayoutParams call is
        // what makes the row full width and content height.
        View v = LayoutInflater.from(context).inflate(R.layout.item_index_search_ywjl, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.iv_dz)
        ImageView iv_dz;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_ycount)
        TextView tv_ycount;
        @BindView(R.id.tv_dz)
        TextView tv_dz;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;
        @BindView(R.id.ll_dz)
        LinearLayout ll_dz;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The URL is the image-host string resource plus imgurl, and String.concat throws if
            // imgurl is null. The head icon stands in while loading, for an empty URI and on
            // failure.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            tv_title.setText(bean.getTitle());
            // Appending an empty string turns each count into a String, so setText shows the
            // number and does not treat it as a resource id.
            tv_ycount.setText(bean.getYconut()+"");
            tv_dz.setText(bean.getPraisecount()+"");
            tv_comment.setText(bean.getCommentcount()+"");
            tv_nikename.setText(bean.getNickname());
            if (bean.getIsPraise() == 0) {//没有点赞
               iv_dz.setImageResource(R.mipmap.hand);
            } else {//已点赞
               iv_dz.setImageResource(R.mipmap.yzan);
            }
            tv_time.setText(bean.getCreatetimestr());
            // current count, kept across repeated praise / cancel taps
            final int[] praisecount={bean.getPraisecount()};
            // The listener is replaced on every bind, so a reused row never keeps the listener of
            // its previous item.
            ll_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clicked pins the item that was tapped, because bean is the holder's field
                    // and may point to another item by the time the server answers, if the row has
                    // been reused.
                    final T clicked=bean;
                    // The views and the bean change only inside these success callbacks, so the
                    // icon and count stay as they were until the server answers.
                    PraiseOperP praiseOperP = new PraiseOperP(new PraiseOperP.Face() {
                        @Override
                        public void setGetPraiseSuccess(String str) {
                            ToastUtil.getToastUtil().showMessage("点赞成功！");
                            // The count text, the bean's praisecount and isPraise are updated, so a
                            // later rebind shows the same count.
                            praisecount[0]++;
                            // The views are updated only while the row still shows the tapped
                            // item, but the bean is updated either way. For example, a count of 5
                            // followed by a praise stores 6 on the bean even if the row now shows
                            // another item.
                            if(bean==clicked){
                                iv_dz.setImageResource(R.mipmap.yzan);
                                tv_dz.setText(praisecount[0] + "");
                            }
                            clicked.setPraisecount(praisecount[0]);
                            clicked.setIsPraise(1);
                        }

                        @Override
                        public void setGetCancelPraiseSuccess(String data) {
                            ToastUtil.getToastUtil().showMessage("取消点赞成功！");
                            // The cancel path mirrors praise: a count of 6 becomes 5, the hand
                            // icon returns if the row still shows the item, and isPraise becomes
                            // 0.
                            praisecount[0]--;
                            if(bean==clicked){
                                iv_dz.setImageResource(R.mipmap.hand);
                                tv_dz.setText(praisecount[0] + "");
                            }
                            clicked.setPraisecount(praisecount[0]);
                            clicked.setIsPraise(0);
                        }
                    }, getActivity());
                    // The request chosen depends on isPraise at tap time, and that flag changes
                    // only in the callbacks above, so it flips only after the server answers.
                    if (bean.getIsPraise() == 0) {//没有点赞点赞
                        praiseOperP.praise(bean.getId());
                    } else {//已点赞
                        praiseOperP.cancelPraise(bean.getId());
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
            // Each holder rebuilds the same options into the adapter's field: both caches are on,
            // EXIF orientation is applied, and RGB_565 uses 2 bytes per pixel with no alpha. A 180
            // px corner radius makes avatars up to 360 px wide into circles.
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

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }

}
