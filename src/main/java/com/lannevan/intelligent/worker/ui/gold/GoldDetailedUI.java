/*
 * Shows a paged list of gold-coin records. BRecordP fetches pages of 10 records of type 金币, and
 * the XRecyclerView's refresh and load-more callbacks move the page counter that the result
 * callbacks then read. A result for page 1 replaces the list, and later pages are appended.
 */
package com.lannevan.intelligent.worker.ui.gold;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.gold.GoldDetailedListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.BRecordBean;
import com.lannevan.intelligent.worker.enumtype.BRecordTypeEnum;
import com.lannevan.intelligent.worker.p.mine.BRecordP;

import java.util.List;

public class GoldDetailedUI extends SuperFragmentActivity implements XRecyclerView.LoadingListener, BRecordP.Face {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    private GoldDetailedListAdapter<BRecordBean> goldDetailedListAdapter;

    BRecordP bRecordP;
    int page = 1;
    int size = 10;

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("金币明细");
        // The adapter is set up before the first request so setBRecordListSuccess finds it in
        // place.
        initAdapter();
        bRecordP = new BRecordP(this, this);
        bRecordP.getList(BRecordTypeEnum.金币, page, size);
    }

    private void initAdapter() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xlv_list.setLayoutManager(gridLayoutManager);
        xlv_list.setLoadingListener(this);
        goldDetailedListAdapter = new GoldDetailedListAdapter<BRecordBean>();
        goldDetailedListAdapter.setActivity(activity);
        xlv_list.setAdapter(goldDetailedListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_detailed_ui;
    }

    @Override
    public void onRefresh() {
        page = 1;
        bRecordP.getList(BRecordTypeEnum.金币, page, size);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, and setBRecordListFailure steps it back.
        page++;
        bRecordP.getList(BRecordTypeEnum.金币, page, size);
    }

    @Override
    public void setBRecordListSuccess(List<BRecordBean> list) {
        // The current page decides both the list action and which loading indicator to stop.
        if (page == 1) {
            goldDetailedListAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            goldDetailedListAdapter.addList(list);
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
            // Undoing the increment makes the next load-more ask for the same page again; a
            // failure on page 1 keeps page at 1.
            page--;
        }
    }
}
