/*
 * Shows the platform message list as a paged, pull-to-refresh list and opens a detail screen when
 * an item is tapped. Refresh and load-more set pageIndex and ask the MsgListP presenter for that
 * page. The presenter answers through the Face callbacks, which read the same pageIndex to decide
 * whether the page replaces or extends the adapter's list. A detail screen that returns RESULT_OK
 * for request 111 triggers a full refresh from page 1.
 */
package com.lannevan.intelligent.worker.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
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

import java.util.List;

public class PtMsgUI extends SuperActivity implements MsgListP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    /**
     * pageIndex is 1-based and holds the page last requested. The callbacks depend on it still
     * holding that value when the reply arrives.
     */
    private int pageIndex = 1, pageSize = 10;
    private PtMsgListAdapter<MsgListBean> msgListAdapter;

    private MsgListP msgListP;

    @Override
    protected void initData() {
        super.initData();
        // The presenter receives this activity as its Face, so results come back through
        // setGetListSuccess and setGetListFailure.
        msgListP = new MsgListP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("平台消息");
        btn_back.setVisibility(View.VISIBLE);

        // The adapter must exist before the first request, because the success callback writes
        // straight into it.
        initAdapter();

        msgListP.getMsgList(pageIndex, pageSize, 0);
    }

    @OnClick({R.id.btn_back})
    void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finishActivityForResult(null);
                break;
        }
    }

    private void initAdapter() {
        msgListAdapter = new PtMsgListAdapter<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        xlv_list.setLoadingListener(this);

        msgListAdapter.setActivity(activity);
        xlv_list.setAdapter(msgListAdapter);

        msgListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The id is made a String by concatenation. The position indexes the adapter's
                // current list.
                bundle.putString("msgId",msgListAdapter.getList().get(position).getId()+"");
                // Request code 111 is what onActivityResult checks for before refreshing.
                startActivityForResult(PtMsgDetailUI.class, bundle, 111);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Loading more is switched back on here because an earlier short page may have turned it
        // off.
        xlv_list.setLoadingMoreEnabled(true);
        msgListP.getMsgList(pageIndex, pageSize, 0);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        msgListP.getMsgList(pageIndex, pageSize, 0);
    }

    @Override
    public void setGetListSuccess(List<MsgListBean> datas) {
        // Page 1 replaces the list and ends the refresh spinner. Any later page is appended and
        // ends the load-more footer.
        if (pageIndex == 1) {
            msgListAdapter.setList(datas);

            xlv_list.refreshComplete();
        } else {
            msgListAdapter.addList(datas);

            xlv_list.loadMoreComplete();
        }
        // A page shorter than pageSize is taken as the last page. With pageSize 10, a reply of 4
        // items stops further loading, while exactly 10 items leaves it enabled.
        if (datas.size() < pageSize) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void setGetListFailure(String error) {
        makeText(error);

        if (pageIndex == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            // Rolls back the failed page. If loading page 3 fails, pageIndex returns to 2, so the
            // next load-more asks for page 3 again.
            pageIndex--;
        }
    }

    @Override
    public void setGetmsg_noreadSuccess(Integer count) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent securityData) {
        // Any result other than RESULT_OK leaves the list untouched.
        if (resultCode != RESULT_OK) return;

        if (111 == requestCode) {
            onRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key finishes through the same path as the title bar's back button.
            finishActivityForResult(null);
            return true;
        }

        // Only back is consumed here; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pt_msg_ui;
    }

}
