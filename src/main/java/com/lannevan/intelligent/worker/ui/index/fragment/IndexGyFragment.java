/*
 * Shows a paged, pull-to-refresh list of AttrListBean items that come from
 * EngInfoListP.getattrlist, called with 0 followed by the title filter as its last two arguments.
 * searchGyData, onRefresh and onLoadMore share curPage and titleStr. The first two reset to page
 * 1, and load-more moves one page ahead. The presenter answers through setGetListSuccess, which
 * replaces the list, or addGetListSuccess, which appends, and each turns load-more on or off by
 * page fullness. initData creates the presenter, so no request method may run before it.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.IndexGyAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;
import com.lannevan.intelligent.worker.ui.release.RWebView;

import java.util.List;

public class IndexGyFragment extends SuperFragment implements XRecyclerView.LoadingListener, EngInfoListP.Face {
    /**
     * Created eagerly and handed out by getInstance, so every caller shares one fragment and its
     * paging state.
     */
    private static IndexGyFragment instance = new IndexGyFragment();
    @BindView(R.id.xrv_index)
    XRecyclerView xrv_index;
    private String titleStr = "";
    /**
     * One-based page number sent with each request.
     */
    private int curPage = 1;
    private int sort = 1;
    private int pageSize = 10;
    /**
     * Sort field and the sort value above go unchanged into every request.
     */
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.浏览量;

    private EngInfoListP engInfoListP;

    private IndexGyAdapter<AttrListBean> indexAdapter;

    public static IndexGyFragment getInstance() {
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_index_search_child;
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

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_index.setLayoutManager(manager);
        indexAdapter = new IndexGyAdapter<>();
        indexAdapter.setActivity(getActivity());
        xrv_index.setAdapter(indexAdapter);
        xrv_index.setLoadingListener(this);

        indexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's list directly, so it must match the current data.
                AttrListBean bean5 = indexAdapter.getList().get(position);
                // jtype is always 1 from this list; the remaining keys copy the tapped item.
                bundle.putInt("jtype", 1);
                bundle.putInt("id", bean5.getId());
                bundle.putInt("ftype", bean5.getFtype());
                bundle.putInt("type", bean5.getType());
                startActivity(RWebView.class, bundle);
            }
        });
    }

    //根据条件
    public void searchGyData(String title) {
        // Starting again at page 1 keeps a new filter from continuing an older page count;
        // titleStr is kept for later refreshes and load-mores.
        curPage = 1;
        titleStr = title;
        // Argument order here is 0 then titleStr, the reverse of the other list fragments.
        engInfoListP.getattrlist(curPage, pageSize, order, sort, Integer.valueOf(0), titleStr);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, Integer.valueOf(0), titleStr);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request: with pages 1 and 2 shown, the next load asks for page 3.
        curPage++;
        engInfoListP.getattrlist(curPage, pageSize, order, sort, Integer.valueOf(0), titleStr);
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> list) {
        xrv_index.refreshComplete();
        indexAdapter.setList(list);
        indexAdapter.notifyDataSetChanged();
        // A full page keeps load-more on; for example 10 items with pageSize 10 enables it, while
        // 7 disables it.
        xrv_index.setLoadingMoreEnabled(list.size() >= pageSize);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> list) {
        xrv_index.loadMoreComplete();
        indexAdapter.addList(list);
        indexAdapter.notifyDataSetChanged();
        // Can only turn load-more off; it is turned back on only by a fresh list in
        // setGetListSuccess.
        if (list.size() < pageSize) {
            xrv_index.setLoadingMoreEnabled(false);
        }
    }
}
