/*
 * Shows one item's basic information and a paged list of push records for it, requested through
 * FindingMsgP. initData reads "id" and "releaseid" from the intent extras and asks the presenter
 * for the basic info and the first page; results come back through the Face callbacks.
 * Pull-to-refresh resets page to 1, load-more advances it, and the list callback either replaces
 * or extends the adapter's list depending on page. Tapping the info block opens RWebView, but only
 * once the basic info has arrived.
 */
package com.lannevan.intelligent.worker.ui.msg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.messages.FindingMsgListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.BasicInfoBean;
import com.lannevan.intelligent.worker.beans.enginfo.PushListBean;
import com.lannevan.intelligent.worker.p.messages.FindingMsgP;
import com.lannevan.intelligent.worker.ui.release.RWebView;

import java.util.List;

public class FindingMsgUI extends SuperFragmentActivity implements FindingMsgP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_ntitle)
    TextView tv_ntitle;//标题
    @BindView(R.id.tv_type_one)
    TextView tv_type_one;
    @BindView(R.id.tv_type_two)
    TextView tv_type_two;
    @BindView(R.id.tv_type_three)
    TextView tv_type_three;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;//时间
    @BindView(R.id.tv_number)
    TextView tv_number;

    FindingMsgP findingMsgP;
    FindingMsgListAdapter findingMsgListAdapter;
    /**
     * Sent with every list request; it stays 0 when the extra is absent.
     */
    int mid = 0;//消息id
    int releaseid = 0;
    int page = 1;
    /**
     * Page size for list requests; a reply shorter than this is treated as the last page.
     */
    int size = 10;
    /**
     * Null until setGetBasicInfoSuccess runs, and onClick checks it before use.
     */
    private BasicInfoBean infoBean;//基础资料

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finding_msg_ui;
    }


    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        // The adapter is set up before any request is sent, so the list callbacks always find it
        // assigned.
        initAdapter();
        // Requires the intent to carry extras, since getExtras returns null otherwise and this
        // line would throw.
        mid = getIntent().getExtras().getInt("id", 0);
        releaseid = getIntent().getExtras().getInt("releaseid", 0);
        findingMsgP = new FindingMsgP(this, this);
        findingMsgP.getBasicInfo(releaseid);
        findingMsgP.getPushList(page, size, mid);
        tv_title.setText("寻找消息");

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        findingMsgListAdapter = new FindingMsgListAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(manager);
        xlv_list.setLoadingListener(this);
        findingMsgListAdapter.setActivity(activity);
        xlv_list.setAdapter(findingMsgListAdapter);
    }

    @OnClick({R.id.ll_msg_base})
    void onClick(View view) {
        // Taps that come before the basic info has loaded are ignored, because the bundle values
        // are read from infoBean.
        if (view.getId() == R.id.ll_msg_base && infoBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("jtype", 1);
            bundle.putInt("id", infoBean.getId());
            bundle.putInt("ftype", infoBean.getFtype());
            bundle.putInt("type", infoBean.getType());
            startActivity(RWebView.class, bundle);
        }
    }

    @Override
    public void setGetBasicInfoSuccess(BasicInfoBean basicInfoBean) {
        this.infoBean = basicInfoBean;
        //数据填充
        tv_ntitle.setText(basicInfoBean.getTitle());
        tv_type_one.setText(basicInfoBean.getTypename());
        tv_type_two.setText(basicInfoBean.getFcategoryname());
        tv_type_three.setText(basicInfoBean.getCategoryname());
        tv_createTime.setText(basicInfoBean.getCreatetime());
    }

    @Override
    public void setGetBasicInfoFailure(String msg) {
        makeText(msg);
    }

    @Override
    public void setGetPushListSuccess(List<PushListBean> pushListBeans) {
        // Both loading indicators are stopped, whichever of refresh or load-more started this
        // request.
        xlv_list.refreshComplete();
        xlv_list.loadMoreComplete();
        if (pushListBeans != null) {
            // Shows the size of this page only, not the total loaded; for example, it shows 10
            // after a full second page.
            tv_number.setText(pushListBeans.size() + "");
            // Page 1 (first load or refresh) replaces the list; any later page is appended.
            if (page == 1) {
                findingMsgListAdapter.setList(pushListBeans);
            } else {
                findingMsgListAdapter.addList(pushListBeans);
            }

            // With size 10, a reply of 7 items turns load-more off, and onRefresh turns it back
            // on. A null list leaves the screen unchanged apart from the stopped indicators.
            if (pushListBeans.size() < size) {
                xlv_list.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void setGetPushListFailure(String msg) {
        // Undoes onLoadMore's increment so the next load-more retries the same page; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        xlv_list.refreshComplete();
        xlv_list.loadMoreComplete();
        makeText(msg);
    }

    @Override
    public void onRefresh() {
        // Load-more is re-enabled because an earlier short page may have switched it off.
        page = 1;
        xlv_list.setLoadingMoreEnabled(true);
        findingMsgP.getPushList(page, size, mid);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request and is restored if the request fails.
        page++;
        findingMsgP.getPushList(page, size, mid);
    }
}
