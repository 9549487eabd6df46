/*
 * Shows a detail page's comment list, using one item layout for both a head row and the comment
 * rows. BaseRecyclerAdapter calls loadView to create holders. For the head row, initHead shows the
 * head part, hides the comment part and records that holder in viewHolder; prepareData does the
 * opposite for a comment bean. setHeadData and setTvComment later fill the recorded head holder
 * from a BusinessDetailBean, so they take effect only after the head row has been bound. The image
 * options are shared by all holders and are rebuilt each time a holder is created.
 */
package com.lannevan.intelligent.worker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lannevan.intelligent.worker.beans.business.BusinessDetailBean;
import com.lannevan.intelligent.worker.beans.comment.CommentListBean;
import com.lannevan.intelligent.worker.ui.business.BusinessDetailUI;

public class CommentListAdapter<T extends CommentListBean> extends BaseRecyclerAdapter {
    /**
     * Holds the holder of the head row, set when the head row is bound. setTvComment and
     * setHeadData write into it and do nothing while it is null.
     */
    ViewHolder viewHolder;
    /**
     * Feeds the head row's horizontal image strip. It is created on the first setHeadData call
     * that finds a bound head and is reused afterwards.
     */
    ImageListAdapter imageListAdapter;
    /**
     * Universal Image Loader settings. reflectionView writes them and prepareData and setHeadData
     * read them; they are null until the first holder exists.
     */
    private DisplayImageOptions options;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates against the inherited parent with attachToRoot false, so the layout params
        // apply but the RecyclerView still adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_ycount)
        TextView tv_ycount;
        @BindView(R.id.tv_dz)
        TextView tv_dz;
        @BindView(R.id.tv_timehead)
        TextView tv_timehead;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.ll_dz)
        LinearLayout ll_dz;
        @BindView(R.id.iv_dz)
        ImageView iv_dz;
        @BindView(R.id.tv_ctitle)
        TextView tv_ctitle;
        @BindView(R.id.xlv_imgslist)
        RecyclerView xlv_imgslist;
        @BindView(R.id.tv_commentCount)
        TextView tv_commentCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
            // The head placeholder is shown while loading, for an empty URI and on failure.
            // RGB_565 uses two bytes per pixel, and RoundedBitmapDisplayer(180) rounds corners
            // with a 180 px radius.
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
            ll_head.setVisibility(View.VISIBLE);
            ll_item.setVisibility(View.GONE);
            // Records this holder for setHeadData and setTvComment. If the head row is rebound,
            // the newest holder replaces the old one.
            viewHolder = this;
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // Sets visibility both ways because a holder that was used as the head may be reused
            // for a comment row.
            ll_head.setVisibility(View.GONE);
            ll_item.setVisibility(View.VISIBLE);
            // The avatar URL is the image host string resource followed by the bean's relative
            // image path.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), iv_mine_personal_ico, options);
            tv_nikename.setText(bean.getNickname());
            tv_content.setText(bean.getContent());
            tv_time.setText(bean.getCreatetime());
        }
    }

    /**
     * Updates only the head's comment count. It does nothing before the head row is bound.
     */
    public void setTvComment(BusinessDetailBean bean) {
        if (viewHolder != null) {
            viewHolder.tv_comment.setText(bean.getCommentcount() + "");
        }
    }

    public void setHeadData(final BusinessDetailBean bean) {
        if (viewHolder != null) {

            // The layout manager and adapter are attached once; later calls only replace the data.
            if (imageListAdapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.xlv_imgslist.setLayoutManager(manager);
                imageListAdapter = new ImageListAdapter();
                imageListAdapter.setActivity(getActivity());
                viewHolder.xlv_imgslist.setAdapter(imageListAdapter);
            }
            // Hides the strip when the bean has no images. getImgList is dereferenced here, so it
            // must not return null.
            if (bean.getImgList().size() > 0) {
                viewHolder.xlv_imgslist.setVisibility(View.VISIBLE);
            } else {
                viewHolder.xlv_imgslist.setVisibility(View.GONE);
            }
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).concat(bean.getImgurl()), viewHolder.iv_userIco, options);
            viewHolder.tv_userName.setText(bean.getNickname());
            imageListAdapter.setList(bean.getImgList());
            imageListAdapter.notifyDataSetChanged();
            viewHolder.tv_ctitle.setText(bean.getTitle());
            viewHolder.tv_ycount.setText(bean.getYconut() + "");
            viewHolder.tv_dz.setText(bean.getPraisecount() + "");
            viewHolder.tv_comment.setText(bean.getCommentcount() + "");
            // An isPraise of 0 shows the hand icon; any other value shows the yzan icon.
            if (bean.getIsPraise() == 0) {
                viewHolder.iv_dz.setImageResource(R.mipmap.hand);
            } else {
                viewHolder.iv_dz.setImageResource(R.mipmap.yzan);
            }
            viewHolder.tv_timehead.setText(bean.getCreatetimestr());
            // Label text followed by the comment count in full-width parentheses; for example, a
            // count of 3 ends in （3）.
            viewHolder.tv_commentCount.setText("评价（" + bean.getCommentcount() + "）");
            // A tap on the like area passes the bean to the hosting activity. The cast throws
            // ClassCastException unless that activity is a BusinessDetailUI.
            viewHolder.ll_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BusinessDetailUI) getActivity()).putDzData(bean);
                }
            });
        }
    }
}
