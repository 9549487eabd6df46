/*
 * Lists past invoice requests page by page and opens the detail screen for a tapped row. The page
 * and size fields drive InvoiceP.getInvoiceList: pull-to-refresh resets to page 1 and load-more
 * advances it. The success and failure callbacks read page to decide whether to replace or append
 * rows and which loading indicator to stop.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.InvoiceHistoryAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.order.InvoiceListBean;
import com.lannevan.intelligent.worker.p.order.InvoiceP;

import java.util.List;

/**
 * 发票历史详情
 */

public class InvoiceHistoryUI extends SuperFragmentActivity implements InvoiceP.Face,XRecyclerView.LoadingListener{
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;

    InvoiceHistoryAdapter<InvoiceListBean> invoiceHistoryAdapter;//发票分页
    InvoiceP invoiceP;
    /**
     * Shared by both loaders and both callbacks. The callbacks assume it still holds the page that
     * was just requested.
     */
    int page=1;//页数
    int size=10;//每页单数

    @Override
    protected void initData() {
        super.initData();
        tv_title.setText("开票记录");
        setBackShow();

        // The adapter is built before the first request, so the reply has a list to fill.
        initAadpter();
        invoiceP=new InvoiceP(this,this);
        invoiceP.getInvoiceList(page,size);
    }


    void initAadpter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(mLinearLayoutManager);
        invoiceHistoryAdapter = new InvoiceHistoryAdapter<>();
        invoiceHistoryAdapter.setActivity(activity);
        invoiceHistoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Bundle bundle = new Bundle();
                // The tapped row's record id is handed to InvoiceDetailedUI under "id", the key
                // that screen reads.
                bundle.putInt("id",invoiceHistoryAdapter.getList().get(pos).getId());
                startActivity(InvoiceDetailedUI.class, bundle);
            }
        });
        // Registering this activity makes the list call onRefresh on pull-down and onLoadMore at
        // the bottom.
        xlv_list.setLoadingListener(this);
        xlv_list.setAdapter(invoiceHistoryAdapter);
    }

    @Override
    public void onRefresh() {
        page=1;
        invoiceP.getInvoiceList(page,size);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so the callback sees the page that was asked for; for
        // example, after page 1 the next load asks for page 2.
        page++;
        invoiceP.getInvoiceList(page,size);
    }

    /*接口回调*/
    @Override
    public void getOrderListSuccess(List<InvoiceListBean> list) {
        // Page 1 means a fresh load, so its rows replace the list and the refresh indicator stops.
        // Any later page is appended and the load-more indicator stops instead.
        if(page==1){
            invoiceHistoryAdapter.setList(list);
            xlv_list.refreshComplete();
        }else {
            invoiceHistoryAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void getOrderListFailure(String error) {
        makeText(error);
        if(page==1){
            xlv_list.refreshComplete();
        }else{
            // Stepping back means the next load-more asks for the same page again. For example, a
            // failed page 3 leaves page at 2, so the retry requests 3.
            page--;
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history_ui;
    }
}
