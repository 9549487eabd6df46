/*
 * Shows one message's title, send time and content, loaded through PtMsgDetailP using the id
 * passed as "msgId". initData reads the id and creates the presenter. codeLogic sets up the title
 * bar and starts the detail request, and getMsgSuccess fills the text views and asks the presenter
 * to mark the message read. The back button and the hardware back key both close the screen
 * through activityFinishForResult(null).
 */
package com.lannevan.intelligent.worker.ui.msg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.MsgDetailBean;
import com.lannevan.intelligent.worker.p.PtMsgDetailP;

/**
 * 消息详情
 */

public class PtMsgDetailUI extends SuperActivity implements PtMsgDetailP.Face {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    private PtMsgDetailP ptMsgDetailP;
    /**
     * 消息id
     */
    private String msgIdStr = null;
    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.tv_msg_time)
    TextView tv_msg_time;
    @BindView(R.id.tv_msg_content)
    TextView tv_msg_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pt_msg_detail_ui;
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msgIdStr = bundle.getString("msgId");
        }
        // codeLogic calls this presenter, so initData has to run before it.
        ptMsgDetailP = new PtMsgDetailP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("消息");
        backBtn.setVisibility(View.VISIBLE);
        ptMsgDetailP.getMsgDetailData(msgIdStr);
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.activityFinishForResult(null);
                break;
            default:
        }
    }

    @Override
    public void getMsgSuccess(MsgDetailBean bodyData) {
        // The read mark is sent only after the detail has loaded successfully; putMsgReadSuccess
        // ignores its reply.
        ptMsgDetailP.putMsgReadData(msgIdStr);
        tv_msg_title.setText(bodyData.getTitle());
        tv_msg_time.setText(bodyData.getSendtime());
        tv_msg_content.setText(bodyData.getContent());
    }

    /**
     * Nothing on screen changes once the message is marked read.
     */
    @Override
    public void putMsgReadSuccess(String bodyData) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also finish
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.activityFinishForResult(null);
            return true;
        }
        // Only the back key is consumed here; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
