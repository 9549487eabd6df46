/*
 * Lists the user's attribute items in a pull-to-refresh, load-more XRecyclerView, and opens
 * RWebView for a tapped row. initData creates the two presenters that codeLogic then uses.
 * codeLogic builds the adapter and asks MineP for user info, and only getUserInfoSuccess makes the
 * first list request. Every request to EngInfoListP sends the shared page, size, order, sort,
 * isuer and newType fields. Replies come back through setGetListSuccess, which replaces the rows,
 * or addGetListSuccess, which appends them; the header callback, refresh, load-more and a
 * completed login all feed into that same request path.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.ReleaseTwoListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.ui.auth.AuthCenterUI;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

public class ReleaseTwoUI extends SuperFragmentActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener, MineP.Face {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    //适配器
    private ReleaseTwoListAdapter<AttrListBean> releaseAdapter;

    /**
     * Page sent with the next request. It is reset to 1 by refresh, a header type change or fresh
     * user info, and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Rows per page. A reply shorter than this is taken as the last page and turns load-more off.
     */
    private int size = 10;
    private int sort = 1;
    private int isuer = 1;
    private int ftype = 0;
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.发布时间;
    /**
     * Type filter reported by the adapter's HeadCallBack and sent as the last request argument; it
     * stays 0 until the callback fires.
     */
    private int newType = 0;

    private EngInfoListP engInfoListP;
    private ExitUtil exitUtil;
    private MineP mineP;
    /**
     * Copied from the fetched user info. While it is 0, including before the first fetch returns,
     * flageAuth opens AuthCenterUI instead of the target screen.
     */
    private int authentication;

    @Override
    protected void onResume() {
        super.onResume();
        // User info is refetched only when a stored userinfo string exists. Each successful fetch
        // also reloads the list from page 1.
        if (!"".equals(DataUtil.getStringData(activity,"BZXX","userinfo",""))) {
            // Creates the presenter here when it has not been set yet, so the refetch below has
            // something to call.
            if (mineP == null) {
                mineP = new MineP(this, activity);
            }
            mineP.getUserInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_two_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        mineP = new MineP(this, activity);
        exitUtil = new ExitUtil(activity);
        engInfoListP=new EngInfoListP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("发布与修改");
        initAdapter();
        // The list is not requested here; it loads once the user info arrives in
        // getUserInfoSuccess.
        mineP.getUserInfo();
    }

    //初始化列表
    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(layoutManager);
        xlv_list.setLoadingMoreEnabled(true);
        xlv_list.setPullRefreshEnabled(true);
        xlv_list.setLoadingListener(this);

        releaseAdapter = new ReleaseTwoListAdapter<>();
        releaseAdapter.setActivity(activity);
        // Declares one header row to the adapter, with no header bean supplied.
        releaseAdapter.setmHeaderCount(1);
        releaseAdapter.setBaseHeadBean(null);

        xlv_list.setAdapter(releaseAdapter);
        releaseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // The row's ftype, type and id go to RWebView with jtype 1. This differs from
                // updateRelease, which sends otype 1 and waits for a result.
                AttrListBean data = releaseAdapter.getList().get(position);
                bundle.putInt("jtype", 1);
                bundle.putInt("ftype", data.getFtype());
                bundle.putInt("type", data.getType());
                bundle.putInt("id", data.getId());
                startActivity(RWebView.class, bundle);
            }
        });

        releaseAdapter.setHeadCallBack(new ReleaseTwoListAdapter.HeadCallBack() {
            @Override
            public void getReleaseList(int type) {
                // A new type restarts paging at page 1 with the new filter.
                newType=type;
                page=1;
                engInfoListP.getattrList(page, size, order, sort, isuer, newType);
            }
        });
    }

    //修改发布
    public void updateRelease(int ftype, int type, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("otype", 1);
        bundle.putInt("ftype", ftype);
        bundle.putInt("type", type);

        bundle.putInt("id", id);
        Intent intent = new Intent(activity, RWebView.class);
        intent.putExtras(bundle);
        // Opened for a result with request code 111.
        startActivityForResult(intent, 111);
    }

    //是否登录和认证
    public void flageAuth(Class<? extends Activity> cls, Bundle bundle) {
        String token = DataUtil.getStringData(activity, "BZXX", "token", "");
        if (TextUtils.isEmpty(token)) {//是否登录
            makeText("请先登录！");
            // Request code 333 brings a successful login back to onActivityResult, which refetches
            // user info and so reloads the list.
            startActivityForResult(LoginUI.class, null, 333);
            return;
        }

        if (authentication == 0) {//是否认证
            makeText("请先去进行认证");
            startActivity(AuthCenterUI.class, null);
        } else {//跳入相应界面
            startActivity(cls, bundle);
        }
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> data) {
        xlv_list.refreshComplete();
        releaseAdapter.setList(data);
        releaseAdapter.notifyDataSetChanged();
        // Load-more stays on only after a full page: with size 10, a reply of 10 rows keeps it on
        // and a reply of 7 rows turns it off.
        xlv_list.setLoadingMoreEnabled(data.size() >= size);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> data) {
        xlv_list.loadMoreComplete();
        releaseAdapter.addList(data);
        releaseAdapter.notifyDataSetChanged();
        // A short page, for example 4 of 10 rows, marks the end of the list.
        if (data.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        page=1;
        engInfoListP.getattrList(page, size, order, sort, isuer,newType);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so a first load-more after page 1 asks for page
        // 2.
        page++;
        engInfoListP.getattrList(page, size, order, sort, isuer ,newType);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        authentication = data.getAuthentication();
        // A refetch after login or onResume restarts the list from page 1.
        page = 1;
        engInfoListP.getattrList(page, size, order, sort, isuer , newType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 333: // 登录
                mineP.getUserInfo();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs exitUtil.exit() instead of finishing this screen. Other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
