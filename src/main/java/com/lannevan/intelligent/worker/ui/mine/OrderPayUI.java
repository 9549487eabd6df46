/*
 * Payment confirmation screen. codeLogic fills a ListView with the payment options from
 * StaticDataUtil and passes 0 to the adapter's getPos. Each row tap stores the row id in
 * payChoiceId and passes it to getPos. The pay button reads payChoiceId to decide whether to open
 * OrderPaySuccUI. The back control leaves through activityFinish, while the back key uses
 * finishActivityForResult with no bundle.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.PayChoiceAdapter;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.utils.StaticDataUtil;

/**
 * @describe 订单支付界面
 */
public class OrderPayUI extends SuperActivity {
    @BindView(R.id.lv_payChoice)
    ListView payChoice;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    private PayChoiceAdapter pAdapter;
    /**
     * Holds the id of the last tapped row; its starting value 0 matches the value getChoiceData
     * passes to getPos.
     */
    private int payChoiceId = 0;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("确认支付");
        backBtn.setVisibility(View.VISIBLE);
        getChoiceData();
        payChoice.setOnItemClickListener(choiceClick);
    }

    @OnClick({R.id.btn_back, R.id.btn_orderPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_orderPay:
                // Ids 0 and 2 open OrderPaySuccUI with no bundle; for any other id this tap starts
                // nothing.
                if (payChoiceId != 0) {
                    if (payChoiceId == 2) {
                        startActivity(OrderPaySuccUI.class, null);
                    }
                } else {
                    startActivity(OrderPaySuccUI.class, null);
                }
                break;
        }
    }

    private AdapterView.OnItemClickListener choiceClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // ListView passes the adapter's getItemId value for the row here, which need not equal
            // position; getPos receives the same value, so the adapter and the pay button work
            // from one number.
            payChoiceId = (int) id;
            pAdapter.getPos(payChoiceId);
            pAdapter.notifyDataSetChanged();
        }
    };

    private void getChoiceData() {
        // The adapter is created here, before the item listener is attached in codeLogic, so
        // choiceClick can rely on pAdapter being set.
        pAdapter = new PayChoiceAdapter(activity, StaticDataUtil.getPayChoiceList());
        payChoice.setAdapter(pAdapter);
        // notifyDataSetChanged redraws the rows after the starting value 0 is passed to getPos.
        pAdapter.getPos(0);
        pAdapter.notifyDataSetChanged();
    }

    /**
     * Back finishes with no result. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_ui;
    }
}
