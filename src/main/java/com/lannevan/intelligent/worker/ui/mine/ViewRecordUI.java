/*
 * Shows the user's viewing records as a paged list. Each time the screen resumes, onRefresh resets
 * to page 1 and asks ViewRecordP for a page. ViewRecordP answers through setViewRecordListSuccess
 * or setViewRecordListFailure, which replace or append the adapter's list and end the pull or
 * load-more spinner. The shared page field tells both callbacks which kind of request they are
 * answering. Tapping a row opens RWebView with jtype 1 and that record's id and types.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.ViewRecordAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.p.mine.ViewRecordP;
import com.lannevan.intelligent.worker.ui.release.RWebView;

import java.util.List;

/**
 * 我的查看记录
 */
public class ViewRecordUI extends SuperFragmentActivity implements ViewRecordP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)//标题
            TextView tv_title;
    ViewRecordP viewRecordP;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    private ViewRecordAdapter<AttrListBean> viewRecordAdapter;
    /**
     * Current page number, starting at 1; size is both the page length and the threshold for
     * spotting the last page.
     */
    int page = 1;
    int size = 10;
    @BindView(R.id.title_top)
    RelativeLayout title_top;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_record_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("我的查看记录");
        initAadapter();
        viewRecordP = new ViewRecordP(this, this);
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 every time this screen comes back to the front.
        onRefresh();

    }

    void initAadapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        viewRecordAdapter = new ViewRecordAdapter<>();
        viewRecordAdapter.setActivity(activity);
        xlv_list.setAdapter(viewRecordAdapter);
        xlv_list.setLoadingListener(this);

        viewRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                AttrListBean attrListBean= viewRecordAdapter.getList().get(position);
                bundle.putInt("jtype",1);
                bundle.putInt("id",attrListBean.getId());
                bundle.putInt("ftype",attrListBean.getFtype());
                bundle.putInt("type",attrListBean.getType());
                startActivity(RWebView.class,bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1; viewRecordP must already exist, since it is created
        // in initData.
        page = 1;
        viewRecordP.getList(page, size);
        // Turns load more back on, which an earlier short page may have turned off.
        xlv_list.setLoadingMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request so the success callback sees page above 1 and appends.
        page = page + 1;
        viewRecordP.getList(page, size);
    }

    @Override
    public void setViewRecordListSuccess(List<AttrListBean> dataList) {
        if (page == 1) {
            viewRecordAdapter.setList(dataList);
            xlv_list.refreshComplete();
        } else {
            viewRecordAdapter.addList(dataList);
            xlv_list.loadMoreComplete();
        }

        // A short page marks the end: with size 10, a reply of 7 items turns load more off until
        // the next refresh.
        if (dataList.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void setViewRecordListFailure(String msg) {
        makeText(msg);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            // Steps page back so the next load more asks for the same page again; a failed page 3
            // leaves page at 2, and the next onLoadMore requests 3 again.
            page = page - 1;
            xlv_list.loadMoreComplete();
        }
    }
}
