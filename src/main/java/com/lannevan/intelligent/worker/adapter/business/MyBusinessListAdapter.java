/*
 * Adapter for the user's own business list. It uses the app's own base adapter and holder classes,
 * and its rows show an avatar, title, counts, nickname, time and a praise toggle. loadView
 * inflates a row, and reflectionView binds the views and builds the image options that all holders
 * share. prepareData writes the bean's fields into the views and installs a praise click handler.
 * The handler sends a praise or cancel request through PraiseOperP, chosen by the bean's isPraise
 * flag. On success it changes the captured item's flag and count, and it changes the visible views
 * only if the holder still shows that item.
 */
package com.lannevan.intelligent.worker.adapter.business;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.base.BaseViewHolder;
import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.p.comment.PraiseOperP;
import com.lannevan.intelligent.worker.utils.ToastUtil;

/**
 * 我的商圈数据适配器
 * @param <T>
 */
public class MyBusinessListAdapter <T extends BusicomListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Image options shared by every holder of this adapter. They are rebuilt, with the same
     * settings, each time a holder binds its views.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_business_list, null));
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
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            // The avatar address joins the host string resource and the bean's image path. The
            // head placeholder shows while the image loads, for an empty URI and on failure.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            tv_title.setText(bean.getTitle());
            // Each count is turned into a String first, because setText with a bare int would look
            // it up as a resource id.
            tv_ycount.setText(bean.getYconut() + "");
            tv_dz.setText(bean.getPraisecount() + "");
            tv_comment.setText(bean.getCommentcount() + "");
            tv_nikename.setText(bean.getNickname());
            // A flag of 0 shows the not-yet-praised hand icon; any other value shows the praised
            // icon.
            if(bean.getIsPraise()==0){
                iv_dz.setImageResource(R.mipmap.hand);
            }else{
                iv_dz.setImageResource(R.mipmap.yzan);
            }
            tv_time.setText(bean.getCreatetimestr());
            ll_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is captured when clicked, because the holder may be reused for
                    // another item before the request returns.
                    final T clicked = bean;
                    PraiseOperP p=new PraiseOperP(new PraiseOperP.Face() {
                        @Override
                        public void setGetPraiseSuccess(String msg) {
                            ToastUtil.getToastUtil().showMessage("点赞成功！");
                            // For example, a count of 3 becomes 4 on the model, and the icon and
                            // count text update only when this row still displays the clicked
                            // item.
                            int praiseCount=clicked.getPraisecount();
                            if (bean == clicked) {
                                iv_dz.setImageResource(R.mipmap.yzan);
                                tv_dz.setText((praiseCount+1)+"");
                            }
                           clicked.setIsPraise(1);
                            clicked.setPraisecount(praiseCount+1);
                        }

                        @Override
                        public void setGetCancelPraiseSuccess(String msg) {
                            ToastUtil.getToastUtil().showMessage("取消点赞成功！");
                            // This is the reverse of the praise case: a count of 4 drops to 3 and
                            // the flag returns to 0, so the next click sends praise.
                            int praiseCount=clicked.getPraisecount();
                            if (bean == clicked) {
                                iv_dz.setImageResource(R.mipmap.hand);
                                tv_dz.setText((praiseCount-1)+"");
                            }
                            clicked.setIsPraise(0);
                            clicked.setPraisecount(praiseCount-1);
                        }
                    },getActivity());
                    // The request is chosen from the current flag, which makes the praise area a
                    // toggle.
                    if (bean.getIsPraise()==0) {
                        p.praise(bean.getId());
                    } else {
                        p.cancelPraise(bean.getId());
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            // The options are created here, before prepareData needs them. RGB_565 halves the
            // bitmap memory of ARGB_8888 and drops alpha, and the corner radius of 180 makes the
            // avatar round at typical sizes.
            ButterKnife.bind(this, itemView);
            //加载图片重新初始化显示参数
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head)
                    .showImageForEmptyUri(R.mipmap.head)
                    .showImageOnFail(R.mipmap.head)
                    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(180))
                    .build();
        }
    }
}
