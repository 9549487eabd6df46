/*
 * Shows the withdrawal-success screen and closes it with finishActivityForResult(null). That
 * happens after a six-second countdown or when the user taps back, taps the return-home button or
 * presses the back key. The countdown timer is created in initData, started in codeLogic and
 * cancelled in onDestroy.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;

/**
 * 提现成功
 */
public class WithdrawSuccUI extends SuperActivity {

    @BindView(R.id.btn_back)//返回
            LinearLayout backBtn;
    @BindView(R.id.tv_title)//标题
            TextView title;
    @BindView(R.id.tv_countTime)
    TextView tv_countTime;
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_succ_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        // 6000 ms in all, with a tick every 1000 ms; it is created here so that codeLogic can
        // start it.
        time = new TimeCount(6000, 1000);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("提现成功");
        backBtn.setVisibility(View.VISIBLE);
        time.start();
    }

    @OnClick({R.id.btn_back, R.id.btn_fhsy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fhsy:
                finishActivityForResult(null);
                break;
            case R.id.btn_back:
                finishActivityForResult(null);
                break;
        }
    }
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // The countdown ended without a tap, so the screen closes itself.
            finishActivityForResult(null);

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Shows whole seconds left, truncated: 4999 ms shows as 4s.
            tv_countTime.setText(millisUntilFinished / 1000 + "s");

        }

    }
    @Override
    protected void onDestroy() {
        // Stops pending ticks and onFinish so they do not touch views or finish the activity after
        // it is destroyed.
        time.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是回退键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
           finishActivityForResult(null);
           return true;
        }
        // Back closes the screen the same way the buttons do. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
