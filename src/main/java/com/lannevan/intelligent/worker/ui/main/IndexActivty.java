/*
 * Home screen showing a pull-to-refresh list of items from EngInfoListP beneath a header row
 * driven by HomeIndexAdapter. initData builds the list and adapter, wires the header callbacks,
 * creates the presenters and asks AdvP for banners; codeLogic then requests the first page. The
 * page, order and sort fields are shared state: header sort changes overwrite them, and each later
 * request, including a refresh, reuses them. Presenter callbacks fill the adapter and turn off
 * load-more once a response is shorter than one page.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.index.HomeIndexAdapter;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.base.AdvP;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;
import com.lannevan.intelligent.worker.ui.index.LocationSelectionUI;
import com.lannevan.intelligent.worker.ui.release.RWebView;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

/**
 * 首页
 */

public class IndexActivty extends SuperActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener, AdvP.Face {

    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    /**
     * Starting request state is page 1 of 10 items, sort 1, ordered by 浏览量.
     */
    int page = 1;
    int pagesize = 10;
    int sort = 1;
    OrderFieldTypeEnum order = OrderFieldTypeEnum.浏览量;
    EngInfoListP engInfoListP;
    AdvP advP;
    HomeIndexAdapter<AttrListBean> homeIndexAdapter;
    List<AdvListBean> banners;
    private ExitUtil exitUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void onResume() {
        super.onResume();
        xlv_list.setFocusable(false);
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager lm = new LinearLayoutManager(IndexActivty.this.activity);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(lm);
        xlv_list.setLoadingMoreEnabled(true);
        xlv_list.setPullRefreshEnabled(true);
        xlv_list.setLoadingListener(this);
        homeIndexAdapter = new HomeIndexAdapter<>();
        homeIndexAdapter.setActivity(activity);
        // One header row is reserved ahead of the data items.
        homeIndexAdapter.setmHeaderCount(1);
        homeIndexAdapter.setBaseHeadBean(null);
        xlv_list.setAdapter(homeIndexAdapter);
        exitUtil = new ExitUtil(activity);
        // The header calls back here: ChooseLocation opens LocationSelectionUI for result 111, and
        // getattrlist stores the chosen page, order and sort before requesting, so a later
        // pull-to-refresh keeps them.
        homeIndexAdapter.setHeadCallBack(new HomeIndexAdapter.HeadCallBack() {
            @Override
            public void ChooseLocation() {
                startActivityForResult(LocationSelectionUI.class, null, 111);
            }

            @Override
            public void getattrlist(int pag, OrderFieldTypeEnum ord, int sor) {
                IndexActivty.this.page = pag;
                IndexActivty.this.order = ord;
                IndexActivty.this.sort = sor;
                engInfoListP.getattrlist(page, pagesize, order, sort);
            }
        });
        homeIndexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                AttrListBean bean = (AttrListBean) homeIndexAdapter.getList().get(position);
                bundle.putInt("jtype", 1);
                bundle.putInt("id", bean.getId());
                bundle.putInt("ftype", bean.getFtype());
                bundle.putInt("type", bean.getType());
                startActivity(RWebView.class, bundle);
            }
        });
        // The header callback reads engInfoListP only when invoked, so it may be created after the
        // callback is registered; codeLogic uses this presenter for the first request.
        engInfoListP = new EngInfoListP(this, this);
        engInfoListP.setActivity(activity);
        advP = new AdvP(this, this);
        advP.getAdvList();
        // The header starts with no address until a location is chosen through request 111.
        homeIndexAdapter.setAddress(null);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        engInfoListP.getattrlist(page, pagesize, order, sort);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 and also reloads the banners.
        page = 1;
        engInfoListP.getattrlist(page, pagesize, order, sort);
        advP.getAdvList();
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> data) {
        xlv_list.refreshComplete();
        homeIndexAdapter.setList(data);
        homeIndexAdapter.notifyDataSetChanged();
        // A short page marks the end: with pagesize 10, a reply of 7 items disables load-more,
        // while exactly 10 keeps it on.
        if (data.size() < pagesize) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> data) {
        xlv_list.loadMoreComplete();
        homeIndexAdapter.addList(data);
        homeIndexAdapter.notifyDataSetChanged();
        // Same end-of-list rule as setGetListSuccess, applied to pages appended below the current
        // ones.
        if (data.size() < pagesize) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void setGetAdvListSuccess(List<AdvListBean> data) {
        banners = data;
        // An empty reply leaves the header's current banners in place, while banners still records
        // the empty list.
        if (banners.size() > 0) {
            homeIndexAdapter.setAdv(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 111:
                // Only OK results reach here, and the selection screen is expected to return
                // extras holding a serializable selectBean.
                LocateSelectBean locateSelectBean = (LocateSelectBean) data.getExtras().getSerializable("selectBean");
                homeIndexAdapter.setAddress(locateSelectBean);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through ExitUtil instead of closing the screen and is reported as handled;
        // other keys take the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
