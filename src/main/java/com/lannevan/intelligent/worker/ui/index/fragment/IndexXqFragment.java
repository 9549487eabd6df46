/*
 * Shows a vertical, paged list of AttrListBean items in an XRecyclerView and runs it again for a
 * search text. initData creates the EngInfoListP presenter. That presenter must exist before any
 * search, refresh or load-more call, because each of them calls getattrlist with the shared
 * curPage, pageSize, order, sort and titleStr fields. Replies come back through the Face
 * callbacks: setGetListSuccess replaces the list and addGetListSuccess appends to it. Both turn
 * load-more off when a page holds fewer than pageSize items.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.IndexXqAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;

import java.util.List;

/**
 * @ClassName : IndexXqFragment
 */
public class IndexXqFragment extends SuperFragment implements XRecyclerView.LoadingListener, EngInfoListP.Face {

    /**
     * A single instance is created when the class loads, and getInstance returns that same object
     * every time, so its page, search text and adapter stay with it between callers.
     */
    private static IndexXqFragment instance = new IndexXqFragment();
    @BindView(R.id.xrv_index)
    XRecyclerView xrv_index;

    private IndexXqAdapter<AttrListBean > indexAdapter;

    /**
     * This is the query state sent with every request. titleStr starts empty and only searchXqData
     * changes it, curPage counts from 1, and sort and order never change in this class.
     */
    private String titleStr = "";
    private int curPage = 1;
    private int sort = 1;
    private int pageSize = 10;
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.浏览量;


    private EngInfoListP engInfoListP;

    public static IndexXqFragment getInstance() {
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
        indexAdapter = new IndexXqAdapter<>();
        indexAdapter.setActivity(getActivity());
        xrv_index.setAdapter(indexAdapter);
        xrv_index.setLoadingListener(this);

        indexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    /**
     * Starts a new search at page 1 and keeps the text, so later refresh and load-more requests
     * still filter by it.
     */
    public void searchXqData(String s) {
        curPage = 1;
        titleStr = s;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, 1, titleStr);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, 1, titleStr);
    }

    @Override
    public void onLoadMore() {
        // curPage is raised before the request, so after page 1 the next request asks for page 2.
        curPage++;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, 1, titleStr);
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> list) {
        // Stops the refresh indicator, then replaces the adapter's items instead of appending to
        // them.
        xrv_index.refreshComplete();
        indexAdapter.setList(list);
        indexAdapter.notifyDataSetChanged();
        // With pageSize 10, a reply of 7 items counts as the last page and turns load-more off. A
        // full reply of 10 turns it back on, which matters after an earlier short page had turned
        // it off.
        if (list.size() < pageSize) {
            xrv_index.setLoadingMoreEnabled(false);
        } else {
            xrv_index.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> list) {
        // Appends the next page. A short page turns load-more off, and a full page leaves the
        // setting as it was.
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
