/*
 * Submission-success screen: codeLogic sets the title, and both the btn_fhwdzy button and the back
 * key end the screen through finishActivityForResult with no bundle.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;

/**
 * @describe 提交成功
 */
public class SubmitSuccUI extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("提交成功");
    }


    /**
     * Only btn_fhwdzy is listened to, so the switch has a single case; a new clickable id must be
     * added to both the annotation and the switch.
     */
    @OnClick(R.id.btn_fhwdzy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fhwdzy:
                finishActivityForResult(null);
                break;
        }
    }

    /**
     * Back finishes the screen. Other keys get the default handling.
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
        return R.layout.activity_submit_succ_ui;
    }
}
