/*
 * Shows a paged, pull-to-refresh list titled 我的发布, split into two kinds by a radio group. Every
 * load calls EngInfoListP.getattrlist with the fields page, size, order, sort, isuer and ftype.
 * The presenter answers through setGetListSuccess for a first page or addGetListSuccess for an
 * appended page. The radio group, onResume, onRefresh and a successful edit return each send the
 * query again, while onLoadMore moves page forward. Tapping a row opens RWebView to view it, and
 * updateRelease opens it to edit and waits for a result.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.MyReleaseListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;

import java.util.List;

/**
 * 我的发布列表
 *
 */
public class MyReleaseUI extends SuperFragmentActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.rg_rmfj)
    RadioGroup rg_rmfj;

    /**
     * Holds the rows on screen; click handlers index its list by position, so positions refer to
     * the rows it currently holds.
     */
    private MyReleaseListAdapter<AttrListBean> releaseRecordListAdapter;
    private EngInfoListP engInfoListP;
    private int page = 1;
    /**
     * Page size, and also the load-more threshold: a reply shorter than this means there are no
     * further pages.
     */
    private int size = 10;
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.发布时间;
    private int sort = 1;
    private int isuer = 1;
    private int ftype = 0;//0供应  1需求

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("我的发布");
        initAdapter();
        engInfoListP = new EngInfoListP(this, this);
        // Switching kind clears the rows at once, so entries of the other kind do not stay visible
        // while the new first page loads. An id matching neither button keeps page and ftype
        // unchanged but still sends the query.
        rg_rmfj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_gy:
                        page = 1;
                        ftype = 0;
                        break;
                    case R.id.rb_xq:
                        page = 1;
                        ftype = 1;
                        break;
                }
                releaseRecordListAdapter.getList().clear();
                releaseRecordListAdapter.notifyDataSetChanged();

                engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
            }
        });
        releaseRecordListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                AttrListBean itemBean = releaseRecordListAdapter.getList().get(position);
                // Passes jtype 1 with the entry's id, ftype and type; updateRelease sends otype 1
                // instead of jtype.
                bundle.putInt("jtype", 1);
                bundle.putInt("id", itemBean.getId());
                bundle.putInt("ftype", itemBean.getFtype());
                bundle.putInt("type", itemBean.getType());
                startActivity(RWebView.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page with the current filter each time the screen returns to the front.
        page = 1;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    /**
     * Hooks the list's refresh and load-more callbacks to this activity; it runs before
     * engInfoListP exists, so no request is sent here.
     */
    private void initAdapter() {
        releaseRecordListAdapter = new MyReleaseListAdapter<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        xlv_list.setLoadingListener(this);
        releaseRecordListAdapter.setActivity(activity);
        xlv_list.setAdapter(releaseRecordListAdapter);
        releaseRecordListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });

    }

    //修改
    public void updateRelease(int ftype, int type, int id) {
        // Request code 111 is what onActivityResult checks for before reloading.
        Bundle b = new Bundle();
        b.putInt("otype", 1);
        b.putInt("ftype", ftype);
        b.putInt("type", type);
        b.putInt("id", id);
        Intent i = new Intent(activity, RWebView.class);
        i.putExtras(b);
        startActivityForResult(i, 111);
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> attrListBeans) {
        // Stops the refresh spinner, then replaces every row with the returned page.
        xlv_list.refreshComplete();
        releaseRecordListAdapter.setList(attrListBeans);
        releaseRecordListAdapter.notifyDataSetChanged();
        // Load-more stays on only after a full page: 10 items with size 10 enables it, 7 disables
        // it.
        xlv_list.setLoadingMoreEnabled(attrListBeans.size() >= size);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> attrListBeans) {
        xlv_list.loadMoreComplete();
        releaseRecordListAdapter.addList(attrListBeans);
        releaseRecordListAdapter.notifyDataSetChanged();
        // A short appended page, such as 4 of 10, turns load-more off; a full page leaves the flag
        // as it was.
        if (attrListBeans.size() < size)
            xlv_list.setLoadingMoreEnabled(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the request, so it holds the page just asked for.
        page++;
        engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled edit leaves the list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            // Repeats the query with the current page value rather than resetting it to 1.
            engInfoListP.getattrlist(page, size, order, sort, isuer, ftype);
        }
    }
}
