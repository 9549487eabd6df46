/*
 * Lists the entries of one hometown circle in a three-column grid with pull-to-refresh and
 * load-more paging. initData prepares the adapter, reads the circle id cid and asks CircleCirListP
 * for the first page of 12. CircleCirListP answers through setGetCircleListSuccess or
 * setGetCircleListFailure. Those callbacks check page to decide between replacing and appending,
 * and which loading indicator to stop. Tapping an entry opens HometownCircleDetail1UI with that
 * entry's id, name and image path.
 */
package com.lannevan.intelligent.worker.ui.hometowncircle;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.circle.HometownCircleDetailAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.circle.CircleCirListBean;
import com.lannevan.intelligent.worker.p.circle.CircleCirListP;

import java.util.List;

/**
 * 老乡圈详情
 */
public class HometownCircleDetailUI extends SuperFragmentActivity implements CircleCirListP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;

    HometownCircleDetailAdapter<CircleCirListBean> hometownCircleDetailAdapter;
    CircleCirListP circleCirListP;
    /**
     * A 1-based page shared between requests and callbacks. onRefresh resets it to 1 and
     * onLoadMore increments it before requesting. A failed later page decrements it, so 2 fails,
     * goes back to 1, and the next load-more asks for 2 again.
     */
    int page = 1;
    int size = 12;
    int cid;

    @Override
    protected void initData() {
        super.initData();
        // The adapter and its listeners are set up before the first request, so a result always
        // has an adapter to fill.
        initAdapter();
        setBackShow();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        // The circle id defaults to 0 when the extras lack "id". It is sent with every page
        // request.
        cid = getIntent().getExtras().getInt("id", 0);
        circleCirListP = new CircleCirListP(this, this);
        circleCirListP.getlist(page, size, cid);
        tv_title.setText("老乡圈");
    }

    private void initAdapter(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(gridLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(gridLayoutManager);
        hometownCircleDetailAdapter = new HometownCircleDetailAdapter<>();
        hometownCircleDetailAdapter.setActivity(activity);
        xlv_list.setLoadingListener(this);
        xlv_list.setAdapter(hometownCircleDetailAdapter);
        // The extra keys "id", "content" and "codeimg" are the ones HometownCircleDetail1UI reads.
        // The entry's name becomes that screen's share text, and its imgurl becomes the image
        // path.
        hometownCircleDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", hometownCircleDetailAdapter.getList().get(position).getId());
                bundle.putString("content", hometownCircleDetailAdapter.getList().get(position).getName());
                bundle.putString("codeimg", hometownCircleDetailAdapter.getList().get(position).getImgurl());
                startActivity(HometownCircleDetail1UI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        circleCirListP.getlist(page, size, cid);
    }

    @Override
    public void onLoadMore() {
        page++;
        circleCirListP.getlist(page, size, cid);
    }

    @Override
    public void setGetCircleListSuccess(List<CircleCirListBean> bean) {
        // Page 1 means a first load or refresh, so the list is replaced and the refresh indicator
        // stopped. Any later page is appended and the load-more indicator stopped.
        if (page == 1) {
            hometownCircleDetailAdapter.setList(bean);
            xlv_list.refreshComplete();
        } else {
            hometownCircleDetailAdapter.addList(bean);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setGetCircleListFailure(String message) {
        makeText(message);
        // Stops whichever indicator the failed request started, and for later pages rolls page
        // back so the page is retried.
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hometown_circle_detail_ui;
    }
}
