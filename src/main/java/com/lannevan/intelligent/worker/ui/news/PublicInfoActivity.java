/*
 * Shows a paged, pull-to-refresh news list for a single category that is chosen by the caller
 * through intent extras. The category picks both the screen title and what NewsListP.getlist
 * returns. The reply comes back through the Face callbacks, which use the shared page field to
 * either replace or extend the list. Tapping an item opens PWebView with the item's URL and the
 * share type passed in by the caller.
 */
package com.lannevan.intelligent.worker.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.news.InformationAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.news.NewsListBean;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.p.news.NewsListP;
import com.lannevan.intelligent.worker.ui.PWebView;

import java.util.List;

public class PublicInfoActivity extends SuperFragmentActivity implements XRecyclerView.LoadingListener
        , NewsListP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.title_top)
    RelativeLayout title_top;
    InformationAdapter<NewsListBean> informationAdapter;
    /**
     * page is 1-based and holds the page last requested. size is the page length sent with every
     * request.
     */
    int page = 1, size = 10;
    NewsListP newsListP;
    NewsTypeEnum newsTypeEnum;
    /**
     * Read from the intent and passed on unchanged to the detail screen.
     */
    private int shareType = 0;

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        // The activity must be started with an extras bundle, because both lines read from
        // getExtras() without a check. A missing "shareType" key falls back to 0.
        shareType = getIntent().getExtras().getInt("shareType", 0);
        // The integer extra "type", with a default of 0, is converted to the category through
        // NewsTypeEnum.valueOf.
        newsTypeEnum=NewsTypeEnum.valueOf(getIntent().getExtras().getInt("type",0));
        // The title is the category's toString text.
        tv_title.setText(newsTypeEnum.toString());
        // The adapter exists before the first request, because the success callback writes into
        // it.
        initAdapter();
        newsListP = new NewsListP(this, this);
        newsListP.getlist("", page, size, newsTypeEnum);
    }

    void initAdapter() {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager2);
        xlv_list.setLoadingListener(this);
        informationAdapter = new InformationAdapter<>();
        informationAdapter.setActivity(activity);
        xlv_list.setAdapter(informationAdapter);
        informationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                NewsListBean info=informationAdapter.getList().get(position);
               // Appends the item id as a query parameter, so id 42 gives the h5_news_info value
               // followed by "?id=42".
               String url= PublicInfoActivity.this.getString(R.string.h5_news_info)+"?id="+info.getId();
                bundle.putString("url",url);
                bundle.putString("title", info.getTitle());
                bundle.putString("id",info.getId()+"");
                bundle.putInt("shareType", shareType);
                PublicInfoActivity.this.startActivity(PWebView.class,bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        newsListP.getlist("", page, size, newsTypeEnum);
    }

    @Override
    public void onLoadMore() {
        page++;
        newsListP.getlist("", page, size, newsTypeEnum);
    }

    @Override
    public void setGetListSuccess(List<NewsListBean> list) {
        // On page 1 the list is replaced and the refresh spinner ends. On later pages the items
        // are appended and the load-more footer ends.
        if (page == 1) {
            informationAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            informationAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setGetListFailure(String error) {
        makeText(error);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            // Rolls back the failed page, so a failure on page 3 leaves page at 2 and the next
            // load-more asks for page 3 again.
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_info;
    }
}
