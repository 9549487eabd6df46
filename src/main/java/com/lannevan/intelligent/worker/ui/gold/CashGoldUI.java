/*
 * Runs a screen that turns gold coins into a cash withdrawal. Setup asks CoinratioP for the
 * coins-per-unit ratio. When the ratio arrives, four cash tiers (1, 5, 15, 30) are built with
 * their coin costs, and only then is the balance requested from BalanceP. Grid taps pick a tier,
 * and the radio group picks the 微信, 支付宝 or 银行卡 channel. The confirm button validates the fields,
 * checks that a pay password exists, then shows a popup whose text goes with the amounts to
 * WithdrawP; success opens SubmitSuccUI and closes this screen.
 */
package com.lannevan.intelligent.worker.ui.gold;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.CashGoldDxAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.BalanceAndCoinBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.CpTypeEnum;
import com.lannevan.intelligent.worker.enumtype.WithdrawTypeEnum;
import com.lannevan.intelligent.worker.p.mine.BalanceP;
import com.lannevan.intelligent.worker.p.order.CoinratioP;
import com.lannevan.intelligent.worker.p.order.WithdrawP;
import com.lannevan.intelligent.worker.pop.TxPopUtil;
import com.lannevan.intelligent.worker.ui.mine.SubmitSuccUI;
import com.lannevan.intelligent.worker.ui.setting.PayPasswordUI;
import com.lannevan.intelligent.worker.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashGoldUI extends SuperFragmentActivity implements CoinratioP.Face, WithdrawP.Face, BalanceP.Face {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.gv_fldx)
    GridView gv_fldx;
    @BindView(R.id.tv_ktxje)
    TextView tv_ktxje;
    @BindView(R.id.tv_zhrmb)
    TextView tv_zhrmb;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.ll_txzh)
    LinearLayout ll_txzh;
    @BindView(R.id.tv_txzh_hint)
    TextView tv_txzh_hint;
    @BindView(R.id.et_txzh)
    EditText et_txzh;

    @BindView(R.id.ll_yhk)
    LinearLayout ll_yhk;
    @BindView(R.id.et_ckrxm)
    EditText et_ckrxm;
    @BindView(R.id.et_sfzh)
    EditText et_sfzh;
    @BindView(R.id.et_ssyh)
    EditText et_ssyh;
    @BindView(R.id.et_yhkh)
    EditText et_yhkh;

    /**
     * Built in getCoinratioSuccess and null until the ratio has arrived.
     */
    private CashGoldDxAdapter cAdapter;
    /**
     * 金币兑现
     */
    private List<Map<String, String>> dxDatas = new ArrayList<>();

    CoinratioP coinratioP;
    BalanceP balanceP;
    WithdrawP withdrawP;
    /**
     * Selected payout channel: set to 微信 in initData and switched by the radio group. It decides
     * which input fields withdraw reads.
     */
    WithdrawTypeEnum withdrawTypeEnum;
    UserInfoBean userInfoBean;
    /**
     * Latest balance from getBalanceSuccess; while it is null, grid taps cannot change the
     * selected tier.
     */
    BalanceAndCoinBean bacb;

    @Override
    protected void initData() {
        super.initData();
        coinratioP = new CoinratioP(this, this);
        coinratioP.getCoinratio();
        balanceP = new BalanceP(this, this);
        withdrawP = new WithdrawP(this, this);
        withdrawTypeEnum = WithdrawTypeEnum.微信;
        // Restores the user record that DataUtil stores as JSON; withdraw reads its pay-password
        // status. This copy is never reloaded, so after a password is set, onActivityResult calls
        // cash directly instead of checking again.
        userInfoBean = JSON.parseObject(DataUtil.getStringData(activity, "BZXX", "userinfo", ""), UserInfoBean.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_gold_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("提现");
        backBtn.setVisibility(View.VISIBLE);
        gv_fldx.setOnItemClickListener(choiceClick);
        // Each button shows either the single account field with its label or the four bank-card
        // fields, and records the matching channel for withdraw.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

    /**
     * Account or card number chosen by withdraw, kept in a field because the popup callback in
     * cash reads it later.
     */
    String banknum = "";

    /**
     * Takes the destination for the current channel, stopping with a toast at the first empty
     * bank-card field. It refuses when no tier price is set, then either sends the user to set a
     * pay password (request code 200) or goes on to cash.
     */
    void withdraw() {
        switch (withdrawTypeEnum) {
            case 微信:
            case 支付宝:
                banknum = et_txzh.getText().toString();
                break;
            case 银行卡:
                if (et_ckrxm.getText().toString().equals("")) {
                    makeText("请输入持卡人姓名");
                    return;
                }
                if (et_sfzh.getText().toString().equals("")) {
                    makeText("请输入身份证号");
                    return;
                }
                if (et_ssyh.getText().toString().equals("")) {
                    makeText("请输入所属银行");
                    return;
                }
                if (et_yhkh.getText().toString().equals("")) {
                    makeText("请输入您的银行卡号");
                    return;
                }
                banknum = et_yhkh.getText().toString();
                break;
        }
        // price stays 0 until getCoinratioSuccess sets it to 1, so this blocks confirming before a
        // positive ratio has loaded.
        if (price <= 0) {
            makeText("没有金币可以提现！");
            return;
        }
        if (userInfoBean.getPaypassstatus() == 0) {
            makeText("请先设置支付密码");
            startActivityForResult(PayPasswordUI.class, null, 200);
        } else {
            cash();
        }
    }

    /**
     * Builds the TxPopUtil popup from et_yhkh and the activity; the text it returns is sent to
     * WithdrawP with the channel, cash amount and coin cost. With price 5 and coinratio 100, the
     * amount is "5" and the coin cost "500".
     */
    void cash() {
        TxPopUtil txPopUtil = new TxPopUtil(et_yhkh, activity);
        txPopUtil.setPopClick(new TxPopUtil.PopClickInterface() {
            @Override
            public void popGetText(String text) {
                withdrawP.withdraw(withdrawTypeEnum, "" + price, banknum, et_ckrxm.getText().toString(), et_sfzh.getText().toString(), et_ssyh.getText().toString(), CpTypeEnum.金币提现, "" + price * coinratio, text);
            }
        });
        txPopUtil.showAtLocation();
    }


    /**
     * Coins per cash unit, from getCoinratioSuccess.
     */
    int coinratio = 0;
    /**
     * Cash amount of the selected tier; 0 means nothing may be withdrawn.
     */
    int price = 0;

    /**
     * Selects a tier only when the balance covers it. With coinratio 100 and 1200 coins, tapping
     * the 15 tier (1500 coins) leaves price and highlight unchanged, while tapping the 5 tier
     * (500) sets price to 5.
     */
    private class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // price and the highlight change only when the coin balance covers the tier's coin
            // cost. bacb is filled by getBalanceSuccess.
            if (bacb != null && bacb.getCoin() >= Integer.valueOf(dxDatas.get((int) id).get("xyPrice"))) {
                cAdapter.setPos((int) id);
                price = Integer.valueOf(dxDatas.get((int) id).get("txPrice"));
            }
            cAdapter.notifyDataSetChanged();
        }
    }

    private AdapterView.OnItemClickListener choiceClick = new ChoiceItemClickListener();

    /**
     * An unparsable reply leaves coinratio unchanged, and it starts at 0. If the ratio is not
     * positive, no tiers are built and no balance is requested.
     */
    @Override
    public void getCoinratioSuccess(String coinratio) {
        try {
            this.coinratio = Integer.valueOf(coinratio);
        } catch (Exception e) {
        }
        if (this.coinratio <= 0) {
            makeText("暂时无法兑换！");
            return;
        }
        // Each tier maps txPrice (cash) to xyPrice (coins = coinratio × cash); with coinratio 100
        // the costs are 100, 500, 1500 and 3000.
        dxDatas = new ArrayList<>();
        Map<String, String> item1 = new HashMap<>();
        item1.put("txPrice", "1");
        item1.put("xyPrice", "" + (this.coinratio * 1));
        // The first tier is preselected here before the balance is known; the balance check in
        // ChoiceItemClickListener applies only to later taps.
        this.price = 1;
        Map<String, String> item5 = new HashMap<>();
        item5.put("txPrice", "5");
        item5.put("xyPrice", "" + (this.coinratio * 5));
        Map<String, String> item15 = new HashMap<>();
        item15.put("txPrice", "15");
        item15.put("xyPrice", "" + (this.coinratio * 15));
        Map<String, String> item30 = new HashMap<>();
        item30.put("txPrice", "30");
        item30.put("xyPrice", "" + (this.coinratio * 30));
        dxDatas.add(item1);
        dxDatas.add(item5);
        dxDatas.add(item15);
        dxDatas.add(item30);
        cAdapter = new CashGoldDxAdapter(activity, dxDatas);
        gv_fldx.setAdapter(cAdapter);
        cAdapter.setPos(0);
        cAdapter.notifyDataSetChanged();
        // The balance is fetched only after coinratio is known to be positive, which the division
        // in getBalanceSuccess relies on.
        balanceP.getBalance();
    }

    @Override
    public void setWithdrawSuccess(String text) {
        startActivity(SubmitSuccUI.class, null);
        finishActivity();
    }

    /**
     * Stores the balance for tier checks and shows the coins and their cash value. Integer
     * division drops the remainder, so 250 coins at ratio 100 show "2.00".
     */
    @Override
    public void getBalanceSuccess(BalanceAndCoinBean bean) {
        bacb = bean;
        tv_ktxje.setText(bean.getCoin() + "");
        if (bean.getCoin() <= 0) {
            tv_zhrmb.setText("0.00");
        } else {
            tv_zhrmb.setText((bean.getCoin() / coinratio) + ".00");
        }
    }

    /**
     * Only result code 200 resumes the withdrawal, going straight to cash and skipping the
     * pay-password check in withdraw.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 200) {
            cash();
        }
    }
}
