/*
 * Feeds a recycler list whose header row shows an ad banner, a radio group that picks a sort order
 * and a set of shortcut layouts, and whose other rows each show one AttrListBean. Every row, the
 * header included, inflates the same layout, and the holder hides whichever of ll_top or ll_item
 * does not apply. The header's holder is remembered so that ads passed to setAdv reach the banner
 * right away or once initHead runs, whichever comes later. Changing the radio group empties the
 * list and asks the registered HeadCallBack for new data, and shortcut taps open other screens
 * through startActivity.
 */
package com.lannevan.intelligent.worker.adapter.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.ui.business.BusinessIndexUI;
import com.lannevan.intelligent.worker.ui.index.WebviewUI;
import com.lannevan.intelligent.worker.ui.news.InformationUI;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;
import com.lannevan.intelligent.worker.ui.release.EngClassActivity;
import com.lannevan.intelligent.worker.views.RoundBackgroundColorSpan;
import com.lannevan.intelligent.worker.views.banner.MZBannerView;
import com.lannevan.intelligent.worker.views.banner.holder.MZHolderCreator;
import com.lannevan.intelligent.worker.views.banner.holder.MZViewHolder;

import java.util.List;

/**
 * 首页广场列表
 */
public class HomeIndexOneAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Implemented by the code that owns the adapter. The radio group calls it right after emptying
     * the list, always with flag 1: rb_rm sends 浏览量 with id 1 and rb_fj sends 距离 with id 0. The
     * rows that follow must come from the implementer.
     */
    public interface HeadCallBack {
        void getattrlist(int flag, OrderFieldTypeEnum orderFieldTypeEnum, int id);
    }

    /**
     * The header row's holder, set when the header binds. setAdv drives the banner through it.
     */
    private HomeIndexOneAdapter<T>.ViewHolder viewHolder;
    /**
     * The last ads given, shown again by a header bound after they arrived.
     */
    private List<AdvListBean> listAdv;
    /**
     * Avatar image options, shared by every holder. Each holder rebuilds them in reflectionView
     * with identical settings, and prepareData reads whichever copy was built last.
     */
    private DisplayImageOptions options;
    /**
     * Null until setHeadCallBack is called. While it is null, changing the radio group neither
     * clears the list nor requests data.
     */
    private HeadCallBack headCallBack;

    public void setHeadCallBack(HeadCallBack headCallBack) {
        this.headCallBack = headCallBack;
    }

    //实现该方法加载布局
    @Override
    protected BaseViewHolder loadView(Context parent, int viewType) {
        // viewType is ignored, so head, foot and item rows all inflate this one layout and differ
        // only in which part is made visible.
        View view = LayoutInflater.from(parent).inflate(R.layout.view_item_index_one, null);
        return new ViewHolder(view);
    }

    /**
     * Until the header is bound the ads are only kept. Auto-play is started again on every call.
     */
    public void setAdv(List<AdvListBean> listAdv) {
        // The ads are stored even when a header exists. A header holder that binds later, or a new
        // holder taking its place, can then replay the same pages.
        this.listAdv = listAdv;
        if (viewHolder != null) {
            // setPages receives the ad list together with a factory for ViewPagerHolder, which the
            // banner uses to build its page views. start is called after every replacement, so
            // each call restarts auto-play.
            viewHolder.mzb_home.setPages(listAdv, new MZHolderCreator<HomeIndexOneAdapter<T>.ViewPagerHolder>() {
                @Override
                public HomeIndexOneAdapter<T>.ViewPagerHolder createViewHolder() {
                    return new ViewPagerHolder();
                }
            });
            viewHolder.mzb_home.start();
        }
    }

    //viewpager
    public final class ViewPagerHolder implements MZViewHolder<AdvListBean> {
        /**
         * Set by createView. onBind uses it, so createView must run first on the same instance.
         */
        private ImageView iv_home_banner;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_home_banner, null);
            iv_home_banner = (ImageView) view.findViewById(R.id.iv_home_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final AdvListBean advListBean) {
            // The URL is the service_host_address string with the ad's img path appended directly,
            // so any separator must already be in one of the two parts. default_banner shows while
            // the image loads and when loading fails.
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address) + advListBean.getImg()).error(R.drawable.default_banner).placeholder(R.drawable.default_banner).into(iv_home_banner);
            iv_home_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the ad's content, under the key "content", is passed to WebviewUI.
                    Bundle bundle = new Bundle();
                    bundle.putString("content", advListBean.getContent());
                    startActivity(WebviewUI.class, bundle);
                }
            });
        }

    }

    class ViewHolder extends BaseViewHolder<T> {

        /**
         * Every row has both the header views and the item views, because all rows share one
         * layout. The fields are filled in reflectionView and nulled by the binding's unbind.
         */
        @BindView(R.id.mzb_home)
        MZBannerView mzb_home;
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
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.rg_rmfj)
        RadioGroup rg_rmfj;

        @BindView(R.id.tv_cname1)
        TextView tv_cname1;
        @BindView(R.id.tv_cname2)
        TextView tv_cname2;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // Fills every @BindView field and attaches the click handlers. It throws if the layout
            // lacks any bound id, so it must succeed before any field is used.
            ButterKnife.bind(this, view);
            // 显示图片的配置
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.head) // 在ImageView加载过程中显示图片
                    .showImageForEmptyUri(R.mipmap.head) // image连接地址为空时
                    .showImageOnFail(R.mipmap.head) // image加载失败
                    .cacheInMemory(true) // 加载图片时会在内存中加载缓存
                    .cacheOnDisk(true) // 加载图片时会在磁盘中加载缓存
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
                    .displayer(new RoundedBitmapDisplayer(180)) // 设置成圆角图片
                    .build(); // 创建配置过得DisplayImageOption对象
        }

        @Override
        protected void initHead(BaseHeadBean bean) {
            // The checked-change listener is set again on every header bind. Setting a listener
            // replaces the previous one, so listeners do not pile up.
            bindCheckedClick();
            // Only a newly bound header holder replays the stored ads. Binding the same holder
            // again leaves the banner running as it is.
            if (viewHolder != this) {
                viewHolder = this;
                if (listAdv != null) {
                    setAdv(listAdv);
                }
            }
            // Because all rows share one layout, the header hides the item part and shows the top
            // part. prepareData does the reverse.
            ll_item.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
        }

        void bindCheckedClick() {

            rg_rmfj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    //获取变更后的选中项的ID
                    int radioButtonId = group.getCheckedRadioButtonId();
                    // The switch reads the group's current checked id instead of the checkedId
                    // argument. Any id other than rb_rm or rb_fj does nothing.
                    switch (radioButtonId) {
                        case R.id.rb_rm:
                            if (headCallBack != null) {
                                // The list is emptied and redrawn before the callback, so old rows
                                // vanish at once, even if the callback returns nothing.
                                getList().clear();
                                notifyDataSetChanged();
                                headCallBack.getattrlist(1, OrderFieldTypeEnum.浏览量, 1);
                            }
                            break;
                        case R.id.rb_fj:

                            if (headCallBack != null) {
                                getList().clear();
                                notifyDataSetChanged();
                                headCallBack.getattrlist(1, OrderFieldTypeEnum.距离, 0);

                            }

                            break;


                    }

                }
            });


        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void prepareData() {
            // Item rows show ll_item and hide ll_top, which undoes a header bind in case this view
            // last served as the header.
            ll_item.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            // The title reads desc followed by title, and its leading characters get a rounded
            // badge span drawn with the two parsed colors.
            SpannableString spannableString = new SpannableString(bean.getDesc() + bean.getTitle());
            // The badge spans two characters when desc is longer than one character, otherwise
            // one. For example, desc "AB" and title "x" give "ABx" with the span over 0..2. A
            // three-character desc still has only its first two characters badged.
            if (bean.getDesc().length() > 1) {
                spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF3A36"), Color.parseColor("#FFFFFF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            tv_title.setText(spannableString);

            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // Prefixing an empty string turns the count into text before setText. If the count is
            // an int, setText(int) would otherwise treat it as a string resource id.
            tv_ycount.setText("" + bean.getYconut());
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // The avatar URL is service_host_img_address with imgurl appended. The shared options
            // show R.mipmap.head while loading, for an empty URI and on failure, and they round
            // the image.
            ImageLoader.getInstance().displayImage(getActivity().getResources().getString(R.string.service_host_img_address).
                    concat(bean.getImgurl()), iv_mine_personal_ico, options);

            // Value 1 shows gr, and 2 or 3 show qy. Any other value clears iv_gr.
            switch (bean.getAuthentication()) {
                case 1:
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2:
                case 3:
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;
                default:
                    iv_gr.setImageDrawable(null);
                    break;
            }
            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }


        /**
         * Every shortcut layout listed here ends up in this method through the binding's
         * debouncing listeners, which pass in the tapped view.
         */
        @OnClick({R.id.ll_gygr, R.id.ll_gybz, R.id.ll_gygfry, R.id.ll_gyzzcl, R.id.ll_gyxxjj, R.id.ll_flfg, R.id.ll_xxyd, R.id.ll_aqzl, R.id.ll_information, R.id.ll_ywjl, R.id.ll_gymb})
        void onclick(View v) {
            // One Bundle serves all branches. Each of the six supply layouts sends ftype 供应,
            // isRelease false and its own EngClassTypeEnum value as type to EngClassActivity.
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.ll_gygr:
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease",false);
                    bundle.putInt("type", EngClassTypeEnum.工人.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gybz:
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease",false);
                    bundle.putInt("type", EngClassTypeEnum.班组.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gygfry:
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease",false);
                    bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gymb:
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease",false);
                    bundle.putInt("type", EngClassTypeEnum.模板.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gyzzcl:
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease",false);
                    bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gyxxjj:
                    bundle.putInt("ftype", EngTypeEnum.供应.value());
                    bundle.putBoolean("isRelease",false);
                    bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                    startActivity(EngClassActivity.class, bundle);
                    break;
                // The three news layouts open PublicInfoActivity with a share type and a news
                // type. ll_xxyd pairs 分享学习园地 with NewsTypeEnum.相关链接 rather than with a type of its
                // own name.
                case R.id.ll_flfg:
                    bundle.putInt("shareType", ShareTypeEnum.分享法律法规.value());
                    bundle.putInt("type", NewsTypeEnum.法律法规.value());
                    startActivity(PublicInfoActivity.class, bundle);
                    break;
                case R.id.ll_xxyd:
                    bundle.putInt("shareType", ShareTypeEnum.分享学习园地.value());
                    bundle.putInt("type", NewsTypeEnum.相关链接.value());
                    startActivity(PublicInfoActivity.class, bundle);
                    break;
                case R.id.ll_aqzl:
                    bundle.putInt("shareType", ShareTypeEnum.分享安全质量.value());
                    bundle.putInt("type", NewsTypeEnum.安全质量.value());
                    startActivity(PublicInfoActivity.class, bundle);
                    break;
                case R.id.ll_information:
                    // InformationUI receives no extras. The null bundle makes startActivity skip
                    // putExtras.
                    startActivity(InformationUI.class, null);
                    break;
                case R.id.ll_ywjl:

                    // BusinessIndexUI receives the bundle while it is still empty, because nothing
                    // is put into it on this branch.
                    startActivity(BusinessIndexUI.class, bundle);
                    break;
            }
        }
    }

    /**
     * activity跳转
     */
    protected void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        // Builds an explicit intent for cls and starts it from the adapter's activity. A null
        // bundle means the intent has no extras, and getActivity() must return an activity
        // whenever a tap arrives.
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getActivity().startActivity(intent);
    }

}
