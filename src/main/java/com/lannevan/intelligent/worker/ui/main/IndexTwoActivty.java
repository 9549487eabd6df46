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
import com.lannevan.intelligent.worker.p.login.LoginP;
import com.lannevan.intelligent.worker.ui.index.IndexSearchTwoActivty;
import com.lannevan.intelligent.worker.ui.index.LocationSelectionUI;
import com.lannevan.intelligent.worker.ui.index.ScanActivity;
import com.lannevan.intelligent.worker.ui.release.RWebView;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

/**
 * 第二个首页
 */
public class IndexTwoActivty extends SuperActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener,
        AdvP.Face {
    /**
     * Both views are filled by IndexTwoActivty_ViewBinding before initData runs.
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
     * Holds the last code returned by the scan screen (request 222).
     */
    private String codePath = "";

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
        return R.layout.activity_index_two;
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
                // The chosen order and sort are stored first so later requests keep them. The page
                // comes from the header; like a refresh, it resets pageIndex and turns load-more on.
                IndexTwoActivty.this.order = order;
                IndexTwoActivty.this.sort = sort;
                pageIndex = page;
                xlv_list.setLoadingMoreEnabled(true);
                engInfoListP.getattrlist(page, pagesize, IndexTwoActivty.this.order, IndexTwoActivty.this.sort);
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
                startActivityForResult(LocationSelectionUI.class, null, 111);
                break;
            case R.id.iv_title_scan: //扫码
                // Unlike the first home screen, scanning here waits for a result: request 222
                // handles code login.
                startActivityForResult(ScanActivity.class, null, 222);
                break;
            case R.id.iv_title_search:
                startActivity(IndexSearchTwoActivty.class, null);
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
            case 222:
                // The scanned value arrives in the "codePath" extra and goes straight to the code
                // login request.
                codePath = data.getExtras().getString("codePath");
                new LoginP(new LoginP.CodeFace() {
                    @Override
                    public void loginSuccess(String data) {
                        // Success only shows a message; this screen does not change.
                        makeText("登录成功");
                    }
                }, activity).putCodeLoginData(codePath);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        // Back goes to exitUtil.exit(); every other key reaches the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
