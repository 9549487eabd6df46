/*
 * Feeds a home-screen RecyclerView built on BaseRecyclerAdapter, where every row, header included,
 * is one ViewHolder inflated from item_index. The header path (initHead) shows the top section,
 * stores that holder in viewHolder and wires the radio groups. The item path (prepareData) shows
 * the item section and fills it from an AttrListBean. The host pushes banner pages and the address
 * into the stored header through setAdv and setAddress, and it receives sort changes and location
 * requests back through HeadCallBack. Taps on the header's shortcut views go to onclick, which
 * fills a Bundle and opens an activity through startActivity.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.ui.business.BusinessIndexUI;
import com.lannevan.intelligent.worker.ui.index.IndexSearchActivty;
import com.lannevan.intelligent.worker.ui.index.ScanActivity;
import com.lannevan.intelligent.worker.ui.index.WebviewUI;
import com.lannevan.intelligent.worker.ui.news.InformationUI;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;
import com.lannevan.intelligent.worker.ui.release.EngClassActivity;
import com.lannevan.intelligent.worker.utils.GlideRoundTransform;
import com.lannevan.intelligent.worker.views.RoundBackgroundColorSpan;
import com.lannevan.intelligent.worker.views.banner.MZBannerView;
import com.lannevan.intelligent.worker.views.banner.holder.MZHolderCreator;
import com.lannevan.intelligent.worker.views.banner.holder.MZViewHolder;

import java.util.List;

/**
 * T is bound to AttrListBean so that prepareData can read item fields from bean without a cast.
 */
