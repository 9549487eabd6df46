/*
 * Share menu screen: codeLogic titles the page and shows the back button, and onViewClicked routes
 * each tapped row to another screen or back to the caller. Two rows open PublicInfoActivity with a
 * bundle that pairs a share type with a news type. Another row returns a result to the screen that
 * started this one. The back button closes the screen through activityFinish, as the hardware back
 * key does.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.ui.business.BusinessIndexUI;
import com.lannevan.intelligent.worker.ui.news.InformationUI;
import com.lannevan.intelligent.worker.ui.news.PublicInfoActivity;

/**
 * 分享
 */
public class AwardShareUI extends SuperActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_share_ui;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("分享");
        btn_back.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.ll_fxfbxx, R.id.ll_fxhyzx, R.id.ll_fxflfg, R.id.ll_fxywjl, R.id.ll_fxxglj})
    public void onViewClicked(View view) {
        // One Bundle is built per click; only the two PublicInfoActivity branches fill it, and the
        // ll_fxywjl branch passes it on with no extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_fxfbxx:
                // Ends this screen with a result instead of opening a new one; AwardUI starts this
                // screen with request code 111 and, on RESULT_OK, moves the main tabs to tab 0.
                finishActivityForResult(null);
                break;
            case R.id.ll_fxhyzx:
                startActivity(InformationUI.class, null);
                break;
            case R.id.ll_fxflfg:
                bundle.putInt("shareType", ShareTypeEnum.分享法律法规.value());
                bundle.putInt("type", NewsTypeEnum.法律法规.value());
                startActivity(PublicInfoActivity.class, bundle);
                break;
            case R.id.ll_fxywjl:
                startActivity(BusinessIndexUI.class, bundle);
                break;
            case R.id.ll_fxxglj:
                bundle.putInt("shareType", ShareTypeEnum.分享学习园地.value());
                bundle.putInt("type", NewsTypeEnum.相关链接.value());
                startActivity(PublicInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * Back finishes the screen through activityFinish and is reported as handled; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
