/*
 * Shows a paged, pull-to-refresh news list in one of two categories, chosen with a radio group.
 * The category, page and page size are passed to NewsListP.getlist, and the reply comes back
 * through the Face callbacks. Those callbacks use the shared page field to either replace or
 * extend the adapter's list. Tapping an item opens PWebView with a URL built from a string
 * resource and the item's id.
 */
package com.lannevan.intelligent.worker.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.news.InformationAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.news.NewsListBean;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.news.NewsListP;
import com.lannevan.intelligent.worker.ui.PWebView;

import java.util.List;

/**
 * 资讯
 */
public class InformationUI extends SuperFragmentActivity implements XRecyclerView.LoadingListener
        , NewsListP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.rg_cls)
    RadioGroup rg_cls;
    InformationAdapter<NewsListBean> informationAdapter;
    /**
     * page is 1-based and holds the page last requested. size is the page length sent with every
     * request.
     */
    int page = 1, size = 10;
    NewsListP newsListP;
    /**
     * Holds the category for the current list. Refresh and load-more reuse it, so they stay within
     * the selected category.
     */
    NewsTypeEnum newsTypeEnum;

    @Override
    protected void initData() {
        super.initData();
        newsTypeEnum=NewsTypeEnum.资讯;
        setBackShow();
        rg_cls.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids change the category. Any other id keeps the
                // previous category but still reloads from page 1.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_hyzx:
                        newsTypeEnum=NewsTypeEnum.资讯;
                        break;
                    case R.id.rb_shbt:
                        newsTypeEnum=NewsTypeEnum.生活百态;
                        break;
                }
                // a new category starts again from the first page
                page = 1;
                newsListP.getlist("", page, size, newsTypeEnum);
            }
        });
        // The adapter and presenter are created before the first request, because the success
        // callback writes into the adapter.
        initAdapter();
        newsListP = new NewsListP(this, this);
        newsListP.getlist("", page, size, newsTypeEnum);
        tv_title.setText("资讯");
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
               // The item id is appended as a query parameter. For id 42 the URL is the
               // h5_news_info resource value followed by "?id=42".
               String url= InformationUI.this.getString(R.string.h5_news_info)+"?id="+info.getId();
                bundle.putString("url",url);
                // The share type here is always the industry-news value, whichever category is
                // selected.
                bundle.putInt("shareType", ShareTypeEnum.分享行业资讯.value());
                bundle.putString("title",info.getTitle());
                bundle.putString("id",info.getId()+"");
                InformationUI.this.startActivity(PWebView.class,bundle);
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
            // Rolls back the failed page so the next load-more asks for the same page again. After
            // a failure on page 3, the next request is for page 3 once more.
            page--;
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_ui;
    }
}
