/*
 * Top-level list of hometown circles in a two-column grid with pull-to-refresh, load-more paging,
 * and a back key routed through ExitUtil. initData creates ExitUtil and CircleListP. codeLogic
 * then builds the adapter and requests page 1 of 12, so it depends on initData having run first.
 * CircleListP reports through setGetCircleListSuccess, which replaces the list, or
 * addGetCircleListSuccess, which appends. Tapping a circle opens HometownCircleDetailUI with its
 * id.
 */
package com.lannevan.intelligent.worker.ui.hometowncircle;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.circle.HometownCircleAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.circle.CircleListBean;
import com.lannevan.intelligent.worker.p.circle.CircleListP;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

/**
 * 老乡圈
 */
public class HometownCircleUI extends SuperFragmentActivity implements XRecyclerView.LoadingListener, CircleListP.Face {

    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;

    HometownCircleAdapter<CircleListBean> hometownCircleAdapter;
    CircleListP circleListP;
    /**
     * A 1-based page index. onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    int pageIndex = 1;
    int pageSize = 12;

    private ExitUtil exitUtil;


    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
        circleListP = new CircleListP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        tv_title.setText("老乡圈");
        circleListP.getlist(pageIndex, pageSize);
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setOrientation(gridLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(gridLayoutManager);
        hometownCircleAdapter = new HometownCircleAdapter<>();
        hometownCircleAdapter.setActivity(activity);
        xlv_list.setAdapter(hometownCircleAdapter);
        xlv_list.setLoadingListener(this);
        hometownCircleAdapter.setOnItemClickListener(new
                 BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", hometownCircleAdapter.getList().get(position).getId());
                // Only the circle id is passed; HometownCircleDetailUI reads it from the extras as
                // "id".
                startActivity(HometownCircleDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more, because a short page from an earlier load may have switched it
        // off.
        xlv_list.setLoadingMoreEnabled(true);
        pageIndex = 1;
        circleListP.getlist(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        circleListP.getlist(pageIndex, pageSize);
    }

    @Override
    public void setGetCircleListSuccess(List<CircleListBean> bean) {
        // The replace path: stops the refresh indicator and swaps in the new list.
        xlv_list.refreshComplete();
        hometownCircleAdapter.setList(bean);
        // A page shorter than pageSize is taken as the last page. With 7 items of 12, load-more
        // turns off. Exactly 12 leaves it on, so one more request runs, and it switches off if
        // that page is short or empty.
        if (bean.size()<pageSize){
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void addGetCircleListSuccess(List<CircleListBean> bean) {
        // The append path for later pages uses the same short-page check as the replace path.
        xlv_list.loadMoreComplete();
        hometownCircleAdapter.addList(bean);
        if (bean.size()<pageSize){
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls exitUtil.exit() and returns true, so the activity's default back handling
        // does not run.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitUtil.exit();
                return true;
        }
        // Only back is consumed. Every other key goes to the default key handling.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hometowncircle;
    }
}
