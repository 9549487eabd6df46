/*
 * Withdrawal screen that loads the available balance through BalanceP and lets the user pick a
 * fixed amount (1, 5, 15 or 30) from a grid and a payout type. It then submits through WithdrawP.
 * The amount lives in price and the type in withdrawTypeEnum; listeners set up in initData change
 * both, and withdraw reads them together with the form fields. A submission must pass the account
 * checks, wait for a loaded balance and be confirmed in a dialog. A TxPopUtil popup then supplies
 * the last text value sent with the request, and on success SubmitSuccUI opens.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.CashBlanceDxAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.BalanceAndCoinBean;
import com.lannevan.intelligent.worker.enumtype.CpTypeEnum;
import com.lannevan.intelligent.worker.enumtype.WithdrawTypeEnum;
import com.lannevan.intelligent.worker.p.mine.BalanceP;
import com.lannevan.intelligent.worker.p.order.WithdrawP;
import com.lannevan.intelligent.worker.pop.TxPopUtil;
import com.lannevan.intelligent.worker.utils.BankCardUtils;
import com.lannevan.intelligent.worker.utils.CheckUtil;
import com.lannevan.intelligent.worker.views.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashBlanceUI extends SuperFragmentActivity implements WithdrawP.Face, BalanceP.Face {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    @BindView(R.id.gv_fldx)
    GridView gv_fldx;
    @BindView(R.id.tv_ktxje)
    TextView tv_ktxje;
    @BindView(R.id.et_txzh)
    EditText et_txzh;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.ll_txzh)
    LinearLayout ll_txzh;
    @BindView(R.id.tv_txzh_hint)
    TextView tv_txzh_hint;

    @BindView(R.id.et_ckrxm)
    EditText et_ckrxm;
    @BindView(R.id.et_sfzh)
    EditText et_sfzh;
    @BindView(R.id.et_ssyh)
    EditText et_ssyh;
    @BindView(R.id.et_yhkh)
    EditText et_yhkh;
    @BindView(R.id.ll_yhk)
    LinearLayout ll_yhk;


    BalanceP balanceP;
    WithdrawP withdrawP;

    private CashBlanceDxAdapter cAdapter;
    /**
     * initData replaces this with the four fixed amount rows and builds the adapter on the new
     * list.
     */
    private List<Map<String, String>> dxDatas = new ArrayList<Map<String, String>>();
    /**
     * Null until the first getBalanceSuccess; withdraw refuses to submit while it is null.
     */
    BalanceAndCoinBean bacb;
    /**
     * Amount in whole units; it starts at 1 to match the first grid row, which initData selects.
     */
    int price = 1;
    /**
     * withdraw fills this from the account field for 微信 or 支付宝, or from the card-number field for
     * 银行卡.
     */
    String banknum = "";
    //提现方式
    WithdrawTypeEnum withdrawTypeEnum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_blance_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        balanceP = new BalanceP(this, this);
        withdrawP = new WithdrawP(this, this);
        // The default type is set here because the radio listener fires only when the checked
        // button changes.
        withdrawTypeEnum = WithdrawTypeEnum.微信;
        title.setText("提现");
        backBtn.setVisibility(View.VISIBLE);
        gv_fldx.setOnItemClickListener(choiceClick);
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice shows either the single account field with its hint or the bank-card
                // block, and sets the type that withdraw branches on. An unlisted id changes
                // nothing.
                switch (checkedId) {
                    case R.id.rb_payWx:
                        ll_txzh.setVisibility(View.VISIBLE);
                        ll_yhk.setVisibility(View.GONE);
                        tv_txzh_hint.setText("微信号");
                        withdrawTypeEnum = WithdrawTypeEnum.微信;
                        break;
                    case R.id.rb_payZfb:
                        ll_txzh.setVisibility(View.VISIBLE);
                        ll_yhk.setVisibility(View.GONE);
                        tv_txzh_hint.setText("支付宝号");
                        withdrawTypeEnum = WithdrawTypeEnum.支付宝;
                        break;
                    case R.id.rb_payYhk:
                        ll_txzh.setVisibility(View.GONE);
                        ll_yhk.setVisibility(View.VISIBLE);
                        withdrawTypeEnum = WithdrawTypeEnum.银行卡;
                        break;
                }
            }
        });
        // Each row is a map with one "txPrice" key holding the amount as text; the grid click
        // listener parses it back into a number.
        Map<String, String> dx = new HashMap<String, String>();
        dx.put("txPrice", "1");
        Map<String, String> dx1 = new HashMap<String, String>();
        dx1.put("txPrice", "5");
        Map<String, String> dx2 = new HashMap<String, String>();
        dx2.put("txPrice", "15");
        Map<String, String> dx3 = new HashMap<String, String>();
        dx3.put("txPrice", "30");

        dxDatas = new ArrayList<Map<String, String>>();
        dxDatas.add(dx);
        dxDatas.add(dx1);
        dxDatas.add(dx2);
        dxDatas.add(dx3);

        cAdapter = new CashBlanceDxAdapter(activity, dxDatas);
        gv_fldx.setAdapter(cAdapter);
        // Highlights row 0, which matches price starting at 1.
        cAdapter.setPos(0);
        cAdapter.notifyDataSetChanged();

        balanceP.getBalance();
    }

    @OnClick({R.id.btn_back, R.id.btn_qrtx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_qrtx:
                withdraw();
                break;
        }
    }

    void withdraw() {
        // For 微信 and 支付宝 the account text is used as entered. For 银行卡 the checks run in order, and
        // the first one that fails shows a toast and stops the submission.
        switch (withdrawTypeEnum) {
            case 微信:
            case 支付宝:
                banknum = et_txzh.getText().toString();
                break;
            case 银行卡:
                if(et_ckrxm.getText().toString().equals("")){
                    makeText("请输入持卡人姓名");
                    return;
                }
                if(et_sfzh.getText().toString().equals("")){
                    makeText("请输入身份证号");
                    return;
                }
                // The format checks run on trimmed text; the emptiness checks compare the raw text
                // with the empty string.
                if(!CheckUtil.isCardValidate(et_sfzh.getText().toString().trim())){
                    makeText("请输入正确的身份证号");
                    return;
                }
                if(et_ssyh.getText().toString().equals("")){
                    makeText("请输入所属银行");
                    return;
                }
                if(et_yhkh.getText().toString().equals("")){
                    makeText("请输入您的银行卡号");
                    return;
                }
                if(!BankCardUtils.checkBankCard(et_yhkh.getText().toString().trim())){
                    makeText("请输入正确的银行卡号");
                    return;
                }
                banknum = et_yhkh.getText().toString();
                break;
        }

        //提交
        if (bacb == null) {
            makeText("正在获取余额，请稍后再试");
            balanceP.getBalance();
            return;
        }
        // Worked: with a balance of 12, choosing 15 is refused while 5 passes on to confirmation.
        if (price > bacb.getBalance()) {
            makeText("提现金额不足！");
            return;
        }

        // Two-step confirmation: first this dialog, then a popup whose text completes the request.
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确定要提现吗？");
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Any exception while building or showing the popup is only printed, and nothing
                // is submitted.
                try {
                    TxPopUtil txPopUtil = new TxPopUtil(tv_ktxje, activity);
                    txPopUtil.setPopClick(new TxPopUtil.PopClickInterface() {
                        @Override
                        public void popGetText(String text) {
                            // The field values are read when the popup returns its text, so edits
                            // made after pressing confirm are still sent. The name, ID and bank
                            // fields go with every payout type, and the amount is sent as a
                            // string.
                            withdrawP.withdraw(withdrawTypeEnum, "" + price, banknum, et_ckrxm.getText().toString(), et_sfzh.getText().toString(), et_ssyh.getText().toString(), CpTypeEnum.余额提现, "", text);
                        }
                    });
                    txPopUtil.showAtLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    //列表选择
    private AdapterView.OnItemClickListener choiceClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> v, View vv, int id, long rowId) {
            cAdapter.setPos((int) rowId);
            cAdapter.notifyDataSetChanged();
            // Worked: tapping the third cell reads "15", Double.valueOf gives 15.0, and intValue
            // stores 15 in price.
            price = Double.valueOf(cAdapter.getListData().get(id).get("txPrice")).intValue();
        }
    };

    @Override
    public void setWithdrawSuccess(String result) {
        // A fresh balance is requested before this screen closes.
        balanceP.getBalance();
        startActivity(SubmitSuccUI.class, null);//提交成功
        finishActivity();
    }

    @Override
    public void getBalanceSuccess(BalanceAndCoinBean bl) {
        bacb = bl;
        // Shows the available amount; withdraw compares price against the value kept in bacb.
        tv_ktxje.setText("" + bacb.getBalance());
    }
}
