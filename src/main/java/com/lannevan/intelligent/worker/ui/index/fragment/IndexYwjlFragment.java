/*
 * Shows a paged, searchable list of BusicomListBean items in an XRecyclerView, and tapping an item
 * opens BusinessDetailUI. initData creates the BusinessListP presenter. searchYwjlData, onRefresh
 * and onLoadMore all pass the shared curPage, pageSize and titleStr to its getlist. The single
 * setGetListSuccess callback reads curPage to decide whether to replace or append.
 * setGetListFailure shows the message and undoes the page step when a later page fails.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.IndexYwjlAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.p.business.BusinessListP;
import com.lannevan.intelligent.worker.ui.business.BusinessDetailUI;

import java.util.List;

/**
 * @ClassName : IndexYwjlFragment
 */
public class IndexYwjlFragment extends SuperFragment implements XRecyclerView.LoadingListener, BusinessListP.Face {

    /**
     * One instance is created at class load, and getInstance always returns it, so page and search
     * state are shared by every caller.
     */
    private static IndexYwjlFragment instance = new IndexYwjlFragment();
    @BindView(R.id.xrv_index)
    XRecyclerView xrv_index;

    private IndexYwjlAdapter<BusicomListBean> indexAdapter;

    private String titleStr = "";
    private int curPage = 1;
    private int pageSize = 10;


    private BusinessListP businessListP;

    public static IndexYwjlFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
        businessListP = new BusinessListP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_index.setLayoutManager(layoutManager);
        indexAdapter = new IndexYwjlAdapter<>();
        indexAdapter.setActivity(getActivity());
        xrv_index.setAdapter(indexAdapter);
        xrv_index.setLoadingListener(this);

        indexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes the adapter's current list, and that item's id goes to
                // BusinessDetailUI under the key "id".
                Bundle bundle = new Bundle();
                BusicomListBean business = indexAdapter.getList().get(position);
                bundle.putInt("id",business.getId());
                startActivity(BusinessDetailUI.class, bundle);
            }
        });
    }

    /**
     * 业务联盟搜索
     */
    public void searchYwjlData(String s) {
        curPage = 1;
        titleStr = s;
        // The first two arguments are null and 0 on every call in this class, so only the page,
        // size and search text vary.
        businessListP.getlist(null, 0, curPage, pageSize, titleStr);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        businessListP.getlist(null, 0, curPage, pageSize, titleStr);
    }

    @Override
    public void onLoadMore() {
        curPage++;
        businessListP.getlist(null, 0, curPage, pageSize, titleStr);
    }

    @Override
    public void setGetListSuccess(List<BusicomListBean> list) {
        // curPage shows which request this reply answers. A value of 1 comes from a search or
        // refresh, so the list is replaced. A value of 2 or more is a later page, so the items are
        // appended.
        if (1 == curPage) {
            indexAdapter.setList(list);
            xrv_index.refreshComplete();
        } else {
            indexAdapter.addList(list);
            xrv_index.loadMoreComplete();
        }
        indexAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGetListFailure(String str) {
        makeText(str);
        if (1 == curPage) {
            xrv_index.refreshComplete();
        } else {
            xrv_index.loadMoreComplete();
            // Undoes the increment from onLoadMore. If page 3 fails, curPage goes back to 2, and
            // the next load-more asks for page 3 again.
            curPage--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_index_search_child;
    }
}
