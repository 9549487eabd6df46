/*
 * Drives the wallet's payment, coin-to-cash, balance-withdrawal and invoice screens down their
 * refusal branches against the local server that is started before each test. Each test logs a
 * user in and seeds the server through direct API posts such as the pay password, a balance credit
 * or paid orders. It then clicks and types on the screens and reads the newest toast. Most tests
 * end by checking that the screen stayed open and, where it matters, what the server stored. The
 * helpers for dialogs, password entry, tiles and rows are shared with WalletJobsTest.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.ui.gold.CashGoldUI;
import com.lannevan.intelligent.worker.ui.order.InvoiceUI;
import com.lannevan.intelligent.worker.ui.order.MyOrderInvoiceUI;
import com.lannevan.intelligent.worker.ui.pay.PayUI;
import com.lannevan.intelligent.worker.ui.setting.PayPasswordUI;
import com.lannevan.intelligent.worker.utils.PayUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static com.lannevan.intelligent.worker.AppHost.click;
import static com.lannevan.intelligent.worker.AppHost.openNext;
import static com.lannevan.intelligent.worker.AppHost.type;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.PHONE;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.dialogButton;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.enterPayPassword;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.fillBankCard;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.payPassword;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.paidOrder;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.row;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.text;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.tile;
import static com.lannevan.intelligent.worker.ui.mine.WalletJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules, branches and refusals the wallet jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    /**
     * Runs before every test, so each test starts with AppHost.startServer followed by
     * AppHost.freshNetwork, and no test depends on state left by another.
     */
    @Before
    public void setUp() {
        AppHost.startServer();
        AppHost.freshNetwork();
    }

    /** PayUI for a new order, opened with the extras BuyGoldUI/VipUI give it. */
    static PayUI payScreen(String token, int ordertype, int priceid, String price) {
        // Creates the order on the server first, because PayUI only receives the order code that
        // api/order_create answers in "data". The int arguments become strings by concatenation
        // with "". The extras mirror what the buying screens pass, so no buying screen has to be
        // opened.
        String code = AppHost.post("api/order_create", "token", token, "ordertype", "" + ordertype,
                "money", price, "priceid", "" + priceid).getString("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayUI.class)
                .putExtra("type", "会员购买").putExtra("orderNum", code).putExtra("price", price);
        return AppHost.launch(PayUI.class, intent);
    }

    static void orderUnpaid(String token) {
        // An empty order list for the token is read as the order never having been paid.
        assertEquals(0, AppHost.post("api/order_list", "token", token).getJSONArray("data").size());
    }

    @Test
    public void balancePayment_passwordChecksAndTheServersRefusal_leaveTheOrderUnpaid() {
        String token = AppHost.loggedInUser(PHONE);
        payPassword(PHONE, token);
        PayUI pay = payScreen(token, 0, 12, "80.0");
        // Each attempt starts again from the balance-pay tile. An empty entry is refused, then a
        // five-digit entry fails the format check. Only the six-digit entry reaches the server,
        // which refuses because this user was never credited.
        click(pay.findViewById(R.id.ll_yezf));
        enterPayPassword("");
        assertEquals("支付密码不能为空！", toast());
        click(pay.findViewById(R.id.ll_yezf));
        enterPayPassword("12345");
        assertEquals("支付密码格式不正确！", toast());
        click(pay.findViewById(R.id.ll_yezf));
        enterPayPassword("123456");
        assertEquals("余额不足", toast());
        // A refused payment leaves PayUI open and the order off the list.
        assertFalse(pay.isFinishing());
        orderUnpaid(token);
    }

    @Test
    public void alipay_whenItReportsPaid_thePayScreenClosesWithOk() throws Exception {
        String token = AppHost.loggedInUser(PHONE);
        PayUI pay = payScreen(token, 1, 1, "10.0");
        // In the test environment the Alipay call itself first reports failure, so the paid case
        // is injected by hand below.
        click(pay.findViewById(R.id.ll_zfbzf));
        assertEquals("订单支付失败", toast());
        // the Alipay app's answer for a paid order, handed to the app's result handler
        Field field = PayUtils.class.getDeclaredField("mHandler");
        // mHandler is private, so reflection reads the instance held by the PayUtils singleton.
        // The test then posts message what=1 whose map carries the paid resultStatus.
        field.setAccessible(true);
        Handler handler = (Handler) field.get(PayUtils.getInstance());
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        handler.obtainMessage(1, paid).sendToTarget();
        // Lets the posted message run on the main looper before the toast and the result code are
        // read.
        AppHost.settle();
        assertEquals("订单支付成功", toast());
        assertTrue(pay.isFinishing());
        // The closing PayUI hands RESULT_OK back to the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void coinsToCash_withoutAPayPassword_goesThroughPayPasswordUIFirst() {
        String token = AppHost.loggedInUser(PHONE);
        CashGoldUI cash = AppHost.launch(CashGoldUI.class);
        type((EditText) cash.findViewById(R.id.et_txzh), "wx_worker");
        click(cash.findViewById(R.id.btn_qrtx));
        assertEquals("请先设置支付密码", toast());
        // Without a pay password the confirm button does not withdraw. Instead it starts
        // PayPasswordUI for a result with request code 200.
        ShadowActivity.IntentForResult started = shadowOf(cash).getNextStartedActivityForResult();
        assertEquals(PayPasswordUI.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(200, started.requestCode);

        // PayPasswordUI sets the password and answers 200: the withdrawal goes on, the server finds no coins
        payPassword(PHONE, token);
        // Delivers result code 200, not RESULT_OK, with no data; Robolectric matches it to the
        // request by the started intent. The password was set on the server just before, so after
        // the entry it is the server's coin check that refuses.
        shadowOf(cash).receiveResult(started.intent, 200, null);
        enterPayPassword("123456");
        assertEquals("金币不足，当前金币0个，需要100个", toast());
        assertFalse(cash.isFinishing());
    }

    @Test
    public void coinsToCash_bankCardFieldsAreRequired() {
        String token = AppHost.loggedInUser(PHONE);
        payPassword(PHONE, token);
        CashGoldUI cash = AppHost.launch(CashGoldUI.class);
        click(cash.findViewById(R.id.rb_payYhk));
        // Choosing the bank-card option hides the account field, so only the four card fields are
        // checked.
        assertEquals(View.GONE, cash.findViewById(R.id.ll_txzh).getVisibility());
        String[] messages = {"请输入持卡人姓名", "请输入身份证号", "请输入所属银行", "请输入您的银行卡号"};
        int[] fields = {R.id.et_ckrxm, R.id.et_sfzh, R.id.et_ssyh, R.id.et_yhkh};
        // Each pass submits, expects the message for the first empty field, then fills that field
        // with "x" so the next submit moves on. The messages and fields arrays must stay in the
        // same order.
        for (int i = 0; i < fields.length; i++) {
            click(cash.findViewById(R.id.btn_qrtx));
            assertEquals(messages[i], toast());
            type((EditText) cash.findViewById(fields[i]), "x");
        }
    }

    @Test
    public void withdrawBalance_fieldChecksAndAmountAboveTheBalance() {
        String token = AppHost.loggedInUser(PHONE);
        payPassword(PHONE, token);
        // Credits 100 on the server so the screen opens with a balance to withdraw from.
        server.Balance.credit(PHONE, 100);
        CashBlanceUI cash = AppHost.launch(CashBlanceUI.class);
        click(cash.findViewById(R.id.rb_payYhk));
        // Every step retypes all four fields before submitting, so each row sets the whole form.
        // The two identity numbers differ only in the last character; the first is refused as
        // malformed and the second accepted. Likewise the last row's card number is refused, while
        // the one filled in further down is accepted.
        String[][] steps = {
                {"", "", "", "", "请输入持卡人姓名"},
                {"张三", "", "", "", "请输入身份证号"},
                {"张三", "110105194912310021", "", "", "请输入正确的身份证号"},
                {"张三", "11010519491231002X", "", "", "请输入所属银行"},
                {"张三", "11010519491231002X", "工商银行", "", "请输入您的银行卡号"},
                {"张三", "11010519491231002X", "工商银行", "6222021234567890123", "请输入正确的银行卡号"}};
        int[] fields = {R.id.et_ckrxm, R.id.et_sfzh, R.id.et_ssyh, R.id.et_yhkh};
        for (String[] step : steps) {
            for (int i = 0; i < fields.length; i++)
                type((EditText) cash.findViewById(fields[i]), step[i]);
            click(cash.findViewById(R.id.btn_qrtx));
            assertEquals(step[4], toast());
        }

        // another device takes 90 of the 100: the screen still shows 100, the server refuses 30
        AppHost.post("api/user_withdraw", "token", token, "type", "0", "price", "90", "banknum", "a@b.c",
                "cptype", "0", "password", "123456");
        // With valid card fields, the amount tile at index 3 and the confirming dialog, the
        // request reaches the server. The server checks its own balance of 10.0 rather than the
        // 100 the screen loaded.
        fillBankCard(cash, "11010519491231002X", "6222021234567890128");
        tile(cash, R.id.gv_fldx, 3);
        click(cash.findViewById(R.id.btn_qrtx));
        dialogButton("确定");
        enterPayPassword("123456");
        assertEquals("提现金额超过余额，当前余额10.0元", toast());
        // The server's refusal keeps the screen open.
        assertFalse(cash.isFinishing());

        // a newly opened screen knows the balance and refuses the amount itself
        CashBlanceUI again = AppHost.launch(CashBlanceUI.class);
        // A freshly opened screen loads 10.0, so tile index 2 is refused by the screen's own
        // check, with a message different from the server's.
        assertEquals("10.0", text(again, R.id.tv_ktxje));
        tile(again, R.id.gv_fldx, 2);
        click(again.findViewById(R.id.btn_qrtx));
        assertEquals("提现金额不足！", toast());
    }

    @Test
    public void invoice_ordersMustBeChosen_selectAllSums_andTheFormsFieldsAreRequired() {
        String token = AppHost.loggedInUser(PHONE);
        payPassword(PHONE, token);
        // Credits 40 and records two paid orders, whose sum is the 40.00 shown after select-all.
        server.Balance.credit(PHONE, 40);
        paidOrder(token, 0, 11);
        paidOrder(token, 1, 1);
        MyOrderInvoiceUI choose = AppHost.launch(MyOrderInvoiceUI.class);
        click(choose.findViewById(R.id.tv_next));
        assertEquals("请选择订单！", toast());
        // The select-all box is looked up inside tv_count's parent. Each list row also has a
        // btn_check, so a lookup on the whole screen could return a row's box.
        View selectAll = ((View) choose.findViewById(R.id.tv_count).getParent()).findViewById(R.id.btn_check);
        click(selectAll);
        assertEquals("2", text(choose, R.id.tv_count));
        assertEquals("40.00", text(choose, R.id.tv_money));
        // Unchecking row 0 removes 10.00 from the sum and clears select-all, so the box follows
        // the rows.
        click(row(choose, R.id.xlv_list, 0).findViewById(R.id.btn_check));
        assertEquals("30.00", text(choose, R.id.tv_money));
        assertFalse(((CheckBox) selectAll).isChecked());

        click(choose.findViewById(R.id.tv_next));
        // Proceeds to the invoice form with the one order that is still checked.
        InvoiceUI invoice = (InvoiceUI) openNext();
        // The company invoice type shows the tax-number field, so five fields are required, in
        // this order.
        click(invoice.findViewById(R.id.rb_fplxQy));
        String[][] steps = {
                {"", "", "", "", "", "请输入发票抬头"},
                {"某某公司", "", "", "", "", "请输入税号"},
                {"某某公司", "9111", "", "", "", "请输入收件人"},
                {"某某公司", "9111", "张三", "", "", "请输入联系电话"},
                {"某某公司", "9111", "张三", "13800000009", "", "请输入详细地址"}};
        int[] fields = {R.id.et_fptt, R.id.et_sh, R.id.et_sjrxm, R.id.et_lxdh, R.id.et_xxdz};
        // Each step retypes all five fields, submits and expects the message for the first empty
        // one.
        for (String[] step : steps) {
            for (int i = 0; i < fields.length; i++)
                type((EditText) invoice.findViewById(fields[i]), step[i]);
            click(invoice.findViewById(R.id.btn_submit));
            assertEquals(step[5], toast());
        }
        // a personal invoice needs no tax number
        click(invoice.findViewById(R.id.rb_fplxGr));
        assertEquals(View.GONE, invoice.findViewById(R.id.ll_shuihao).getVisibility());
        // The tax field is cleared while hidden, and the address, the last empty field, is filled,
        // so the submit then succeeds.
        type((EditText) invoice.findViewById(R.id.et_sh), "");
        type((EditText) invoice.findViewById(R.id.et_xxdz), "北京市");
        click(invoice.findViewById(R.id.btn_submit));
        assertEquals("开票提交成功！", toast());
        com.alibaba.fastjson.JSONObject stored = AppHost.post("api/order_invoicelist", "token", token,
                "pageindex", "1", "pagesize", "10").getJSONArray("data").getJSONObject(0);
        // The stored invoice price is the 30.00 of the checked order, not the 40.00 of both
        // orders.
        assertEquals(30.0, stored.getDoubleValue("price"), 0.001);
    }
}
