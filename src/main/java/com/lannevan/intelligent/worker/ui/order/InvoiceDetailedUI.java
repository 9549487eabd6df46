/*
 * Shows one invoice record: it reads an id from the launching intent, asks InvoiceDetailedP for
 * that record, and fills the header fields and a line-item list from the reply. initAdapter,
 * called from codeLogic, creates invoiceAdapter. The getInvoiceInfo callback writes into that
 * adapter, so it relies on codeLogic having run before the reply arrives.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.InvoiceDetailedAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.invoice.InvoiceDetailedBean;
import com.lannevan.intelligent.worker.p.order.InvoiceDetailedP;

import java.text.DecimalFormat;

/**
 * 开票记录详情
 */

public class InvoiceDetailedUI extends SuperFragmentActivity implements InvoiceDetailedP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fptt)
    TextView tv_fptt;
    @BindView(R.id.tv_fpsh)
    TextView tv_fpsh;
    @BindView(R.id.tv_fpje)
    TextView tv_fpje;
    @BindView(R.id.ll_sh)
    LinearLayout ll_sh;
    @BindView(R.id.xrv_invoice)
    XRecyclerView xrv_invoice;
    private InvoiceDetailedAdapter invoiceAdapter;
    //接口启用
    InvoiceDetailedP invoiceDetailedP;

    @Override
    protected void initData() {
        super.initData();
        invoiceDetailedP = new InvoiceDetailedP(this, this);
        // InvoiceHistoryUI passes the tapped record's id under this same "id" key. If the intent
        // has no such extra, the request goes out with 0.
        invoiceDetailedP.getInvoiceInfo(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detailed_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("开票记录详情");
        setBackShow();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_invoice.setLayoutManager(mLinearLayoutManager);
        invoiceAdapter = new InvoiceDetailedAdapter();
        invoiceAdapter.setActivity(this);
        xrv_invoice.setAdapter(invoiceAdapter);
    }

    @Override
    public void getInvoiceInfo(InvoiceDetailedBean invoiceDetailedBean) {
        tv_fptt.setText(invoiceDetailedBean.getRise());
        // An empty tax number hides the whole tax-number row. The text is still set on the next
        // line, so the hidden view simply holds an empty string.
        if (invoiceDetailedBean.getNum().equals("")) {
            ll_sh.setVisibility(View.GONE);
        }
        tv_fpsh.setText(invoiceDetailedBean.getNum());
        // The "0.00" pattern always shows two decimals. For example, a price of 12.5 shows as
        // 12.50 and 3 shows as 3.00.
        DecimalFormat df = new DecimalFormat("0.00");
        tv_fpje.setText(df.format(invoiceDetailedBean.getPrice()));
        // The line items go to the adapter that initAdapter attached to xrv_invoice.
        invoiceAdapter.setList(invoiceDetailedBean.getList());
    }
}
