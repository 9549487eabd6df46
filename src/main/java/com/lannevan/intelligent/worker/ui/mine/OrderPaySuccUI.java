/*
 * Payment-success screen. codeLogic sets the title and makes the back control visible. The back
 * control, the btn_fhsy button and the back key each end the screen through
 * finishActivityForResult with no bundle. The btn_ckdd tap is routed to onViewClicked as well.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;

/**
 * @describe 支付成功界面
 */
public class OrderPaySuccUI extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("支付成功");
        // The back control is made visible here, and tapping it finishes the screen in the same
        // way as btn_fhsy.
        backBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Any new clickable id must be added both to this annotation and to the switch below.
     */
    @OnClick({R.id.btn_back, R.id.btn_fhsy, R.id.btn_ckdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            // btn_back falls through to this case, so both buttons finish the screen the same way.
            case R.id.btn_fhsy://返回首页
                finishActivityForResult(null);
                break;
            case R.id.btn_ckdd://查看订单
                break;
        }
    }

    /**
     * Back finishes the screen the same way the back button does. Other keys get the default
     * handling.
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
        return R.layout.activity_order_pay_succ_ui;
    }
}
