/*
 * Gold-coin screen that shows the user's coin balance, a web page from the service host, and a
 * list of coin price packages that PriceListP fetches. PriceListP and MineP call back into this
 * activity through their Face interfaces, filling the adapter and the coin text. createBuyGoldData
 * creates a coin order through OrderCreateP. The returned order number opens PayUI with request
 * code 111, and a successful payment reloads the balance. The balance is also reloaded on every
 * onResume.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.BuyGoldAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.PriceListBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.OrderTypeEnum;
import com.lannevan.intelligent.worker.enumtype.PriceListTypeEnum;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.p.mine.PriceListP;
import com.lannevan.intelligent.worker.p.order.OrderCreateP;
import com.lannevan.intelligent.worker.ui.gold.CashGoldUI;
import com.lannevan.intelligent.worker.ui.gold.GoldDetailedUI;
import com.lannevan.intelligent.worker.ui.pay.PayUI;
import com.lannevan.intelligent.worker.views.MyWebView;

import java.util.List;

public class BuyGoldUI extends SuperFragmentActivity implements PriceListP.Face,MineP.Face{

    /**
     * Package-private so BuyGoldUI_ViewBinding, in the same package, can assign these fields.
     */
    @BindView(R.id.tv_title)            TextView				tv_title;
    @BindView(R.id.tv_coin)             TextView				tv_coin;
    @BindView(R.id.myWebView)           MyWebView               myWebView;
    @BindView(R.id.xlv_list)            XRecyclerView			xlv_list;
    @BindView(R.id.tv_right)            TextView                tv_right;

    /**
     * Starts empty and gets its rows only when setPriceListSuccess delivers the list.
     */
    BuyGoldAdapter<PriceListBean>       buyGoldAdapter;
    PriceListP priceListP;
    MineP mineP;

    UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_gold_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("我的金币");
        // The URL is host plus page path from string resources, followed by the query ctype=10.
        myWebView.loadUrl(getString(R.string.service_host_address) + getString(R.string.h5_news_single) + "?ctype=10");
        initAadpter();

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("明细");


        // The package list is requested once per creation with the gold-coin type; the balance is
        // left to onResume.
        priceListP=new PriceListP(this,this);
        priceListP.getList(PriceListTypeEnum.金币);

        // onResume also creates one when it is null, so getUserInfo has a presenter whichever of
        // initData and onResume runs first.
        mineP=new MineP(this,this);

    }


    /**
     * 初始化父adapter
     */
    void initAadpter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are turned off because the package list comes from one request
        // with no paging.
        xlv_list.setPullRefreshEnabled(false);
        xlv_list.setLoadingMoreEnabled(false);
        buyGoldAdapter = new BuyGoldAdapter<>();
        buyGoldAdapter.setActivity(activity);
        xlv_list.setAdapter(buyGoldAdapter);
    }


    @OnClick({R.id.tv_rx,R.id.tv_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                //金币明细
                startActivity(GoldDetailedUI.class,null);
                break;
            case R.id.tv_rx:
                //提现
                startActivity(CashGoldUI.class,null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mineP==null){
            mineP=new MineP(this,this);
        }
        // Runs on every return to this screen, such as from the detail or cash-out screens, so the
        // shown balance stays current.
        mineP.getUserInfo();
    }

    @Override
    public void setPriceListSuccess(List<PriceListBean> data) {
        buyGoldAdapter.setList(data);
        // setList replaces the data, and the full notify redraws every row.
        buyGoldAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean uib) {
        this.userInfoBean=uib;
        // String concatenation gives setText a CharSequence, whatever type getCoin returns.
        tv_coin.setText(""+userInfoBean.getCoin());
    }

    /**
     * priceStr is final because the callback reads it after the order exists. It goes both to the
     * order request and to PayUI as "price", while coin goes only into the order.
     */
    public void createBuyGoldData(final String priceStr, int coin){
        new OrderCreateP(new OrderCreateP.Face() {
            @Override
            public void setCreateOrderSuccess(String orderNum) {
                Bundle bundle=new Bundle();
                bundle.putString("type","金币购买");
                bundle.putString("orderNum",orderNum);
                bundle.putString("price",priceStr);
                // Request code 111 is matched in onActivityResult to reload the balance.
                startActivityForResult(PayUI.class,bundle,111);
            }
        },activity).create(OrderTypeEnum.金币,priceStr, coin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed payment returns here and leaves the shown balance unchanged.
        if(resultCode!=RESULT_OK)return;
        switch (requestCode){
            case 111:
                // mineP was set in initData, so it is non-null here.
                mineP.getUserInfo();
                break;
        }
    }

    /**
     * Back leaves through activityFinish. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
            case KeyEvent.KEYCODE_HOME:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
