/*
 * Collects invoice details for the orders chosen on the previous screen and submits them. initData
 * decodes the JSON order list from the "dstr" extra, adds up the prices of the selected orders
 * into money, and joins their ids with commas. codeLogic creates InvoiceOperP and shows or hides
 * the tax-number row according to the invoice type. The submit handler checks the form fields in
 * order and stops at the first empty one, then sends money and ids with the form; the success
 * callback opens the invoice history.
 */
package com.lannevan.intelligent.worker.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.invoice.InvoiceInfoBean;
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.p.order.InvoiceOperP;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/*
 * 开票
 */

public class InvoiceUI extends SuperFragmentActivity implements InvoiceOperP.Face {

    @BindView(R.id.rg_fplx)
    RadioGroup rg_fplx;
    @BindView(R.id.ll_shuihao)
    LinearLayout ll_shuihao;
    @BindView(R.id.tv_fpje)
    TextView tv_fpje;
    @BindView(R.id.et_fptt)
    EditText et_fptt;
    @BindView(R.id.et_sh)
    EditText et_sh;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_sjrxm)
    EditText et_sjrxm;
    @BindView(R.id.et_lxdh)
    EditText et_lxdh;
    @BindView(R.id.et_xxdz)
    EditText et_xxdz;
    @BindView(R.id.tv_title)
    TextView tv_title;

    InvoiceOperP invoiceOperP;

    double money = 0;//开票金额
    String ids = "";//开票订单ids
    List<OrderListBean> list;//开票订单列表

    @Override
    protected void initData() {
        super.initData();
        // This is the whole adapter list from MyOrderInvoiceUI, selected rows or not, so each
        // row's selection flag is checked again here.
        list = JSON.parseArray(getIntent().getExtras().getString("dstr"), OrderListBean.class);
        if (list != null) {
            for (OrderListBean bean : list) {
                if (bean.isIsselect()) {
                    // BigDecimal keeps each addition exact in decimal before converting back to
                    // double. For example, 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004.
                    money = BigDecimal.valueOf(money).add(BigDecimal.valueOf(bean.getPrice())).doubleValue();
                    // Each id is followed by a comma, so ids 5 and 8 give "5,8," before the
                    // trailing comma is cut.
                    ids += bean.getId() + ",";
                }
            }
            DecimalFormat df = new DecimalFormat("0.00");
            tv_fpje.setText(df.format(money));
            // Cuts the final character, turning "5,8," into "5,8".
            ids = ids.substring(0, ids.length() - 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("发票信息确认");
        setBackShow();
        invoiceOperP = new InvoiceOperP(this, this);
        /*选择发票类型*/
        rg_fplx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read from the group: rb_fplxGr hides the tax-number row and
                // rb_fplxQy shows it.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_fplxGr:
                        ll_shuihao.setVisibility(View.GONE);
                        break;
                    case R.id.rb_fplxQy:
                        ll_shuihao.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn_submit)
        /*提交*/
    void onClcik(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                InvoiceInfoBean bean = new InvoiceInfoBean();
                bean.setRise(et_fptt.getText().toString());
                if (bean.getRise().equals("")) {
                    makeText("请输入发票抬头");
                    return;
                }
                // The tax number is read and required only when rb_fplxQy is checked, and type
                // becomes 0. Any other state, including nothing checked, gives type 1 with no tax
                // number set.
                if (rg_fplx.getCheckedRadioButtonId() == R.id.rb_fplxQy) {
                    bean.setNum(et_sh.getText().toString());
                    if (bean.getNum().equals("")) {
                        makeText("请输入税号");
                        return;
                    }
                    bean.setType(0);
                } else {
                    bean.setType(1);
                }
                // The remark is optional and never checked. Recipient, phone and address are each
                // required, and are checked in that order.
                bean.setRemark(et_content.getText().toString());
                bean.setContacts(et_sjrxm.getText().toString());
                if (bean.getContacts().equals("")) {
                    makeText("请输入收件人");
                    return;
                }
                bean.setPhone(et_lxdh.getText().toString());
                if (bean.getPhone().equals("")) {
                    makeText("请输入联系电话");
                    return;
                }
                bean.setAddress(et_xxdz.getText().toString());
                if (bean.getAddress().equals("")) {
                    makeText("请输入详细地址");
                    return;
                }
                // money is sent in its double string form, e.g. 12.5 becomes "12.5", not the
                // two-decimal text shown on screen.
                bean.setMoney(money + "");
                bean.setIds(ids);
                invoiceOperP.createInvoice(bean);
                break;
        }
    }


    /*接口回调*/
    @Override
    public void createInvoice(String data) {
        makeText("开票提交成功！");
        // On success the history screen opens with no extras.
        startActivity(InvoiceHistoryUI.class,null);
    }
}
