/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. initData sets up the
 * list, then asks OrderListP for page 1. onRefresh and onLoadMore change the shared page counter
 * before asking again. The success and failure callbacks read that same counter to choose between
 * replacing and appending rows, and to pick which loading indicator to stop. Tapping the invoice
 * entry opens MyOrderInvoiceUI.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.MyOrderAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.p.order.OrderListP;
import com.lannevan.intelligent.worker.ui.order.MyOrderInvoiceUI;

import java.util.List;

/**
 * @describe 我的订单
 */
public class MyOrderUI extends SuperFragmentActivity implements XRecyclerView.LoadingListener, OrderListP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    MyOrderAdapter myOrderAdapter;
    OrderListP orderListP;
    /**
     * page is the 1-based page last requested, and both result callbacks branch on it, so it has
     * to be set before each getList call; size is the number of rows asked for per page.
     */
    int page = 1;
    int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("我的订单");
        // The adapter is created before the first request because getOrderListSuccess writes its
        // rows into it.
        initAadpter();
        orderListP = new OrderListP(this, this);
        orderListP.getList(null, page, size);
    }


    void initAadpter() {
        LinearLayoutManager linearLayoutManagerInfo = new LinearLayoutManager(activity);// 布局管理器
        linearLayoutManagerInfo.setOrientation(LinearLayoutManager.VERTICAL);// 设置竖向滚动
        xlv_list.setLayoutManager(linearLayoutManagerInfo);
        xlv_list.setPullRefreshEnabled(true);
        xlv_list.setLoadingMoreEnabled(true);
        xlv_list.setLoadingListener(this);
        myOrderAdapter = new MyOrderAdapter();
        myOrderAdapter.setActivity(activity);
        xlv_list.setAdapter(myOrderAdapter);
    }

    /**
     * To add a clickable id, put it in both the annotation list and the switch; the empty bundle
     * is what MyOrderInvoiceUI receives.
     */
    @OnClick({R.id.tv_invoice})
    void onClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.tv_invoice:
                startActivity(MyOrderInvoiceUI.class, b);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        page = 1;
        orderListP.getList(null, page, size);
    }

    @Override
    public void onLoadMore() {
        // Example: after pages 1 and 2 are shown, page becomes 3 here; if that request fails,
        // getOrderListFailure steps it back to 2, so the next load-more asks for page 3 again.
        page += 1;
        orderListP.getList(null, page, size);
    }

    @Override
    public void getOrderListSuccess(List<OrderListBean> list) {
        // Page 1, whether from the first load or a pull-to-refresh, replaces the rows; any later
        // page is appended to them.
        if (page == 1) {
            myOrderAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            myOrderAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
        // The notice is shown for any empty result, including a later page that simply has no more
        // rows.
        if (list.size() == 0) {
            makeText("暂无我的订单数据");
        }
    }

    @Override
    public void getOrderListFailure(String msg) {
        makeText(msg);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            // Undoes the increment made in onLoadMore so the failed page is requested again.
            page--;
            xlv_list.loadMoreComplete();
        }
    }
}
