/*
 * Shows the user's release records in a paged XRecyclerView and offers six supply categories to
 * publish in. codeLogic fetches the user info; its success stores the verification state and loads
 * page 1, and onResume repeats the fetch while stored user info exists. Category taps go through
 * flageAuth, which sends the user to login, to verification or to EngClassActivity; login comes
 * back through onActivityResult with request 333 and triggers a fresh user info fetch. Tapping a
 * record opens RWebView.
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
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.ReleaseOneListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.ui.auth.AuthCenterUI;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ExitUtil;

import java.util.List;

public class ReleaseOneUI extends SuperFragmentActivity implements EngInfoListP.Face,
        XRecyclerView.LoadingListener, MineP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    private ExitUtil exitUtil;
    private ReleaseOneListAdapter<AttrListBean> releaseRecordListAdapter;
    private EngInfoListP engInfoListP;
    private MineP mineP;
    /**
     * Page number for the next getattrlist call; reset to 1 on refresh and increased by one on
     * load more.
     */
    private int page = 1;
    /**
     * Page size, also the threshold that ends load more: a page with fewer items is taken as the
     * last.
     */
    private int size = 10;
    private int sort = 1;
    private int isuer = 1;
    private int ftype = 0;
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.发布时间;
    /**
     * Stays 0 until the first user info arrives, so flageAuth treats the user as unverified before
     * then.
     */
    private int authentication;//0未认证

    @Override
    protected void onResume() {
        super.onResume();
        // Only refetches when some user info is stored; the null check covers a call before
        // initData has created mineP.
        if(!"".equals(DataUtil.getStringData(activity, "BZXX", "userinfo", ""))){
            if(mineP==null){
                mineP = new MineP(this,activity);
            }
            mineP.getUserInfo();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // codeLogic calls mineP.getUserInfo, so mineP must be set before it runs.
        mineP = new MineP(this, activity);
        exitUtil = new ExitUtil(activity);
        engInfoListP = new EngInfoListP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("发布与修改");
        initAdapter();
        // The list is not loaded here; getUserInfoSuccess loads it.
        mineP.getUserInfo();
    }

    private void initAdapter() {
        releaseRecordListAdapter = new ReleaseOneListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        xlv_list.setLoadingListener(this);
        releaseRecordListAdapter.setActivity(activity);
        xlv_list.setAdapter(releaseRecordListAdapter);
        releaseRecordListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens RWebView for the tapped record, passing jtype 1 with the record's ftype,
                // type and id read from the adapter's current list.
                Bundle bundle = new Bundle();
                AttrListBean attrListBean = releaseRecordListAdapter.getList().get(position);
                bundle.putInt("jtype",1);
                bundle.putInt("ftype",attrListBean.getFtype());
                bundle.putInt("type",attrListBean.getType());
                bundle.putInt("id",attrListBean.getId());
                startActivity(RWebView.class, bundle);
            }
        });


    }

    @OnClick({R.id.ll_gygr, R.id.ll_gybz, R.id.ll_gygfry,
            R.id.ll_gymb, R.id.ll_gyxxjj, R.id.ll_gyzzcl})
    void onClick(View view) {
        // Each case puts isRelease true, ftype 供应 and one category type, then goes through
        // flageAuth; only the type differs.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.ll_gygr://供应工人
                bundle.putBoolean("isRelease",true);
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.工人.value());
                flageAuth(EngClassActivity.class,bundle);
                break;
            case R.id.ll_gybz://供应班组
                bundle.putBoolean("isRelease",true);
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.班组.value());
                flageAuth(EngClassActivity.class,bundle);
                break;
            case R.id.ll_gygfry://供应管服人员
                bundle.putBoolean("isRelease",true);
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                flageAuth(EngClassActivity.class,bundle);
                break;
            case R.id.ll_gymb://供应模板
                bundle.putBoolean("isRelease",true);
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.模板.value());
                flageAuth(EngClassActivity.class,bundle);
                break;
            case R.id.ll_gyxxjj://供应设备机具
                bundle.putBoolean("isRelease",true);
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                flageAuth(EngClassActivity.class,bundle);
                break;
            case R.id.ll_gyzzcl://供应周转材料
                bundle.putBoolean("isRelease",true);
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                flageAuth(EngClassActivity.class,bundle);
                break;
        }
    }

    /**
     * Opens RWebView to edit a record, with otype 1 instead of the jtype the item tap sends, and
     * waits for a result under request code 111.
     */
    public void updateRelease(int ftype,int type,int id){
        Bundle bundle1 = new Bundle();
        bundle1.putInt("otype",1);
        bundle1.putInt("ftype",ftype);
        bundle1.putInt("type",type);
        bundle1.putInt("id",id);
        Intent intent = new Intent(activity,RWebView.class);
        intent.putExtras(bundle1);
        startActivityForResult(intent,111);
    }

    //访问发布信息权限
    private void flageAuth(Class<? extends Activity> rwclass, Bundle bundle){
        // Checks login first: an empty stored token means not logged in, and LoginUI is opened for
        // result 333 so onActivityResult can refresh the user info.
        String token = DataUtil.getStringData(activity, "BZXX", "token", "");
        if(TextUtils.isEmpty(token)){
            makeText("请先登录！");
            startActivityForResult(LoginUI.class,null,333);
            return;
        }
        // Logged in but unverified: the requested screen is not opened and the bundle is dropped.
        if(authentication==0){
            makeText("请先去进行认证");
            startActivity(AuthCenterUI.class, null);
        }else{
            startActivity(rwclass, bundle);
        }
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> listBeans) {
        // Ends the pull-to-refresh spinner and replaces the list; a full page of 10 keeps load
        // more on, while 7 items turn it off.
        xlv_list.refreshComplete();
        releaseRecordListAdapter.setList(listBeans);
        releaseRecordListAdapter.notifyDataSetChanged();
        if (listBeans.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        } else {
            xlv_list.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> listBeans) {
        // Appends the next page; load more is only ever switched off here, and a later refresh
        // turns it back on when that page is full.
        xlv_list.loadMoreComplete();
        releaseRecordListAdapter.addList(listBeans);
        releaseRecordListAdapter.notifyDataSetChanged();
        if (listBeans.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        engInfoListP.getattrlist(page, size, order, sort,
                isuer, ftype);
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting, so after the first page the call asks for page 2,
        // then 3.
        page += 1;
        engInfoListP.getattrlist(page, size, order, sort,
                isuer, ftype);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // Every user info fetch also reloads the list from the first page.
        authentication = userInfoBean.getAuthentication();//认证状态，0为未认证
        page = 1;
        engInfoListP.getattrlist(page, size, order, sort,
                isuer, ftype);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_one_ui;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Back from login: fetch user info again so the token and verification state apply to the
        // next tap.
        if(333 == requestCode){
            mineP.getUserInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        // Back calls exitUtil instead of finishing; other keys get default handling.
        return super.onKeyDown(keyCode, event);
    }
}
