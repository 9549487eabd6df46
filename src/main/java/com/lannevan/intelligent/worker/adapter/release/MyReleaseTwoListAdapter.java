/*
 * Fills each row of a release list from an AttrListBean and forwards the row's edit tap to the
 * hosting MyReleaseTwoUI. loadView inflates item_my_release_two_list and wraps it in the inner
 * ViewHolder. reflectionView binds the annotated fields through ButterKnife. prepareData then
 * copies the current bean's texts, avatar and authentication badge into those fields and installs
 * a click listener on ll_update. The header and footer hooks do nothing.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.ui.release.MyReleaseTwoUI;
import com.lannevan.intelligent.worker.utils.GlideRoundTransform;

/**
 * Bounding T by AttrListBean lets prepareData call the bean getters without a cast.
 */
public class MyReleaseTwoListAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T>{



    /**
     * The type argument is ignored, so every row gets the same layout and holder.
     */
    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // the row's size comes from what the list assigns.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_release_two_list,null));
    }

    /**
     * Non-static, so it can use the adapter's T as its bean type.
     */
    class ViewHolder extends BaseViewHolder<T>{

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
        @BindView(R.id.ll_update)
        LinearLayout ll_update;
        /**
         * Badge next to the avatar. Its drawable follows bean.getAuthentication().
         */
        @BindView(R.id.iv_gr)
        ImageView iv_gr;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty, so this holder shows nothing for a header bean.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footerBean) {

        }

        /**
         * Reads every value from the holder's current bean, so bean must be set and reflectionView
         * must have bound the fields. Each call replaces all the texts, the avatar, the badge and
         * the listener, so nothing from an earlier bean is left behind.
         */
        @Override
        protected void prepareData() {
            tv_title.setText(bean.getTitle());
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // The "" concatenation makes the count a String, so setText takes it as text. If the
            // getter returns an int, setText(int) would treat it as a string resource id.
            tv_ycount.setText(bean.getYconut()+"");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // R.mipmap.head is shown during loading and after a failed load. dontAnimate skips the
            // fade when the avatar changes.
            Glide.with(getActivity()).load(bean.getImgurl()).centerCrop()
                    .placeholder(R.mipmap.head)
                    .error(R.mipmap.head)
                    .transform(new GlideRoundTransform(getActivity())).dontAnimate()
                    .into(iv_mine_personal_ico);
            // 1 shows the gr badge, and 2 and 3 share the qy badge. 0 and any other value leave
            // iv_gr empty.
            iv_gr.setImageDrawable(null);
            // The clear just above is required. With no default branch and an empty case 0, those
            // values leave the drawable untouched, so without the clear an earlier bean's badge
            // would remain.
            switch (bean.getAuthentication()){
                case 0:
                    break;
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
            }
            // Each call replaces the previous listener. The listener reads bean at tap time, so it
            // sends the ftype, type and id of the bean the holder has then. The cast throws
            // ClassCastException if the activity is not a MyReleaseTwoUI.
            ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MyReleaseTwoUI)getActivity()).updateRelease(bean.getFtype(),bean.getType(),bean.getId());
                }
            });
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }

}
