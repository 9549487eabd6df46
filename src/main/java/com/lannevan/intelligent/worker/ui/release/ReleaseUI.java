/*
 * Shows entry tiles for starting a new item, together with a paginated, pull-to-refresh list of
 * the user's existing items; a tapped row opens RWebView. rg_rw switches which of two tile panels
 * is visible. rg_rmfj sets ftype, the filter every list request sends along with page, size,
 * order, sort and isuer. codeLogic uses the presenters made in initData: it builds the adapter and
 * asks MineP for user info, and getUserInfoSuccess then stores the authentication flag and loads
 * page 1. Tiles in one group open EngClassActivity directly, while the other group must first pass
 * flageAuth's login and verification checks.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.ReleaseListAdapter;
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

public class ReleaseUI extends SuperFragmentActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener, MineP.Face {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rg_rw)
    RadioGroup rg_rw;
    @BindView(R.id.rg_rmfj)
    RadioGroup rg_rmfj;
    @BindView(R.id.ll_recruit)
    LinearLayout ll_recruit;
    @BindView(R.id.ll_work)
    LinearLayout ll_work;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    //适配器
    private ReleaseListAdapter<AttrListBean> releaseRecordListAdapter;

    /**
     * Next page to request. It is set to 1 whenever the list restarts and raised by one on
     * load-more.
     */
    private int page = 1;
    /**
     * Rows per page. A reply with fewer rows than this ends load-more.
     */
    private int size = 10;
    private int sort = 1;
    private int isuer = 1;
    /**
     * List filter sent with each request: 0 for rb_gy and 1 for rb_xq. It starts at 0 while
     * neither button has been pressed.
     */
    private int ftype = 0;
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.发布时间;

    private EngInfoListP engInfoListP;
    private ExitUtil exitUtil;
    private MineP mineP;
    /**
     * Set from fetched user info. The value 0, which it also holds before any fetch returns, makes
     * flageAuth redirect to AuthCenterUI.
     */
    private int authentication;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        mineP = new MineP(this, this);
        exitUtil = new ExitUtil(activity);
        engInfoListP=new EngInfoListP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_title.setText("发布与修改");
        initAdapter();
        // The first list request is made from getUserInfoSuccess, not here.
        mineP.getUserInfo();

        // The first button is checked before the listener is attached, so this initial check
        // changes no visibility. The layout's own visibility stands until the user switches.
        rg_rw.check(rg_rw.getChildAt(0).getId());
        rg_rw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_recruit shows ll_work and hides ll_recruit, and rb_work does the opposite.
                // Any other id leaves both panels as they are.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_recruit:
                        ll_recruit.setVisibility(View.GONE);
                        ll_work.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_work:
                        ll_recruit.setVisibility(View.VISIBLE);
                        ll_work.setVisibility(View.GONE);
                        break;
                }
            }
        });

        rg_rmfj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id keeps the current page and ftype, but the list below is
                // still cleared and reloaded.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_gy:
                        page=1;
                        ftype=0;
                        break;
                    case R.id.rb_xq:
                        page=1;
                        ftype=1;
                        break;
                }
                // Empties the list returned by getList() and redraws before the new request, so
                // rows for the previous filter are not shown while it runs.
                releaseRecordListAdapter.getList().clear();
                releaseRecordListAdapter.notifyDataSetChanged();
                engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
            }
        });
    }

    //初始化列表
    private void initAdapter(){
        // Unlike ReleaseTwoUI, no header count is set here. Load-more is left at the widget's
        // default until the first reply sets it.
        releaseRecordListAdapter = new ReleaseListAdapter<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(layoutManager);
        xlv_list.setLoadingListener(this);
        releaseRecordListAdapter.setActivity(activity);

        xlv_list.setAdapter(releaseRecordListAdapter);
        releaseRecordListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // The row position indexes getList() directly. The bundle carries jtype 1 with the
                // item's ftype, type and id.
                AttrListBean data = releaseRecordListAdapter.getList().get(position);
                bundle.putInt("jtype", 1);
                bundle.putInt("ftype", data.getFtype());
                bundle.putInt("type", data.getType());
                bundle.putInt("id", data.getId());
                startActivity(RWebView.class, bundle);
            }
        });
    }

    //加点击事件
    @OnClick({R.id.ll_gybz, R.id.ll_gygfwy, R.id.ll_gygr, R.id.ll_gyzzcl, R.id.ll_gyxxjj, R.id.ll_gymb,
              R.id.ll_xqbz, R.id.ll_xqgfwy, R.id.ll_xqgw, R.id.ll_xqmb, R.id.ll_xqxxjj, R.id.ll_xqzhcl})
    void onClick(View v) {
        // A fresh bundle per click carries ftype and type to EngClassActivity. Each of the twelve
        // bound ids has a case below.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The ll_gy tiles send EngTypeEnum.需求 and open the screen with no login or
            // verification check.
            case R.id.ll_gygr:
                bundle.putInt("ftype", EngTypeEnum.需求.value());
                bundle.putInt("type", EngClassTypeEnum.工人.value());
                startActivity(EngClassActivity.class, bundle);
                break;
            case R.id.ll_gygfwy:
                bundle.putInt("ftype", EngTypeEnum.需求.value());
                bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                startActivity(EngClassActivity.class, bundle);
                break;
            case R.id.ll_gymb:
                bundle.putInt("ftype", EngTypeEnum.需求.value());
                bundle.putInt("type", EngClassTypeEnum.模板.value());
                startActivity(EngClassActivity.class, bundle);
                break;
            case R.id.ll_gyzzcl:
                bundle.putInt("ftype", EngTypeEnum.需求.value());
                bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                startActivity(EngClassActivity.class, bundle);
                break;
            case R.id.ll_gyxxjj:
                bundle.putInt("ftype", EngTypeEnum.需求.value());
                bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                startActivity(EngClassActivity.class, bundle);
                break;
            case R.id.ll_gybz:
                bundle.putInt("ftype", EngTypeEnum.需求.value());
                bundle.putInt("type", EngClassTypeEnum.班组.value());
                startActivity(EngClassActivity.class, bundle);
                break;
            // The ll_xq tiles send EngTypeEnum.供应 and go through flageAuth, which may divert the
            // user to login or verification instead.
            case R.id.ll_xqbz:
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.班组.value());
                flageAuth(EngClassActivity.class, bundle);
                break;
            case R.id.ll_xqgw:
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.工人.value());
                flageAuth(EngClassActivity.class, bundle);
                break;
            case R.id.ll_xqgfwy:
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.管服人员.value());
                flageAuth(EngClassActivity.class, bundle);
                break;
            case R.id.ll_xqmb:
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.模板.value());
                flageAuth(EngClassActivity.class, bundle);
                break;
            case R.id.ll_xqzhcl:
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.周转材料.value());
                flageAuth(EngClassActivity.class, bundle);
                break;
            case R.id.ll_xqxxjj:
                bundle.putInt("ftype", EngTypeEnum.供应.value());
                bundle.putInt("type", EngClassTypeEnum.机具设备.value());
                flageAuth(EngClassActivity.class, bundle);
                break;
        }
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
        // Request code 111 is handled in onActivityResult, which reloads the list from page 1.
        startActivityForResult(intent, 111);
    }

    //是否登录和认证
    private void flageAuth(Class<? extends Activity> cls, Bundle bundle) {
        String token = DataUtil.getStringData(activity, "BZXX", "token", "");
        if (TextUtils.isEmpty(token)) {//是否登录
            makeText("请先登录！");
            // Request code 333 is handled in onActivityResult by refetching user info, which in
            // turn reloads the list.
            startActivityForResult(LoginUI.class, null, 333);
            return;
        }

        // Only a user with a token reaches this point. An authentication value of 0 shows a toast
        // and opens AuthCenterUI; any other value opens cls with the bundle.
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
        releaseRecordListAdapter.setList(data);
        releaseRecordListAdapter.notifyDataSetChanged();
        // Load-more is enabled only after a full page: with size 10, a reply of 10 rows leaves it
        // on and a reply of 6 rows turns it off.
        xlv_list.setLoadingMoreEnabled(data.size() >= size);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> data) {
        xlv_list.loadMoreComplete();
        releaseRecordListAdapter.addList(data);
        releaseRecordListAdapter.notifyDataSetChanged();
        // A page shorter than size is taken as the end of the list.
        if (data.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        page=1;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the call, so a load-more from page 1 requests page 2 with
        // the current ftype.
        page++;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        authentication = data.getAuthentication();
        // Restarts at page 1 with the current ftype, so a refetch after login reloads the list.
        page=1;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled login or edit triggers no
        // reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 333: // 登录
                mineP.getUserInfo();
                break;
            case 111: // 修改发布
                page=1;
                engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs exitUtil.exit() instead of finishing and is consumed here. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
