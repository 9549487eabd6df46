/*
 * Shows the user's own business posts in a paged list with pull-to-refresh and load-more. page
 * tracks the last requested page: refresh sets it to 1 and load more increments it.
 * setGetListSuccess replaces the adapter list on page 1 and appends otherwise, while a failed
 * later page steps the counter back. Tapping an item opens BusinessDetailUI with its id, and a
 * long press asks for confirmation and then deletes through BusinessOperP, whose success reloads
 * page 1.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.business.MyBusinessListAdapter;
import com.lannevan.intelligent.worker.base.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.p.business.BusinessListP;
import com.lannevan.intelligent.worker.p.business.BusinessOperP;
import com.lannevan.intelligent.worker.views.CustomDialog;

import java.util.List;

/**
 * 类名：我的业务管理
 *
 */

public class MyBusinessUI extends SuperFragmentActivity implements BusinessListP.Face, BusinessOperP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;

    BusinessListP businessListP;
    BusinessOperP businessOperP;
    MyBusinessListAdapter<BusicomListBean> myBusinessListAdapter;

    /**
     * One-based number of the page most recently requested; the success and failure callbacks read
     * it to choose between refresh and load-more handling.
     */
    int page = 1;
    /**
     * Page size passed with every list request.
     */
    int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is set up here so that it exists before the first list request is made.
        initAadpter();
        setBackShow();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        tv_title.setText("我的业务交流");
        businessListP = new BusinessListP(this, this);
        businessListP.getlist(null, 1, page, size, "");

        businessOperP = new BusinessOperP(this, this);
    }

    void initAadpter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(layoutManager);

        myBusinessListAdapter = new MyBusinessListAdapter();
        myBusinessListAdapter.setActivity(activity);
        myBusinessListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current list, so the id comes from the item as it
                // is shown.
                bundle.putInt("id", myBusinessListAdapter.getList().get(position).getId());
                startActivity(BusinessDetailUI.class, bundle);
            }
        });
        myBusinessListAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position) {
                final CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.setTitle("提醒");
                builder.setMessage("您确定要删除该业务交流信息吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The id is read when the user confirms, from the list as it stands at
                        // that moment.
                        businessOperP.del(myBusinessListAdapter.getList().get(position).getId());
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        xlv_list.setLoadingListener(this);
        xlv_list.setAdapter(myBusinessListAdapter);
    }


    @Override
    public void onRefresh() {
        page = 1;
        businessListP.getlist(null, 1, page, size, "");
    }


    @Override
    public void onLoadMore() {
        // The counter moves before the request, and setGetListFailure moves it back so a retry
        // asks for the same page.
        page++;
        businessListP.getlist(null, 1, page, size, "");
    }

    @Override
    public void setGetListSuccess(List<BusicomListBean> list) {
        // Page 1 replaces the list, as after a refresh or a deletion, while later pages are
        // appended; the matching refresh or load-more indicator is then stopped.
        if (page == 1) {
            myBusinessListAdapter.setList(list);
            xlv_list.refreshComplete();
        } else {
            myBusinessListAdapter.addList(list);
            xlv_list.loadMoreComplete();
        }
        myBusinessListAdapter.notifyDataSetChanged();
    }

    /**
     * The error text is shown as a toast; on a failed load-more, page goes back, for example from
     * 3 to 2, so the next load-more requests page 3 again.
     */
    @Override
    public void setGetListFailure(String errorCode) {
        makeText(errorCode);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            page--;
        }
    }

    @Override
    public void delBusinessSuccess() {
        // Reloads from the first page so the list is replaced.
        page = 1;
        businessListP.getlist(null, 1, page, size, "");
    }
}
