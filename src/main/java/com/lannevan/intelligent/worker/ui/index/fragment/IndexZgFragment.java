/*
 * Shows a paged, searchable list of AttrListBean items in an XRecyclerView, and tapping an item
 * opens RWebView with that item's identifiers. initData creates the EngInfoListP presenter, which
 * searchZgData, onRefresh and onLoadMore all call. Each call passes the shared curPage, pageSize,
 * order, sort and titleStr, with a trailing 0. setGetListSuccess replaces the items and
 * addGetListSuccess appends them. Both use the size of the reply to decide whether load-more stays
 * enabled.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.IndexZgAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;
import com.lannevan.intelligent.worker.ui.release.RWebView;

import java.util.List;

/**
 * @ClassName : IndexZgFragment
 */
public class IndexZgFragment extends SuperFragment implements XRecyclerView.LoadingListener, EngInfoListP.Face {

    /**
     * A single instance is created at class load and returned by every getInstance call, so its
     * query state and adapter are shared.
     */
    private static IndexZgFragment instance = new IndexZgFragment();
    @BindView(R.id.xrv_index)
    XRecyclerView xrv_index;

    private IndexZgAdapter<AttrListBean> indexAdapter;

    /**
     * This query state goes with each request. titleStr changes only through searchZgData, curPage
     * starts at 1, and sort and order stay fixed here.
     */
    private String titleStr = "";
    private int curPage = 1;
    private int sort = 1;
    private int pageSize = 10;
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.浏览量;


    private EngInfoListP engInfoListP;

    public static IndexZgFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
        engInfoListP = new EngInfoListP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        initAdapter();
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_index.setLayoutManager(layoutManager);
        indexAdapter = new IndexZgAdapter<>();
        indexAdapter.setActivity(getActivity());
        xrv_index.setAdapter(indexAdapter);
        xrv_index.setLoadingListener(this);

        indexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens RWebView with jtype always 1, plus the id, ftype and type of the item at
                // the tapped position in the adapter's list.
                Bundle bundle = new Bundle();
                AttrListBean zbXxBean = indexAdapter.getList().get(position);
                bundle.putInt("jtype",1);
                bundle.putInt("id",zbXxBean.getId());
                bundle.putInt("ftype",zbXxBean.getFtype());
                bundle.putInt("type",zbXxBean.getType());
                startActivity(RWebView.class, bundle);
            }
        });
    }

    /**
     * 人力平台--劳务分包搜索
     */
    public void searchZgData(String s) {
        curPage = 1;
        titleStr = s;
        // Resets to page 1 and keeps the search text, so later refresh and load-more requests go
        // on filtering by it.
        engInfoListP.getattrlist(curPage, pageSize, order, sort, titleStr, 0);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, titleStr, 0);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, so load-more after page 1 fetches page 2.
        curPage++;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, titleStr, 0);
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> list) {
        xrv_index.refreshComplete();
        indexAdapter.setList(list);
        indexAdapter.notifyDataSetChanged();
        // A page shorter than pageSize, for example 3 items out of 10, is taken as the last one
        // and turns load-more off; a full first page turns it back on.
        xrv_index.setLoadingMoreEnabled(list.size() >= pageSize);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> list) {
        // Appends the next page. A reply shorter than pageSize, for example 4 of 10, turns
        // load-more off, and a full reply leaves the setting unchanged.
        xrv_index.loadMoreComplete();
        indexAdapter.addList(list);
        indexAdapter.notifyDataSetChanged();
        if (list.size() < pageSize) {
            xrv_index.setLoadingMoreEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_index_search_child;
    }

}