public class HomeIndexAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Set by the host and allowed to stay null. Every use below checks for null, so without a
     * callback, location taps and sort changes do nothing.
     */
    private HeadCallBack headCallBack;

    public void setHeadCallBack(HeadCallBack headCallBack) {
        this.headCallBack = headCallBack;
    }


    /**
     * Callbacks into the host screen, which owns data loading and location picking.
     */
    public interface HeadCallBack {
        /**
         * Called with page 1 when a sort button is checked: rb_rm passes 浏览量 with px 1, and rb_fj
         * passes 距离 with px 0. The list is cleared just before the call.
         */
        void getattrlist(int page, OrderFieldTypeEnum order, int px);
        /**
         * Called only from a tap on ll_choose_location.
         */
        void ChooseLocation();
    }


    /**
     * viewType is not used. Header and item rows get the same layout and differ only in which of
     * ll_top and ll_item is visible.
     */
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // viewHolder is set in initHead, so it always points at the header holder.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index,
                null));
        return holder;
    }

    /**
     * Null until the header is bound; setAdv and setAddress do nothing before then.
     */
    ViewHolder viewHolder;

    /**
     * Only the banner in the header holder receives these pages.
     */
    public void setAdv(List<AdvListBean> advlist) {
        // setPages takes a creator rather than a holder. Each ViewPagerHolder keeps its own
        // iv_home_banner, so the creator returns a new instance on each call instead of sharing
        // one.
        if (viewHolder != null) {
            viewHolder.mzb_home.setPages(advlist, new MZHolderCreator<ViewPagerHolder>() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewPagerHolder();
                }
            });
            // This is the only place the banner is started, and it runs right after the pages are
            // set.
            viewHolder.mzb_home.start();
        }
    }


    /**
     * With a null bean the text falls back to the address in MyApplication.Location; otherwise the
     * bean's address is shown.
     */
    public void setAddress(LocateSelectBean locateSelectBean) {
        if (viewHolder != null) {
            if (locateSelectBean == null) {
                viewHolder.tv_address.setText(MyApplication.Location.getAddress());
            } else {
                viewHolder.tv_address.setText(locateSelectBean.getAddress());

            }
        }
    }


    /**
     * An inner class, so it can use the adapter's headCallBack, viewHolder, getList and
     * startActivity directly. One holder class serves both header and item rows, so every view in
     * item_index is bound for every row.
     */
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
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.rg_rmfj)
        RadioGroup rg_rmfj;
        @BindView(R.id.rg_bs)
        RadioGroup rg_bs;
        @BindView(R.id.rg_rw)
        RadioGroup rg_rw;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.ll_mybuy)
        LinearLayout ll_mybuy;
        @BindView(R.id.ll_mysell)
        LinearLayout ll_mysell;
        @BindView(R.id.ll_work)
        LinearLayout ll_work;
        @BindView(R.id.ll_recruit)
        LinearLayout ll_recruit;
        @BindView(R.id.mzb_home)
        MZBannerView mzb_home;
        /**
         * No binding happens in this constructor; reflectionView fills the fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each id in this list has a listener in the ViewBinding class. The switch has no default,
         * so an id added here without a matching case does nothing when tapped.
         */
        @OnClick({
                R.id.ll_gygr,
                R.id.ll_xqgw,
                R.id.ll_xqmb,
                R.id.ll_xqxxjj,
                R.id.ll_xqzhcl,
                R.id.ll_xqgfwy,
                R.id.ll_gybz,
                R.id.ll_gygfwy,
                R.id.ll_xqbz,
                R.id.ll_gymb,
                R.id.ll_gyxxjj,
                R.id.ll_gyzzcl,
                R.id.ll_information,
                R.id.ll_flfg,
                R.id.ll_xxyd,
                R.id.ll_aqzl,
                R.id.ll_ywjl,
                R.id.iv_scan,
                R.id.ll_choose_location,
                R.id.iv_search
        })
        void onclick(View view) {
            // A fresh Bundle is made on every tap. Cases that need no extras pass null to
            // startActivity, and the bundle is simply dropped.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_search:
                    //搜索
                    startActivity(IndexSearchActivty.class, null);
                    break;
                case R.id.iv_scan:
                    //扫一扫
                    startActivity(ScanActivity.class, null);
                    break;
                // Every EngClassActivity case sets the same three keys: ftype from EngTypeEnum,
                // isRelease always false, and type from EngClassTypeEnum. Here ll_gygr puts 需求 as
                // ftype, while ll_xqgw below puts 供应 with the same 工人 type.
                case R.id.ll_gygr:
                    //供应工人
                    bundle.putInt("ftype", EngTypeEnum.需求.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.工人.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_xqgw:
                    //需求岗位
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.工人.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                // All ll_xq cases use ftype 供应 and all ll_gy cases use ftype 需求. Within each group
                // only the type differs, so a new category needs one case in each group.
                case R.id.ll_xqmb://需求模板
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.模板.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_xqxxjj://需求小型机具
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_xqzhcl://需求周转材料
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_xqgfwy://需求管服人员
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_xqbz://需求班组
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.班组.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gygfwy://供应管服人员
                    bundle.putInt("ftype", EngTypeEnum.需求.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gybz://供应班组
                    bundle.putInt("ftype", EngTypeEnum.需求.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.班组.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gymb://供应模板
                    bundle.putInt("ftype", EngTypeEnum.需求.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.模板.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gyxxjj:
                    bundle.putInt("ftype", EngTypeEnum.需求.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gyzzcl:
                    bundle.putInt("ftype", EngTypeEnum.需求.value());
                    bundle.putBoolean("isRelease", false);
                    bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_information://信息
                    startActivity(InformationUI.class, null);
                    break;
                // Each PublicInfoActivity case sets shareType from ShareTypeEnum and type from
                // NewsTypeEnum as a pair. ll_xxyd pairs 分享学习园地 with 相关链接.
                case R.id.ll_flfg:
                    bundle.putInt("shareType", ShareTypeEnum.分享法律法规.value());
                    bundle.putInt("type", NewsTypeEnum.法律法规.value());
                    startActivity(PublicInfoActivity.class, bundle);
                    break;
                case R.id.ll_aqzl:
                    bundle.putInt("shareType", ShareTypeEnum.分享安全质量.value());
                    bundle.putInt("type", NewsTypeEnum.安全质量.value());
                    startActivity(PublicInfoActivity.class, bundle);
                    break;
                case R.id.ll_xxyd:
                    bundle.putInt("shareType", ShareTypeEnum.分享学习园地.value());
                    bundle.putInt("type", NewsTypeEnum.相关链接.value());
                    startActivity(PublicInfoActivity.class, bundle);
                    break;
                case R.id.ll_ywjl: //业务经理
                    // This bundle is empty, so startActivity still calls putExtras but adds no
                    // keys.
                    startActivity(BusinessIndexUI.class, bundle);
                    break;
                case R.id.ll_choose_location:
                    // Without a callback the tap is ignored, since the adapter has no way to pick
                    // a location itself.
                    if (headCallBack != null)
                        headCallBack.ChooseLocation();
                    break;
            }
        }

        @Override
        protected void prepareData() {
            // Both sections are set on every bind, so a holder that was used for the header and is
            // then reused for an item shows the right section.
            ll_item.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            // The tag text comes first so the span can start at 0. For example, desc 急招 and title
            // 木工 give 急招木工, and a span from 0 to 2 covers 急招.
            SpannableString spannableString = new SpannableString((bean.getDesc() + bean.getTitle()));
            //设置标签(字符开始位置 字符结束位置)
            if (bean.getDesc().length() > 1) {
                spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_title.setText(spannableString);
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // String concatenation turns the count into text. If getYconut returns an int, passing
            // it bare would choose the setText overload that treats the number as a string
            // resource id.
            tv_ycount.setText(bean.getYconut() + "");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The image URL is the service_host_address string followed by imgurl. The head image
            // shows while loading and on failure, and dontAnimate skips Glide's fade-in before the
            // round transform is displayed.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address) + bean.getImgurl()).centerCrop()
                    .placeholder(R.mipmap.head).error(R.mipmap.head).transform(new GlideRoundTransform(getActivity())).dontAnimate().into(iv_mine_personal_ico);
            // 1 shows the gr badge, and 2 or 3 show the qy badge. Any other value clears iv_gr.
            switch (bean.getAuthentication()) {
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                default:
                    // Clearing is needed because the holder may be reused; without it, a badge
                    // from an earlier bean would stay visible.
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        /**
         * Footer binding does nothing in this adapter.
         */
        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
            // Stored first so that setAdv and setAddress can reach the header. If initHead runs
            // again, the latest header holder replaces the earlier one.
            viewHolder = this;
            // Runs on every header bind and replaces any listeners that an earlier call set.
            bindCheckedClick();
            ll_item.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        void bindCheckedClick() {
            // Checking a sort button clears the list and notifies the adapter before asking for
            // page 1, so the old rows disappear while the new order loads. Without a callback
            // nothing is cleared.
            rg_rmfj.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_rm:
                        if (headCallBack != null) {
                            getList().clear();
                            notifyDataSetChanged();
                            headCallBack.getattrlist(1, OrderFieldTypeEnum.浏览量, 1);
                        }
                        break;
                    case R.id.rb_fj:
                        if (headCallBack != null){
                            getList().clear();
                            notifyDataSetChanged();
                            headCallBack.getattrlist(1, OrderFieldTypeEnum.距离, 0);
                        }
                        break;
                }
            });
            // The first child is checked before the listener is attached, so on the first call
            // this default selection does not run the toggle below. getChildAt(0) requires the
            // group to have at least one child.
            rg_bs.check(rg_bs.getChildAt(0).getId());
            rg_bs.setOnCheckedChangeListener((radioGroup, i) -> {
                // Each branch shows one of ll_mybuy and ll_mysell and hides the other, so exactly
                // one is visible after any change; checking rb_mybuy shows ll_mysell.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_mybuy:
                        ll_mybuy.setVisibility(View.GONE);
                        ll_mysell.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_mysell:
                        ll_mysell.setVisibility(View.GONE);
                        ll_mybuy.setVisibility(View.VISIBLE);
                        break;
                }
            });
            // Same pattern as rg_bs: the first child is preselected before any listener exists.
            rg_rw.check(rg_rw.getChildAt(0).getId());
            rg_rw.setOnCheckedChangeListener((radioGroup, i) -> {
                // rb_recruit shows ll_work and rb_work shows ll_recruit, so exactly one of the two
                // is visible.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_recruit:
                        ll_recruit.setVisibility(View.GONE);
                        ll_work.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_work:
                        ll_recruit.setVisibility(View.VISIBLE);
                        ll_work.setVisibility(View.GONE);
                        break;
                }
            });
        }
    }


    /**
     * Builds one banner page. createView must run before onBind, because onBind uses the
     * iv_home_banner that createView sets.
     */
    public final class ViewPagerHolder implements MZViewHolder<AdvListBean> {
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            // Kept in a field because onBind receives only the context, position and data, not the
            // view.
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        /**
         * The position is unused. The URL is service_host_address followed by the bean's img, and
         * default_banner shows while loading and on failure.
         */
        @Override
        public void onBind(Context context, int position, AdvListBean data) {
            // 数据绑定
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address) + data.getImg()).
                    error(R.drawable.default_banner).placeholder(R.drawable.default_banner).into(iv_home_banner);
            // A new listener replaces the old one on every bind, so a tap always opens the content
            // of the page most recently bound to this holder.
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Only the content string is passed on to WebviewUI.
                    bundle.putString("content", data.getContent());
                    startActivity(WebviewUI.class, bundle);
                }
            });
        }
    }


    /**
     * All navigation in this adapter goes through this method, with getActivity serving both as
     * the context for the intent's class and as the launcher. A null bundle adds no extras, while
     * the ll_ywjl case passes an empty one.
     */
    protected void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getActivity().startActivity(intent);
    }

}
