/*
 * Runs the membership screen: it loads the rules page into a web view, fetches the membership card
 * prices into a list, and shows the user's membership status and expiry. Two replies feed the
 * adapter's is-vip flag: the price list from PriceListP and the user info from MineP. Each
 * callback applies what the other has already stored, so the order in which they arrive does not
 * matter. Buying creates an order and opens PayUI with request code 111, and a successful return
 * fetches the user info again.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.VipAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.PriceListBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.OrderTypeEnum;
import com.lannevan.intelligent.worker.enumtype.PriceListTypeEnum;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.p.mine.PriceListP;
import com.lannevan.intelligent.worker.p.order.OrderCreateP;
import com.lannevan.intelligent.worker.ui.pay.PayUI;
import com.lannevan.intelligent.worker.utils.DateUtil;
import com.lannevan.intelligent.worker.views.MyWebView;

import java.util.List;

public class VipUI extends SuperFragmentActivity implements PriceListP.Face, MineP.Face {

    MineP mineP;
    @BindView(R.id.tv_title)
    TextView tv_title;// 头部文字
    @BindView(R.id.tv_viptime)
    TextView tv_viptime;// 会员到期时间
    @BindView(R.id.myWebView)
    MyWebView myWebView;// 规则内容
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;// 列表

    VipAdapter<PriceListBean> vipAdapter;

    PriceListP priceListP;

    /**
     * Latest user info; null until the first getUserInfoSuccess.
     */
    UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("会员中心");
        // The rules page URL is the service host plus the single-news path with ctype=8.
        myWebView.loadUrl(getString(R.string.service_host_address)+getString(R.string.h5_news_single)+"?ctype=8");// 加载规则内容
        initAadpter();
        priceListP = new PriceListP(this, this);
        priceListP.getList(PriceListTypeEnum.会员卡);

        mineP = new MineP(this, this);
    }

    void initAadpter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        // Pull refresh and load more are both off; the list is filled only by setPriceListSuccess.
        xlv_list.setPullRefreshEnabled(false);
        xlv_list.setLoadingMoreEnabled(false);

        vipAdapter = new VipAdapter<>();
        vipAdapter.setActivity(activity);
        xlv_list.setAdapter(vipAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against mineP being null here, so user info is fetched again on every resume.
        if (mineP == null) {
            mineP=new MineP(this, this);
        }
        mineP.getUserInfo();
    }
    @Override
    public void setPriceListSuccess(List<PriceListBean> dataList) {

        vipAdapter.setList(dataList);
        // If user info has not arrived yet, the flag is left for getUserInfoSuccess to set.
        if(userInfoBean!=null){
            vipAdapter.setIsvip(userInfoBean.isIsvip());
        }
        vipAdapter.notifyDataSetChanged();
    }
    @Override
    public void getUserInfoSuccess(UserInfoBean dataBean) {
        this.userInfoBean=dataBean;

        if(userInfoBean.isIsvip()) {
            // Members see the expiry date formatted as yyyy-MM-dd inside the member text;
            // non-members see the not-opened text.
            tv_viptime.setText("会员" + DateUtil.toDateStr(this.userInfoBean.getViptime(), "yyyy-MM-dd") + "到期");
        }else{
            tv_viptime.setText("未开通");
        }
        // The null check skips the adapter update if initAadpter has not run yet.
        if(vipAdapter!=null){
            vipAdapter.setIsvip(dataBean.isIsvip());
            vipAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Creates a membership order for the given price and coupon id. On success PayUI opens with
     * the order number, price and purchase type, and its result comes back under request code 111.
     */
    public void createBuyVipData(String price,int couponId){

        OrderCreateP   orderCreateP=new OrderCreateP(new OrderCreateP.Face() {
            @Override
            public void setCreateOrderSuccess(String orderNum) {
                Bundle bundle=new Bundle();
                bundle.putString("type","会员购买");
                bundle.putString("orderNum",orderNum);
                bundle.putString("price",price);
                startActivityForResult(PayUI.class,bundle,111);
            }
        },activity);
        orderCreateP.create(OrderTypeEnum.会员,price,couponId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the screen as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 111) {
            // 刷新用户信息
            mineP.getUserInfo();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            activityFinish();
            return true;
        }
        // Back closes the screen through activityFinish. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
