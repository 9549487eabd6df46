/*
 * Lets the user pick orders for an invoice from a paged list, with a select-all box and a running
 * count and total. OrderListP.getList is called with 0, the current page and size, and the
 * callbacks replace or append rows according to page. Every selection change, whether from the
 * select-all box, a row's check callback or a new page, goes through CalculationMoney, which
 * recomputes money and sets the select-all box to match. Next passes the full list as JSON to
 * InvoiceUI.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.MyInvoiceOrderAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.p.order.OrderListP;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的订单界面（历史开票）
 */

public class MyOrderInvoiceUI extends SuperFragmentActivity implements XRecyclerView.LoadingListener, OrderListP.Face {
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.btn_check)
    CheckBox btn_check;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_title)
    TextView tv_title;

    MyInvoiceOrderAdapter<OrderListBean> myInvoiceOrderAdapter;
    OrderListP orderListP;
    int page = 1;//页数
    int size = 10;//每页单数
    /**
     * Only CalculationMoney sets this. onClick reads it to decide whether anything is selected.
     */
    double money = 0;//开票金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_invoice_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("我的订单");
        initAadpter();
        orderListP = new OrderListP(this, this);
        // The first argument is 0 on every call from this screen.
        orderListP.getList(0, page, size);
    }

    @OnClick({R.id.btn_check, R.id.tv_invoice, R.id.tv_next})
    void onClick(View view) {
        // A new bundle is created on every click; only tv_invoice and tv_next use it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_check:
                // btn_check has already toggled by the time the click arrives, so its new state is
                // copied to every loaded row.
                for (OrderListBean bean : myInvoiceOrderAdapter.getList()) {
                    bean.setIsselect(btn_check.isChecked());
                }
                myInvoiceOrderAdapter.notifyDataSetChanged();
                CalculationMoney();
                break;
            case R.id.tv_invoice:
                startActivity(InvoiceHistoryUI.class, bundle);
                break;
            case R.id.tv_next:
                // This tests the total rather than the count, so selected orders whose prices sum
                // to 0 count as nothing selected.
                if (money == 0) {
                    makeText("请选择订单！");
                    return;
                }
                // The whole list goes across, unselected rows included; InvoiceUI picks out the
                // selected ones by their flag.
                bundle.putString("dstr", JSON.toJSONString(myInvoiceOrderAdapter.getList()));
                startActivity(InvoiceUI.class, bundle);
                break;
        }
    }

    /*计算价格*/
    void CalculationMoney() {
        // The total is rebuilt from scratch each time, so it always matches the current selection
        // flags.
        money = 0;
        int i = 0;
        for (OrderListBean bean : myInvoiceOrderAdapter.getList()) {
            if(bean.isIsselect()){
                i++;
                money+=bean.getPrice();
            }
        }
        // The box is ticked only when the selected count equals getCount; e.g. 10 rows with 9
        // selected untick it. With no rows, both values are 0, so the box shows ticked.
        if(i!=myInvoiceOrderAdapter.getCount()){
            btn_check.setChecked(false);
        }else {
            btn_check.setChecked(true);
        }
        tv_count.setText(i + "");
        // Shows two decimals, e.g. selected prices 19.9 and 5 show as 24.90.
        DecimalFormat df = new DecimalFormat("0.00");
        tv_money.setText(df.format(money));
    }

    void initAadpter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(mLinearLayoutManager);
        myInvoiceOrderAdapter = new MyInvoiceOrderAdapter<>();
        myInvoiceOrderAdapter.setActivity(activity);
        myInvoiceOrderAdapter.setCheckChangeCallBack(new MyInvoiceOrderAdapter.CheckChangeCallBack() {
            @Override
            public void checkChange() {
                // A row's check change refreshes the count, the total and the select-all box.
                CalculationMoney();
            }
        });
        xlv_list.setLoadingListener(this);
        xlv_list.setAdapter(myInvoiceOrderAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        orderListP.getList(0, page, size);
    }

    @Override
    public void onLoadMore() {
        // Advanced before requesting so the callbacks see the page that was requested.
        page++;
        orderListP.getList(0, page, size);
    }

    /*接口回调*/
    @Override
    public void getOrderListSuccess(List<OrderListBean> list) {
        // Page 1 replaces the list and ends the refresh; any other page appends and ends
        // load-more. Either way the count and total follow the new list.
        if (page == 1) {
            myInvoiceOrderAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            myInvoiceOrderAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
        // This also resets the select-all box. For example, appending rows that are not selected
        // to a fully selected list unticks it.
        CalculationMoney();
    }

    @Override
    public void getOrderListFailure(String error) {
        makeText(error);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            // Stepping back lets the next load-more ask for the failed page again.
            page--;
        }
    }
}
