package com.lannevan.intelligent.worker.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.PtMsgListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.messages.MsgListBean;
import com.lannevan.intelligent.worker.p.messages.MsgListP;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

/**
 * Message tab. It shows an unread flag and a paged message list, and the back key goes through
 * ExitUtil.
 */
public class MsgUI extends SuperFragmentActivity implements MsgListP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.iv_show)
    ImageView iv_show;

    int page = 1, size = 10;
    PtMsgListAdapter<MsgListBean> msgListlAdapter;
    MsgListP msgListP;
    private ExitUtil exitUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_ui;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread check runs only when user info is stored. The null check lets this work even
        // if initData has not yet created the presenter.
        if (!"".equals(DataUtil.getStringData(activity, "BZXX", "userinfo", ""))) {
            if (msgListP == null) {
                msgListP = new MsgListP(this, this);
            }
            msgListP.msg_noread();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        msgListP = new MsgListP(this, activity);
        exitUtil = new ExitUtil(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        initAdapter();
        tv_title.setText("消息");
        // The list is not loaded here. setGetmsg_noreadSuccess requests it once the unread count
        // arrives, so every unread check also reloads the list.
        msgListP.msg_noread();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(manager);
        xlv_list.setLoadingListener(this);
        msgListlAdapter = new PtMsgListAdapter<>();
        msgListlAdapter.setActivity(activity);
        msgListlAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", msgListlAdapter.getList().get(position).getId());
                bundle.putInt("releaseid", msgListlAdapter.getList().get(position).getReleaseid());
                // -1 means a plain startActivity without a result. Opening the target still
                // requires login.
                flageLoginData(FindingMsgUI.class, bundle, -1);
            }
        });
        xlv_list.setAdapter(msgListlAdapter);
    }

    @OnClick({R.id.ll_msg})
    public void msgClick() {
        // Request code 111 is matched in onActivityResult to refresh the unread flag.
        startActivityForResult(PtMsgUI.class, null, 111);
    }

    @Override
    public void setGetListSuccess(List<MsgListBean> list) {
        // Page 1 replaces the list and ends the refresh indicator. Later pages append and end the
        // load-more indicator.
        if (page == 1) {
            msgListlAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            msgListlAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setGetListFailure(String msg) {
        makeText(msg);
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
        // page is advanced before the request and is restored if the request fails.
        page++;
        msgListP.getMsgList(page, size, 1);
    }

    private void flageLoginData(Class<? extends Activity> activity, Bundle bundle, int type) {
        // An empty token means no login. The user is sent to LoginUI with code 333 instead of
        // opening the target.
        if (TextUtils.isEmpty(DataUtil.getStringData(this.activity, "BZXX", "token", ""))) {
            //            需要前往登录界面去登录
            makeText("请先登录！");
            startActivityForResult(LoginUI.class, null, 333);
        } else if (-1 != type) {
            startActivityForResult(activity, bundle, type);
        } else {
            startActivity(activity, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK returns refresh the unread flag. Cancelled returns change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            msgListP.msg_noread();
        } else if (333 == requestCode) {
            msgListP.msg_noread();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and exits only through exitUtil. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
