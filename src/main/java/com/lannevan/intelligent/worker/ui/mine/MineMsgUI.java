package com.lannevan.intelligent.worker.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.PtMsgListAdapter;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.messages.MsgListBean;
import com.lannevan.intelligent.worker.p.messages.MsgListP;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.ui.msg.FindingMsgUI;
import com.lannevan.intelligent.worker.ui.msg.PtMsgUI;
import com.lannevan.intelligent.worker.utils.DataUtil;

import java.util.List;

/**
 * 我的消息
 */
public class MineMsgUI extends SuperActivity implements MsgListP.Face, XRecyclerView.LoadingListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.iv_show)
    ImageView iv_show;

    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    PtMsgListAdapter<MsgListBean> msgListlAdapter;

    /**
     * Paging starts at 1. Page 1 replaces the list and later pages append to it.
     */
    int page = 1;//首页
    int size = 10;
    MsgListP msgListP;

    @Override
    protected void onResume() {
        super.onResume();
        //检测登录
        if (!"".equals(DataUtil.getStringData(activity, "BZXX", "userinfo", ""))) {
            // Guard in case the presenter does not exist yet when onResume runs.
            if (msgListP == null) {
                msgListP = new MsgListP(this, this);
            }
            // Every unread-count reply also reloads the list (see setGetmsg_noreadSuccess), so
            // resuming refreshes both.
            msgListP.msg_noread();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        msgListP = new MsgListP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

        tv_title.setText("消息");
        msgListP.msg_noread();
        btn_back.setVisibility(View.VISIBLE);

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        xlv_list.setLoadingListener(this);
        msgListlAdapter = new PtMsgListAdapter<>();
        msgListlAdapter.setActivity(activity);
        msgListlAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", msgListlAdapter.getList().get(position).getId());
                bundle.putInt("releaseid", msgListlAdapter.getList().get(position).getReleaseid());
                flageLoginData(FindingMsgUI.class, bundle, -1);
            }
        });
        xlv_list.setAdapter(msgListlAdapter);
    }

    @OnClick({R.id.btn_back, R.id.ll_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_msg:
                startActivityForResult(PtMsgUI.class, null, 111);
                break;
        }
    }

    @Override
    public void setGetListSuccess(List<MsgListBean> list) {
        // Page 1 closes the pull-to-refresh indicator and later pages close load-more, matching
        // whichever one was opened.
        if (page == 1) {
            msgListlAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            msgListlAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setGetListFailure(String message) {
        makeText(message);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            page--;
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setGetmsg_noreadSuccess(Integer integer) {
        if (integer > 0) {
            iv_show.setVisibility(View.VISIBLE);
        } else {
            iv_show.setVisibility(View.GONE);
        }
        // The list is fetched again from page 1, so it is replaced.
        page = 1;
        msgListP.getMsgList(page, size, 1);
    }

    @Override
    public void onRefresh() {
        page = 1;
        msgListP.getMsgList(page, size, 1);
    }

    @Override
    public void onLoadMore() {
        page++;
        msgListP.getMsgList(page, size, 1);
    }


    /**
     * 判断是否登录
     */
    private void flageLoginData(Class<? extends Activity> clazz, Bundle bundle, int code) {
        // Login is judged by the "token" entry here, while onResume checks "userinfo".
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "BZXX", "token", ""))) {
            makeText("请先登录！");
            startActivityForResult(LoginUI.class, null, 333);
        } else {
            // A code of -1 starts the screen without waiting for a result. Any other value is used
            // as the request code.
            if (-1 != code) {
                startActivityForResult(clazz, bundle, code);
            } else {
                startActivity(clazz, bundle);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //不成功
        if (resultCode != RESULT_OK) {
            // Cancelled or failed results trigger no refresh.
            return;
        }
        // Returning from the message screen (111) or from login (333) refreshes the unread count,
        // and with it the list.
        if (111 == requestCode) {
            msgListP.msg_noread();
        } else if (333 == requestCode) {
            msgListP.msg_noread();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_msg_ui;
    }
}
