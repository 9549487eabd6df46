package com.lannevan.intelligent.worker.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.HomeIndexOneAdapter;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.base.AdvP;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;
import com.lannevan.intelligent.worker.ui.index.IndexSearchOneActivty;
import com.lannevan.intelligent.worker.ui.index.LocationSelectionUI;
import com.lannevan.intelligent.worker.ui.index.ScanActivity;
import com.lannevan.intelligent.worker.ui.release.RWebView;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

/**
 * @function 第一个首页
 */
public class IndexOneActivty extends SuperActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener,
        AdvP.Face {
    /**
     * Both views are filled by IndexOneActivty_ViewBinding before initData runs.
     */
    @BindView(R.id.tv_title_locate)
    TextView tv_title_locate;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    private HomeIndexOneAdapter<AttrListBean> homeIndexAdapter;
    private EngInfoListP engInfoListP;
    private AdvP advP;
    private ExitUtil exitUtil;
    /**
     * Pages start at 1: onRefresh resets to 1 and onLoadMore adds one before each request.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every request; any page with fewer rows than this turns load-more off.
     */
    private int pagesize = 10;


    /**
     * Current sort and order, set by the header callback and reused by refresh and load-more.
     */
    private int sort = 1;


    private OrderFieldTypeEnum order = OrderFieldTypeEnum.浏览量;

    @Override
    public void onResume() {
        super.onResume();
        xlv_list.setFocusable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_one;
    }

    @Override
    protected void initData() {
        super.initData();
        engInfoListP = new EngInfoListP(this, this);
        engInfoListP.setActivity(activity);
        exitUtil = new ExitUtil(activity);
        advP = new AdvP(this, this);
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The title shows the address held in MyApplication.Location until a new place is picked
        // (request 111).
        tv_title_locate.setText(MyApplication.Location.getAddress());
        // The first page is loaded with the default order and sort; ads are fetched alongside.
        engInfoListP.getattrlist(pageIndex, pagesize, order, sort);
        advP.getAdvList();
    }

    /**
     * 适配器
     */
    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(manager);
        xlv_list.setLoadingMoreEnabled(true);
        xlv_list.setPullRefreshEnabled(true);
        xlv_list.setLoadingListener(this);
        homeIndexAdapter = new HomeIndexOneAdapter<>();
        homeIndexAdapter.setActivity(activity);
        // One header row sits above the list items; ads and the sort controls go through the
        // adapter.
        homeIndexAdapter.setmHeaderCount(1);
        homeIndexAdapter.setBaseHeadBean(null);
        xlv_list.setAdapter(homeIndexAdapter);
        homeIndexAdapter.setHeadCallBack(new HomeIndexOneAdapter.HeadCallBack() {
            @Override
            public void getattrlist(int page, OrderFieldTypeEnum order, int sort) {
                // The chosen order and sort are stored first so later refresh and load-more
                // requests keep them. The page comes from the header and becomes pageIndex.
                IndexOneActivty.this.order = order;
                IndexOneActivty.this.sort = sort;
                pageIndex = page;
                xlv_list.setLoadingMoreEnabled(true);
                engInfoListP.getattrlist(pageIndex, pagesize, IndexOneActivty.this.order, IndexOneActivty.this.sort);
            }
        });
        homeIndexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                Bundle bundle = new Bundle();
                AttrListBean bean = homeIndexAdapter.getList().get(postion);
                // RWebView gets jtype 1 plus the item's id, ftype and type.
                bundle.putInt("jtype", 1);
                bundle.putInt("id", bean.getId());
                bundle.putInt("ftype", bean.getFtype());
                bundle.putInt("type", bean.getType());
                startActivity(RWebView.class, bundle);

            }
        });
    }

    @OnClick({R.id.ll_choose_location, R.id.iv_title_scan, R.id.iv_title_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_location:
                // 111 must match the case in onActivityResult.
                startActivityForResult(LocationSelectionUI.class, null, 111);
                break;
            case R.id.iv_title_scan: //扫码
                startActivity(ScanActivity.class, null);
                break;
            case R.id.iv_title_search:
                startActivity(IndexSearchOneActivty.class, null);
                break;
        }

    }

    @Override
    public void onRefresh() {
        // A short page may have turned load-more off, so a refresh turns it back on.
        xlv_list.setPullRefreshEnabled(true);
        xlv_list.setLoadingMoreEnabled(true);
        pageIndex = 1;
        engInfoListP.getattrlist(pageIndex, pagesize, order, sort);
        advP.getAdvList();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        engInfoListP.getattrlist(pageIndex, pagesize, order, sort);
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> list) {
        // A refresh result replaces the list. An empty list or 7 rows (under 10) also ends
        // load-more.
        xlv_list.refreshComplete();
        homeIndexAdapter.setList(list);
        homeIndexAdapter.notifyDataSetChanged();
        if (list.size() < pagesize) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> list) {
        // A load-more result is appended to the rows already shown.
        xlv_list.loadMoreComplete();
        homeIndexAdapter.addList(list);
        homeIndexAdapter.notifyDataSetChanged();
        if (list.size() < pagesize) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void setGetAdvListSuccess(List<AdvListBean> list) {
        // An empty ad list keeps whatever ads are already shown.
        if (list.size() > 0) {
            homeIndexAdapter.setAdv(list);
        }
    }

    /**
     * 获取回调数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //requestCode 请求码  resultCode 返回码
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped. On RESULT_OK, data and its extras must not be null.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 111:
                LocateSelectBean locateBean = (LocateSelectBean) data.getExtras().getSerializable("selectBean");
                tv_title_locate.setText(locateBean.getAddress());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exitUtil.exit() and does not finish the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        // Other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
