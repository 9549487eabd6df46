/*
 * Shows the user's balance and a paged list of balance records. initData sets up the list, then
 * fetches the profile through MineP for the balance and the first page of records through
 * BRecordP. Pull-to-refresh and load-more share the page counter. The record callbacks read it to
 * choose between replacing and appending rows.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.MyBlanceAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.BRecordBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.BRecordTypeEnum;
import com.lannevan.intelligent.worker.p.mine.BRecordP;
import com.lannevan.intelligent.worker.p.mine.MineP;

import java.util.List;

/**
 * 我的钱包（余额）
 */

public class MyBlanceUI extends SuperFragmentActivity implements MineP.Face, BRecordP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    private MineP mineP;
    private BRecordP bRecordP;
    private MyBlanceAdapter<BRecordBean> myBlanceAdapter;
    /**
     * 1-based page index shared by the request methods and both record callbacks; size keeps each
     * request at 10 records.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_blance_ui;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("我的余额");
        // The adapter and loading listener are set before the first request, so the first callback
        // finds myBlanceAdapter ready.
        initAadpter();
        mineP = new MineP(this, activity);
        bRecordP = new BRecordP(this, this);

        mineP.getUserInfo();
        bRecordP.getList(BRecordTypeEnum.余额, page, size);
    }

    void initAadpter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        myBlanceAdapter = new MyBlanceAdapter<>();
        myBlanceAdapter.setActivity(activity);
        xlv_list.setAdapter(myBlanceAdapter);

        xlv_list.setLoadingListener(this);
    }

    @OnClick(R.id.tv_cash)
    void onClick(View view) {
        if (view.getId() == R.id.tv_cash) {
            startActivity(CashBlanceUI.class, null);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1, so the success callback replaces the whole list.
        page = 1;
        bRecordP.getList(BRecordTypeEnum.余额, page, size);
    }

    @Override
    public void onLoadMore() {
        // page advances before the response arrives, and the failure handler steps it back.
        page++;
        bRecordP.getList(BRecordTypeEnum.余额, page, size);
    }

    @Override
    public void setBRecordListSuccess(List<BRecordBean> list) {
        // page 1 means a first load or refresh, so its rows replace the list. Any later page, such
        // as page 3 holding records 21 to 30, is appended.
        if (page == 1) {
            myBlanceAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            myBlanceAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setBRecordListFailure(String error) {
        makeText(error);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            // Steps back so the next load-more asks again for the same page. Example: page 3
            // fails, page becomes 2, and the next scroll requests 3 again.
            page--;
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Concatenating an empty string turns the balance value into its text form.
        tv_balance.setText(bean.getBalance() + "");
    }

}
