/*
 * Lists posted records page by page through EngInfoListP, ten rows per page with a fixed order and
 * sort. codeLogic sets up the list and requests page 1. EngInfoListP answers with
 * setGetListSuccess to replace the list, or addGetListSuccess to append a later page.
 * Pull-to-refresh, load-more and a RESULT_OK return from request 111 all share the page counter.
 * Tapping a row opens RWebView with jtype 1 and the row's id, ftype and type. updateRelease opens
 * RWebView with otype 1 and waits for its result.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.MyReleaseOneListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;

import java.util.List;

/**
 * 个人发布记录
 */
public class MyReleaseOneUI extends SuperFragmentActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;


    private MyReleaseOneListAdapter<AttrListBean> releaseRecordListAdapter;

    private EngInfoListP engInfoListP;

    /**
     * page is the only query value that changes: refresh and a return from request 111 reset it to
     * 1, and load-more increments it. size is also the threshold for the short-page test that ends
     * paging.
     */
    private int page = 1, size = 10, sort = 1;
    private int isuer = 1;
    /**
     * Stays 0 and is sent as the last query argument. It is a separate value from updateRelease's
     * ftype parameter.
     */
    private int ftype = 0;//配置类型
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.发布时间;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release_one_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        engInfoListP = new EngInfoListP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackShow();
        // initAdapter must run before the first request and before the item listener is set,
        // because both use the adapter and list it creates.
        initAdapter();
        tv_title.setText("我的发布");
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
        title_top.setBackgroundColor(getResources().getColor(R.color.white));

        releaseRecordListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's own bean supplies id, ftype and type.
                AttrListBean bean = (AttrListBean) releaseRecordListAdapter.getList().get(position);
                bundle.putInt("jtype", 1);
                bundle.putInt("id", bean.getId());
                bundle.putInt("ftype", bean.getFtype());
                bundle.putInt("type", bean.getType());

                startActivity(RWebView.class, bundle);
            }
        });
    }

    private void initAdapter() {
        releaseRecordListAdapter = new MyReleaseOneListAdapter<AttrListBean>();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(manager);
        // This activity receives onRefresh and onLoadMore from the list.
        xlv_list.setLoadingListener(this);
        releaseRecordListAdapter.setActivity(activity);

        xlv_list.setAdapter(releaseRecordListAdapter);
    }

    /**
     * Starts RWebView under request 111; a RESULT_OK return makes onActivityResult reload from
     * page 1.
     */
    public void updateRelease(int ftype, int type, int id) {

        Bundle bundle = new Bundle();
        bundle.putInt("otype", 1);//更新
        bundle.putInt("ftype", ftype);
        bundle.putInt("type", type);
        bundle.putInt("id", id);

        Intent intent = new Intent(activity, RWebView.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> list) {
        // Stops the pull indicator, then replaces every row with this first page.
        xlv_list.refreshComplete();
        releaseRecordListAdapter.setList(list);
        releaseRecordListAdapter.notifyDataSetChanged();
        // A page shorter than size means there is nothing more to load. For example, size 10 with
        // 7 rows returned turns off load-more, and a refresh turns it back on.
        if (list.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> list) {
        xlv_list.loadMoreComplete();
        // Appends, keeping earlier pages. The same short-page rule ends paging: pages of 10, 10
        // and then 3 rows stop load-more after the third.
        releaseRecordListAdapter.addList(list);
        releaseRecordListAdapter.notifyDataSetChanged();
        if (list.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Re-enabled before the request, so a list that had reached its end can page again after a
        // refresh.
        xlv_list.setLoadingMoreEnabled(true);
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);

    }

    @Override
    public void onLoadMore() {
        // page moves up before the request, so the first load-more asks for page 2.
        page++;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 111 reloads. The reload restarts from page 1.
        switch (resultCode) {
            case RESULT_OK:
                if (111 == requestCode) {
                    page = 1;
                    engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
                }
                break;
        }
    }
}
