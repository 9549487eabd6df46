/*
 * Shows a paged, searchable list of NewsListBean items in an XRecyclerView, and tapping an item
 * opens PWebView on a page for that item. initData creates the NewsListP presenter. searchZxData,
 * onRefresh and onLoadMore call its getlist with the shared titleStr, curPage, pageSize and
 * newsTypeEnum. setGetListSuccess reads curPage to choose between replacing and appending.
 * setGetListFailure shows the message and steps curPage back after a later page fails.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.IndexZxAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.news.NewsListBean;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.news.NewsListP;
import com.lannevan.intelligent.worker.ui.PWebView;

import java.util.List;

/**
 * @ClassName : IndexZxFragment
 */
public class IndexZxFragment extends SuperFragment implements XRecyclerView.LoadingListener, NewsListP.Face {

    /**
     * The instance is created once at class load, and getInstance always returns it, so search
     * text and page survive between callers.
     */
    private static IndexZxFragment instance = new IndexZxFragment();
    @BindView(R.id.xrv_index)
    XRecyclerView xrv_index;

    private IndexZxAdapter<NewsListBean> indexAdapter;

    private String titleStr = "";
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * This value stays at 资讯 and is sent with every getlist request from this class.
     */
    private NewsTypeEnum newsTypeEnum = NewsTypeEnum.资讯;

    private NewsListP newsListP;

    public static IndexZxFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
        newsListP = new NewsListP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_index.setLayoutManager(layoutManager);
        indexAdapter = new IndexZxAdapter<>();
        indexAdapter.setActivity(getActivity());
        xrv_index.setAdapter(indexAdapter);
        xrv_index.setLoadingListener(this);

        indexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                NewsListBean zxxqBean = indexAdapter.getList().get(position);
                // The address is the h5_news_info string resource followed by "?id=" and the item
                // id, so id 42 ends in ?id=42. The share type, the title and the id as a string
                // also go in the bundle.
                bundle.putString("url", getString(R.string.h5_news_info) + "?id=" + zxxqBean.getId());
                bundle.putInt("shareType", ShareTypeEnum.分享行业资讯.value());
                bundle.putString("title", zxxqBean.getTitle());
                bundle.putString("id", zxxqBean.getId() + "");
                startActivity(PWebView.class, bundle);
            }
        });
    }

    /**
     * 行业资讯搜索
     */
    public void searchZxData(String s) {
        curPage = 1;
        titleStr = s;
        // Starts over at page 1 and keeps the text, so refresh and load-more continue the same
        // search.
        newsListP.getlist(titleStr, curPage, pageSize, newsTypeEnum);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        newsListP.getlist(titleStr, curPage, pageSize, newsTypeEnum);
    }

    @Override
    public void onLoadMore() {
        curPage++;
        newsListP.getlist(titleStr, curPage, pageSize, newsTypeEnum);
    }

    @Override
    public void setGetListSuccess(List<NewsListBean> list) {
        // A curPage of 1 means a search or refresh, so the items are replaced. Any later page is
        // appended, and the matching indicator is stopped in each case.
        if (1 == curPage) {
            indexAdapter.setList(list);
            xrv_index.refreshComplete();
        } else {
            indexAdapter.addList(list);
            xrv_index.loadMoreComplete();
        }
    }

    @Override
    public void setGetListFailure(String str) {
        makeText(str);
        if (1 == curPage) {
            xrv_index.refreshComplete();
        } else {
            // Takes back the step made in onLoadMore. If page 2 fails, curPage returns to 1, and
            // the next load-more asks for page 2 again.
            curPage--;
            xrv_index.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_index_search_child;
    }
}
