/*
 * Robolectric tests of the wallet screens against the local test server: buying coins and VIP,
 * withdrawing coins and balance, the order list and invoicing. Each test logs in PHONE, credits a
 * balance through server.Balance and sets pay password 123456 through the API, then drives the
 * screens from MineUI. Payments and withdrawals end in the pay-password popup filled by
 * enterPayPassword. Results are checked in the screen text and in the server's user data and
 * balance records. A screen below a finished one is refreshed by calling onResume by hand through
 * resume, or by pulling its list.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.gold.CashGoldUI;
import com.lannevan.intelligent.worker.ui.gold.GoldDetailedUI;
import com.lannevan.intelligent.worker.ui.index.HomeJobsTest;
import com.lannevan.intelligent.worker.ui.main.MainActivity;
import com.lannevan.intelligent.worker.ui.order.InvoiceDetailedUI;
import com.lannevan.intelligent.worker.ui.order.InvoiceHistoryUI;
import com.lannevan.intelligent.worker.ui.order.InvoiceUI;
import com.lannevan.intelligent.worker.ui.order.MyOrderInvoiceUI;
import com.lannevan.intelligent.worker.ui.pay.PayUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import server.Balance;

import static com.lannevan.intelligent.worker.AppHost.click;
import static com.lannevan.intelligent.worker.AppHost.openNext;
import static com.lannevan.intelligent.worker.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet jobs: gold coins, VIP, balance payment, coins to cash, balance withdrawal, orders, invoices.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Every test here logs in with this one number.
     */
    static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        AppHost.startServer();
        AppHost.freshNetwork();
    }

    // ------------------------------------------------------------------ helpers

    /** Sets the user's pay password 123456 on the server, with the SMS code sent for it. */
    static void payPassword(String phone, String token) {
        // A code is requested first, so Server.lastSmsCode has one to read for the sms field.
        AppHost.post("api/user_smssend", "phone", phone, "smsType", "6");
        JSONObject answer = AppHost.post("api/user_setpaypass", "token", token, "phone", phone,
                "paypass", "123456", "repaypass", "123456", "sms", server.Server.lastSmsCode(phone));
        // If the answer's code is not 0, the test fails with the whole answer as its message.
        assertEquals(answer.toJSONString(), 0, answer.getIntValue("code"));
    }

    /** The logged-in user's own data on the server. */
    static JSONObject me(String token) {
        return AppHost.post("api/user_getuserinfo", "token", token).getJSONObject("data");
    }

    /** MineUI, reached through the main screen's 我的 tab. */
    static MineUI mine() {
        MainActivity main = AppHost.launch(MainActivity.class);
        click(main.findViewById(TabEnum.TAB5.getId()));
        return (MineUI) AppHost.openCurrentTab(main);
    }

    /**
     * Lays the list out at a fixed 1080 by 4000 size so holders are bound; a position outside that
     * height gives a null holder and a NullPointerException.
     */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the adapter's items rather than bound rows, so it works before any layout.
     */
    static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Types the pay password into the popup the screen opened last and confirms it. */
    static void enterPayPassword(String pwd) {
        // Takes the application's latest popup, which must be showing, so the call must follow the
        // click that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        AppHost.type((EditText) popup.getContentView().findViewById(R.id.et_pop_pwd), pwd);
        click(popup.getContentView().findViewById(R.id.btn_pop_enter));
    }

    /** The screen comes to the front again, as when the screen above it closes. */
    static void resume(Activity activity) {
        // Calls onResume on a screen that already exists, so a screen that reloads in onResume
        // shows data changed by the screen above it; settle lets that reload's requests finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppHost.settle();
    }

    /** An order bought and paid from the balance on the server, as another device of the user would. */
    static void paidOrder(String token, int ordertype, int priceid) {
        // money 0 is sent, and the amount charged depends on priceid. For example, a credit of 40
        // covers type 0 priceid 11 at 30.00 plus type 1 priceid 1 at 10.00 in the order tests.
        String code = AppHost.post("api/order_create", "token", token, "ordertype", "" + ordertype,
                "money", "0", "priceid", "" + priceid).getString("data");
        JSONObject answer = AppHost.post("api/putPayYe", "token", token, "code", code, "password", "123456");
        assertEquals(answer.toJSONString(), 0, answer.getIntValue("code"));
    }

    /** Taps a tile of a screen's GridView. */
    static void tile(Activity activity, int gridId, int position) {
        GridView grid = activity.findViewById(gridId);
        // Passes the adapter's own view and item id for the position, as a real tap on the grid
        // would, then settles.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
        AppHost.settle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void dialogButton(String label) {
        click(labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    static View labelled(View view, String label) {
        // contentEquals compares the CharSequence directly. The search is depth-first, returning
        // the first match or null.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null)
                return found;
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void buyGoldCoins_alipayAndWechatLeaveItUnpaid_theBalancePaysAndTheCoinsShow() {
        String token = AppHost.loggedInUser(PHONE);
        // A credit of 100 leaves 100 - 10 = 90 after the 10.00 pack is bought.
        Balance.credit(PHONE, 100);
        payPassword(PHONE, token);
        MineUI mine = mine();
        click(mine.findViewById(R.id.rl_buygold));
        BuyGoldUI buy = (BuyGoldUI) openNext();
        assertEquals("0", text(buy, R.id.tv_coin));
        assertEquals(3, rows(buy, R.id.xlv_list));
        View first = row(buy, R.id.xlv_list, 0);
        assertEquals("100个金币", text(first, R.id.tv_desc));
        assertEquals("10.00", text(first, R.id.tv_price));

        click(first.findViewById(R.id.tv_buy));
        PayUI pay = (PayUI) openNext();
        String orderNum = text(pay, R.id.tv_ddh);
        assertTrue(orderNum, orderNum.startsWith("SO"));
        assertEquals("金币购买", text(pay, R.id.tv_gmsp));
        // The pay screen shows the amount as ￥10.0 while the list shows 10.00.
        assertEquals("￥10.0", text(pay, R.id.tv_yzf));

        click(pay.findViewById(R.id.ll_zfbzf));
        assertEquals("订单支付失败", toast());
        click(pay.findViewById(R.id.ll_wxzf));
        assertFalse(ShadowLog.getLogsForTag("tgp").isEmpty()); // the pay request went to WeChat, not installed here
        assertFalse(pay.isFinishing());
        // After the Alipay and WeChat attempts, order_list is still empty.
        assertEquals(0, AppHost.post("api/order_list", "token", token).getJSONArray("data").size());

        click(pay.findViewById(R.id.ll_yezf));
        enterPayPassword("123456");
        assertEquals("订单支付成功", toast());
        assertTrue(pay.isFinishing());
        // The pay screen has finished, so resuming BuyGoldUI makes it reload its coin count.
        resume(buy);
        assertEquals("100", text(buy, R.id.tv_coin));
        assertEquals(100, me(token).getIntValue("coin"));
        assertEquals(90.0, me(token).getDoubleValue("balance"), 0.001);

        click(buy.findViewById(R.id.tv_right));
        GoldDetailedUI detail = (GoldDetailedUI) openNext();
        // Laying the list out binds its rows before texts collects the screen's text.
        row(detail, R.id.xlv_list, 0);
        assertTrue(AppHost.describe(detail), texts(detail).contains("+100金币"));
    }

    @Test
    public void buyVip_theBalancePaysAndMineShowsTheEndDate() {
        String token = AppHost.loggedInUser(PHONE);
        Balance.credit(PHONE, 100);
        payPassword(PHONE, token);
        MineUI mine = mine();
        assertEquals("未开通", text(mine, R.id.tv_viptime));
        click(mine.findViewById(R.id.rl_vip));
        VipUI vip = (VipUI) openNext();
        assertEquals("未开通", text(vip, R.id.tv_viptime));
        assertEquals(3, rows(vip, R.id.xlv_list));
        View first = row(vip, R.id.xlv_list, 0);
        assertEquals("1月", text(first, R.id.tv_desc));
        assertEquals("30.00", text(first, R.id.tv_price));
        assertEquals("购买", text(first, R.id.tv_buy));

        click(first.findViewById(R.id.tv_buy));
        PayUI pay = (PayUI) openNext();
        assertEquals("会员购买", text(pay, R.id.tv_gmsp));
        click(pay.findViewById(R.id.ll_yezf));
        enterPayPassword("123456");
        assertEquals("订单支付成功", toast());
        assertTrue(pay.isFinishing());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        // The expected end date is today plus one calendar month, formatted yyyy-MM-dd, inside the
        // label.
        String until = "会员" + new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + "到期";
        resume(vip);
        assertEquals(until, text(vip, R.id.tv_viptime));
        // Once VIP is active, the first row's button label changes from the buy label it had
        // before.
        assertEquals("续费", text(row(vip, R.id.xlv_list, 0), R.id.tv_buy));
        vip.finish();
        resume(mine);
        assertEquals(until, text(mine, R.id.tv_viptime));
        // A credit of 100 minus the 30.00 month leaves 70.
        assertEquals(70.0, me(token).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void coinsToCash_aTileTheCoinsCover_theAccountAndPayPassword_submitted() {
        String token = AppHost.loggedInUser(PHONE);
        Balance.credit(PHONE, 100);
        payPassword(PHONE, token);
        // This paid order gives the 550 coins that the cash screen shows.
        paidOrder(token, 1, 3);
        MineUI mine = mine();
        click(mine.findViewById(R.id.rl_buygold));
        BuyGoldUI buy = (BuyGoldUI) openNext();
        click(buy.findViewById(R.id.tv_rx));
        CashGoldUI cash = (CashGoldUI) openNext();
        assertEquals("550", text(cash, R.id.tv_ktxje));
        // 550 coins are shown as 5.00 of money.
        assertEquals("5.00", text(cash, R.id.tv_zhrmb));
        assertTrue(texts(cash).containsAll(Arrays.asList("需要金币100", "需要金币500", "需要金币1500", "需要金币3000")));
        tile(cash, R.id.gv_fldx, 1);
        tile(cash, R.id.gv_fldx, 2); // 1500 coins are more than there are: the amount stays 5
        GridView tiles = cash.findViewById(R.id.gv_fldx);
        TextView chosen = tiles.getAdapter().getView(1, null, tiles).findViewById(R.id.tv_txPrice);
        // Tile 1 needs 500 coins and stays chosen, so its label reads 5 and its text turns white.
        assertEquals("5", chosen.getText().toString());
        assertEquals(cash.getResources().getColor(R.color.white), chosen.getCurrentTextColor()); // and so does the highlight
        click(cash.findViewById(R.id.rb_payZfb));
        assertEquals("支付宝号", text(cash, R.id.tv_txzh_hint));
        AppHost.type((EditText) cash.findViewById(R.id.et_txzh), "worker@example.com");
        click(cash.findViewById(R.id.btn_qrtx));
        enterPayPassword("123456");
        assertEquals(SubmitSuccUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(cash.isFinishing());
        // 550 - 500 = 50 coins are left after the withdrawal.
        assertEquals(50, me(token).getIntValue("coin"));
        JSONObject record = AppHost.post("api/order_querybalancerecord", "token", token, "type", "1",
                "pageindex", "1", "pagesize", "10").getJSONArray("data").getJSONObject(0);
        assertEquals("金币提现[5元]到支付宝", record.getString("descrition"));
        // The record's money is 500, the number of coins taken.
        assertEquals(500, record.getIntValue("money"));
    }

    @Test
    public void withdrawBalance_bankCardChecked_confirmedWithThePayPassword() {
        String token = AppHost.loggedInUser(PHONE);
        Balance.credit(PHONE, 100);
        payPassword(PHONE, token);
        MineUI mine = mine();
        click(mine.findViewById(R.id.rl_myblance));
        MyBlanceUI balance = (MyBlanceUI) openNext();
        assertEquals("100.0", text(balance, R.id.tv_balance));

        click(balance.findViewById(R.id.tv_cash));
        CashBlanceUI cash = (CashBlanceUI) openNext();
        assertEquals("100.0", text(cash, R.id.tv_ktxje));
        // Tile 2 of the balance grid, which takes 15 of the 100 here, as the 85.0 check below
        // shows.
        tile(cash, R.id.gv_fldx, 2);
        click(cash.findViewById(R.id.rb_payYhk));
        fillBankCard(cash, "11010519491231002X", "6222021234567890128");
        click(cash.findViewById(R.id.btn_qrtx));
        // A confirm dialog comes before the password popup; enterPayPassword fails unless the
        // popup is showing after it.
        dialogButton("确定");
        enterPayPassword("123456");
        assertEquals(SubmitSuccUI.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(cash.isFinishing());
        // 100 - 15 = 85 is left in the balance.
        assertEquals(85.0, me(token).getDoubleValue("balance"), 0.001);
        JSONObject record = AppHost.post("api/order_querybalancerecord", "token", token, "type", "0",
                "pageindex", "1", "pagesize", "10").getJSONArray("data").getJSONObject(0);
        assertEquals("余额提现 到银行卡 审核中", record.getString("descrition"));
    }

    static void fillBankCard(Activity cash, String idNo, String cardNo) {
        AppHost.type((EditText) cash.findViewById(R.id.et_ckrxm), "张三");
        AppHost.type((EditText) cash.findViewById(R.id.et_sfzh), idNo);
        AppHost.type((EditText) cash.findViewById(R.id.et_ssyh), "工商银行");
        AppHost.type((EditText) cash.findViewById(R.id.et_yhkh), cardNo);
    }

    @Test
    public void myOrders_listsThePaidOrdersWithTypePayTypeAndPrice() {
        String token = AppHost.loggedInUser(PHONE);
        Balance.credit(PHONE, 40);
        payPassword(PHONE, token);
        paidOrder(token, 0, 11);
        paidOrder(token, 1, 1);
        AppHost.post("api/order_create", "token", token, "ordertype", "1", "money", "0", "priceid", "2");
        MineUI mine = mine();
        click(mine.findViewById(R.id.rl_myorder));
        MyOrderUI orders = (MyOrderUI) openNext();
        assertEquals(2, rows(orders, R.id.xlv_list));
        // The coin order, paid second, is row 0.
        View coins = row(orders, R.id.xlv_list, 0);
        assertEquals("100个金币", text(coins, R.id.tv_desc));
        assertEquals("10.00", text(coins, R.id.tv_price));
        assertEquals("余额支付", text(coins, R.id.tv_paytype));
        assertTrue(text(coins, R.id.tv_ordernum).startsWith("SO"));
        View vip = row(orders, R.id.xlv_list, 1);
        assertEquals("1个月会员", text(vip, R.id.tv_desc));
        assertEquals("30.00", text(vip, R.id.tv_price));
    }

    @Test
    public void requestAnInvoice_forATickedOrder_thenItsRecordAndDetail() {
        String token = AppHost.loggedInUser(PHONE);
        Balance.credit(PHONE, 40);
        payPassword(PHONE, token);
        paidOrder(token, 0, 11);
        paidOrder(token, 1, 1);
        MineUI mine = mine();
        click(mine.findViewById(R.id.rl_myorder));
        MyOrderUI orders = (MyOrderUI) openNext();
        click(orders.findViewById(R.id.tv_invoice));
        MyOrderInvoiceUI choose = (MyOrderInvoiceUI) openNext();
        assertEquals(2, rows(choose, R.id.xlv_list));
        // Ticking row 1, the 30.00 VIP order, gives a count of 1 and a total of 30.00.
        click(row(choose, R.id.xlv_list, 1).findViewById(R.id.ll_checked));
        assertEquals("1", text(choose, R.id.tv_count));
        assertEquals("30.00", text(choose, R.id.tv_money));

        click(choose.findViewById(R.id.tv_next));
        InvoiceUI invoice = (InvoiceUI) openNext();
        assertEquals("30.00", text(invoice, R.id.tv_fpje));
        click(invoice.findViewById(R.id.rb_fplxQy));
        // The company invoice type shows the tax-number field that et_sh fills.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.ll_shuihao).getVisibility());
        AppHost.type((EditText) invoice.findViewById(R.id.et_fptt), "某某建筑公司");
        AppHost.type((EditText) invoice.findViewById(R.id.et_sh), "91110000000000000X");
        AppHost.type((EditText) invoice.findViewById(R.id.et_sjrxm), "张三");
        AppHost.type((EditText) invoice.findViewById(R.id.et_lxdh), "13800000009");
        AppHost.type((EditText) invoice.findViewById(R.id.et_xxdz), "北京市朝阳区某路1号");
        click(invoice.findViewById(R.id.btn_submit));
        assertEquals("开票提交成功！", toast());

        // After a successful submit, the screen opens the invoice history.
        InvoiceHistoryUI history = (InvoiceHistoryUI) openNext();
        View record = row(history, R.id.xlv_list, 0);
        assertEquals("30.00", text(record, R.id.tv_price));
        assertEquals("某某建筑公司", text(record, R.id.tv_title));
        click(record);
        InvoiceDetailedUI detail = (InvoiceDetailedUI) openNext();
        assertEquals("某某建筑公司", text(detail, R.id.tv_fptt));
        assertEquals("91110000000000000X", text(detail, R.id.tv_fpsh));
        assertEquals("30.00", text(detail, R.id.tv_fpje));
        assertEquals(1, rows(detail, R.id.xrv_invoice));

        // the invoiced order leaves the list to invoice, and the selection with it
        row(choose, R.id.xlv_list, 0);
        // The pull from HomeJobsTest makes the list load again. Only the coin order is left, and
        // the selection count goes back to 0, so next is refused.
        HomeJobsTest.pull(choose.findViewById(R.id.xlv_list));
        assertEquals(1, rows(choose, R.id.xlv_list));
        assertEquals("100个金币", text(row(choose, R.id.xlv_list, 0), R.id.tv_desc));
        assertEquals("0", text(choose, R.id.tv_count));
        click(choose.findViewById(R.id.tv_next));
        assertEquals("请选择订单！", toast());
    }
}
