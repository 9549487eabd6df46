/*
 * Drives a release list whose head row shows three radio groups and six category tiles, while
 * every other row shows one AttrListBean. The head's radio selections are kept in the adapter
 * fields zpType, mmType and newType, which all holders share. A tile click reads zpType or mmType
 * to fill a Bundle with type, ftype and newType, then hands it to ReleaseTwoUI.flageAuth together
 * with EngClassActivity. Changing the fbjl group clears the list and, when a HeadCallBack is set,
 * asks it for entries of the chosen newType. Holders cast getActivity() to ReleaseTwoUI, so the
 * adapter relies on being shown by that activity.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.os.Bundle;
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
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.ui.release.EngClassActivity;
import com.lannevan.intelligent.worker.ui.release.ReleaseTwoUI;
import com.lannevan.intelligent.worker.utils.GlideRoundTransform;

public class ReleaseTwoListAdapter<T extends AttrListBean> extends BaseRecyclerAdapter<T> {


    /**
     * This field is overwritten by every loadView call, so it refers only to the most recently
     * created holder.
     */
    private ReleaseTwoListAdapter<T>.ViewHolder viewHolder;

    private HeadCallBack headCallBack;//头部回调
    /**
     * These start at the values the listeners assign for rb_zp_wyzr (0), rb_mm_buy (2) and
     * rb_fbjl_zg (0). A tile clicked before any radio change uses those values.
     */
    private int zpType = 0;//招聘求职类型
    private int mmType = 2;//买卖类型
    private int newType = 0;//最新发布类型


    //加载View
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated without a parent, so no parent resolves the root's layout attributes
        // here. One layout serves both the head and the data rows.
        viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_release_two_list, null));
        return viewHolder;
    }

    /**
     * 头部回调方法
     */
    public void setHeadCallBack(HeadCallBack headCallBack) {
        this.headCallBack = headCallBack;
    }

    /**
     * 头部回调接口
     */
    public interface HeadCallBack {
        /**
         * Receives the code set by the rg_fbjl listener: 0 or 1 from the zg/qz buttons, and 2 or 3
         * from the buy/sell buttons.
         */
        void getReleaseList(int newType); //最新发布类别

    }

    /**
     * 获取Ftype value值
     */
    private int getFtypeValue(int type) {
        int value = 0;
        switch (type) {
            case 0:
                value = EngTypeEnum.需求.value();
                break;
            case 1://我有：供应
                value = EngTypeEnum.供应.value();
                break;
            case 2:
                value = EngTypeEnum.需求.value();
                break;
            case 3:
                value = EngTypeEnum.供应.value();
                break;

        }
        return value;
    }

    /**
     * One holder class serves both row kinds. initHead shows ll_top and hides ll_item, and
     * prepareData does the reverse. A recycled holder therefore shows only the part that matches
     * its current role.
     */
    class ViewHolder extends BaseViewHolder<T> {
        /**
         * 头部
         */
        @BindView(R.id.rg_zp)
        RadioGroup rg_zp;
        @BindView(R.id.rg_mm)
        RadioGroup rg_mm;
        @BindView(R.id.rg_fbjl)
        RadioGroup rg_fbjl;


        /**
         * 内容部分
         */
        @BindView(R.id.iv_mine_personal_ico)
        ImageView iv_mine_personal_ico; //头像
        @BindView(R.id.tv_title)
        TextView tv_title;//标题
        @BindView(R.id.tv_region)
        TextView tv_region;//区域
        @BindView(R.id.tv_jldesc)
        TextView tv_jldesc;//距离描述
        @BindView(R.id.tv_ycount)
        TextView tv_ycount;
        @BindView(R.id.tv_info)
        TextView tv_info;//描述
        @BindView(R.id.tv_cname3)
        TextView tv_cname3;//分类名称
        @BindView(R.id.tv_cname1)
        TextView tv_cname1;//类型名称
        @BindView(R.id.tv_cname2)
        TextView tv_cname2;//父分类名称
        @BindView(R.id.tv_nikename)
        TextView tv_nikename;//昵称
        @BindView(R.id.tv_time)
        TextView tv_time;//时间
        @BindView(R.id.ll_update)
        LinearLayout ll_update;//更新
        @BindView(R.id.iv_gr)
        ImageView iv_gr;//认证标识
        @BindView(R.id.ll_top)
        LinearLayout ll_top;//头
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Visibility is reset on every bind because this holder may last have been used as the
            // head row.
            ll_item.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tv_title.setText(bean.getTitle());
            tv_region.setText(bean.getRegion());
            tv_jldesc.setText(bean.getJulidesc());
            // Appending an empty string turns the count into a String, so the text overload of
            // setText is the one used.
            tv_ycount.setText(bean.getYconut() + "");
            tv_info.setText(bean.getInfo());
            tv_cname1.setText(bean.getTypename());
            tv_cname2.setText(bean.getFcategoryname());
            tv_cname3.setText(bean.getCategoryname());
            // Glide shows R.mipmap.head while loading and on failure. The image is then cropped,
            // passed through GlideRoundTransform, and shown without the default fade.
            Glide.with(getActivity())
                    .load(bean
                            .getImgurl()).centerCrop()
                    .placeholder(R.mipmap.head)
                    .error(R.mipmap.head)
                    .transform(new GlideRoundTransform(getActivity()))
                    .dontAnimate()
                    .into(iv_mine_personal_ico);

            // Values 2 and 3 share the same icon. Any other value clears it.
            switch (bean.getAuthentication()) {
                default:
                case 0: //未认证
                    // Clearing here matters because a recycled holder would otherwise keep the
                    // badge of the row it showed before.
                    iv_gr.setImageDrawable(null);
                    break;
                case 1: //个人认证
                    iv_gr.setImageResource(R.mipmap.gr);
                    break;
                case 2: //平台认证
                case 3: //审核通过不是平台认证
                    iv_gr.setImageResource(R.mipmap.qy);
                    break;

            }

            // A new listener is attached on each bind and captures the current bean. A recycled
            // holder therefore reports the ftype, type and id of the row it now shows.
            ll_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ReleaseTwoUI) getActivity()).updateRelease(bean.getFtype(), bean.getType(), bean.getId());
                }
            });

            tv_nikename.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

            // Each setOnCheckedChangeListener call replaces the group's previous listener, so
            // repeated head binds do not stack handlers.
            bindCheckedClick();
            ll_item.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife.bind fills the annotated fields and wires onClick; a view missing from
            // the layout throws here.
            ButterKnife.bind(this, view);
        }


        // 动态绑定选择事件
        private void bindCheckedClick() {
            rg_zp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // A checked id that matches neither case leaves zpType at its previous value.
                    // The same holds for mmType and newType below.
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_zp_wyzr: //我要招聘
                            zpType = 0;
                            break;
                        case R.id.rb_zp_wygz://我要求职
                            zpType = 1;
                            break;
                    }

                }
            });

            rg_mm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_mm_buy: //我要买
                            mmType = 2;
                            break;
                        case R.id.rb_mm_sell://我要卖
                            mmType = 3;
                            break;
                    }
                }
            });
            rg_fbjl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // The four buttons map to codes: buy 2, sell 3, qz 1, zg 0. The callback
                    // receives the same code.
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_fbjl_buy: //我要买
                            newType = 2;
                            break;
                        case R.id.rb_fbjl_sell://我要卖
                            newType = 3;
                            break;
                        case R.id.rb_fbjl_qz: //我要求职
                            newType = 1;
                            break;
                        case R.id.rb_fbjl_zg://我要招工
                            newType = 0;
                            break;
                    }

                    //最新发布回调
                    if (headCallBack != null) {
                        // The old entries are removed and the view refreshed before the new
                        // request goes out. Without a callback, only newType changes.
                        getList().clear();
                        notifyDataSetChanged();
                        headCallBack.getReleaseList(newType);

                    }
                }
            });

        }


        /**
         * The three tiles ll_gygr, ll_gybz and ll_gygfry use zpType, and the other three use
         * mmType. For example, with rb_mm_sell checked (mmType 3), clicking ll_gymb puts the 模板
         * type, the 供应 ftype and newType 3.
         */
        @OnClick({R.id.ll_gygr, R.id.ll_gybz, R.id.ll_gygfry, R.id.ll_gymb, R.id.ll_gyzzcl, R.id.ll_gyjjsb})
        void onClick(View view) {
            // A fresh Bundle is built per click, so no extras carry over between tiles. Ids
            // outside the six cases leave it unused.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.ll_gygr: //工人
                    bundle.putBoolean("isRelease", true);
                    bundle.putInt("type", EngClassTypeEnum.工人.value());
                    bundle.putInt("ftype", getFtypeValue(zpType));
                    bundle.putInt("newType", zpType);
                    ((ReleaseTwoUI) getActivity()).flageAuth(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gybz: //班组
                    bundle.putBoolean("isRelease", true);
                    bundle.putInt("type", EngClassTypeEnum.班组.value());
                    bundle.putInt("ftype", getFtypeValue(zpType));
                    bundle.putInt("newType", zpType);
                    ((ReleaseTwoUI) getActivity()).flageAuth(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gygfry://管服人员
                    bundle.putBoolean("isRelease", true);
                    bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                    bundle.putInt("ftype", getFtypeValue(zpType));
                    bundle.putInt("newType", zpType);
                    ((ReleaseTwoUI) getActivity()).flageAuth(EngClassActivity.class, bundle);

                    break;
                case R.id.ll_gymb: //模板
                    // This is the first of the three tiles driven by mmType; like the zpType
                    // tiles, it sets isRelease to true before handing off.
                    bundle.putBoolean("isRelease", true);
                    bundle.putInt("type", EngClassTypeEnum.模板.value());
                    bundle.putInt("ftype", getFtypeValue(mmType));
                    bundle.putInt("newType", mmType);
                    ((ReleaseTwoUI) getActivity()).flageAuth(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gyzzcl://周转材料
                    bundle.putBoolean("isRelease", true);
                    bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                    bundle.putInt("ftype", getFtypeValue(mmType));
                    bundle.putInt("newType", mmType);
                    ((ReleaseTwoUI) getActivity()).flageAuth(EngClassActivity.class, bundle);
                    break;
                case R.id.ll_gyjjsb://机具设备
                    bundle.putBoolean("isRelease", true);
                    bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                    bundle.putInt("ftype", getFtypeValue(mmType));
                    bundle.putInt("newType", mmType);
                    ((ReleaseTwoUI) getActivity()).flageAuth(EngClassActivity.class, bundle);
                    break;
            }

        }
    }

}
