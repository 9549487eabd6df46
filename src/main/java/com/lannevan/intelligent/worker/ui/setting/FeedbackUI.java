/*
 * Screen for sending feedback text. The submit click trims the content, rejects it if empty, and
 * hands it to FeedbackP. FeedbackP calls addFeedbackSuccess, which closes the screen. Both back
 * paths go through activityFinish.
 */
package com.lannevan.intelligent.worker.ui.setting;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.p.setting.FeedbackP;

/**
 * 设置-意见反馈. A sent feedback answers RESULT_OK, and settings then close as well.
 */
public class FeedbackUI extends SuperActivity implements FeedbackP.Face {

    @BindView(R.id.tv_title)
    TextView              title;// 标题
    @BindView(R.id.btn_back)
    LinearLayout          backBtn;// 返回按钮

    @BindView(R.id.et_content)
    EditText              et_content;// 反馈内容

    private FeedbackP     feedbackP;

    @Override
    protected void initData() {
        super.initData();

        // Must run before any submit click, since onViewClicked calls feedbackP directly.
        feedbackP = new FeedbackP(this, activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_ui;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("意见反馈");// 设置标题
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:// 返回
                activityFinish();
                break;
            case R.id.btn_submit:// 提交
                // Trimmed before the check, so whitespace alone is rejected and the sent text has
                // no leading or trailing spaces.
                String contentStr = et_content.getText().toString().trim();
                if ("".equals(contentStr)) {
                    makeText("反馈内容不能为空！");
                    et_content.requestFocus();
                    return;
                }
                // Nothing else happens here; the screen closes only when FeedbackP calls
                // addFeedbackSuccess.
                feedbackP.addFeedback(contentStr);
                break;
        }
    }

    @Override//反馈成功
    public void addFeedbackSuccess(String result) {
        makeText("提交成功");
        finishActivityForResult(null);
    }

    @Override// 返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it behaves like the back button; other keys use the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
