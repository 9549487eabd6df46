/*
 * Shows a list of AttrListBean items as rows built from item_release_one_list. loadView inflates a
 * row and wraps it in ViewHolder. reflectionView binds the thirteen view fields by id, and
 * prepareData copies the holder's bean into them: plain text fields, a rounded Glide avatar, and a
 * badge chosen by authentication code. The edit area calls back into the hosting ReleaseOneUI.
 * Head and foot hooks are empty, so the holder draws nothing extra for header or footer beans.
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
import com.lannevan.intelligent.worker.ui.release.ReleaseOneUI;
import com.lannevan.intelligent.worker.utils.GlideRoundTransform;

public class ReleaseOneListAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // viewType is ignored, so every row, whatever its type, gets this one layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_release_one_list, null));
    }

    /**
     * Non-static inner class so it can use the adapter's T. Its package-visible fields let
     * ButterKnife assign them directly.
     */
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
        @BindView(R.id.iv_gr)
        ImageView iv_gr;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // The view fields are null until this runs, so it must come before prepareData.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Empty by design of this adapter: header and footer rows get no data bound here.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // All views are rewritten on every bind, so a reused holder shows none of its former
            // item's text.
            tv_title.setText(bean.getTitle());
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // The +"" turns the count into text; an int passed alone would go to setText(int),
            // which treats it as a resource id and fails when no such string exists.
            tv_ycount.setText(bean.getYconut()+"");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The request follows the activity's lifecycle. The head image stands in while loading
            // and on failure. Loading into the same view replaces a request left from the holder's
            // last item.
            Glide.with(getActivity())
                    .load(bean.getImgurl())
                    .centerCrop()
                    .placeholder(R.mipmap.head)
                    .error(R.mipmap.head)
                    .transform(new GlideRoundTransform(getActivity()))
                    .dontAnimate()
                    .into(iv_mine_personal_ico);
            // Only 1, 2 and 3 set the badge, and 2 and 3 share one image. Any other value clears
            // iv_gr.
            switch (bean.getAuthentication()){
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                // A reused holder would otherwise keep its earlier item's badge.
                default:
                    iv_gr.setImageDrawable(null);
                    break;
            }
            // The listener is replaced on each bind and reads bean only when clicked, so it acts
            // on the current item. The cast throws on click if the activity is not a ReleaseOneUI.
            ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ReleaseOneUI)getActivity()).updateRelease(bean.getFtype(),bean.getType(),bean.getId());
                }
            });
            // Nickname and creation time are set exactly as the bean gives them.
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }
    }
}
