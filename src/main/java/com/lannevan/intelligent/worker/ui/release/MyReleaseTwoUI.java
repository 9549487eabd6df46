/*
 * Shows posted records page by page from EngInfoListP, with a four-tab radio group choosing the
 * category sent as the last query argument. Changing tab sets newType and reloads page 1. Refresh,
 * load-more and a RESULT_OK return from request 111 all send the current newType, so paging
 * follows the checked tab. setGetListSuccess replaces the list with a first page, and
 * addGetListSuccess appends a later one. Row taps open RWebView with jtype 1, and updateRelease
 * opens it with otype 1 under request 111.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.MyReleaseTwoListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;

import java.util.List;

/**
 * 信息发布记录
 */
public class MyReleaseTwoUI extends SuperFragmentActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rg_fbjl)
    RadioGroup rg_fbjl;
    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;


    private MyReleaseTwoListAdapter<AttrListBean> releaseRecordListAdapter;
    /**
     * Category sent on every list request: 0, 1, 2 or 3 by tab, and 0 until a tab changes it, so
     * the first load uses 0.
     */
    private int newType = 0;

    private EngInfoListP engInfoListP;

    /**
     * page is shared by refresh, load-more, tab changes and request 111 returns. size is both the
     * rows asked for and the threshold for the short-page test.
     */
    private int page = 1, size = 10, sort = 1;
    private int isuer = 1;
    private int ftype = 0;//配置类型
    private OrderFieldTypeEnum order = OrderFieldTypeEnum.发布时间;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release_two_ui;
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
        // because both use the adapter it creates.
        initAdapter();
        tv_title.setText("我的发布");
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        engInfoListP.getattrList(page, size, order, sort, isuer, newType);

        releaseRecordListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter's list holds every page loaded for the checked tab, and position
                // picks the tapped row's bean.
                AttrListBean bean = (AttrListBean) releaseRecordListAdapter.getList().get(position);
                bundle.putInt("jtype", 1);
                bundle.putInt("id", bean.getId());
                bundle.putInt("ftype", bean.getFtype());
                bundle.putInt("type", bean.getType());
                startActivity(RWebView.class, bundle);
            }
        });
        rg_fbjl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group. An id outside the four cases leaves newType
                // unchanged, but the list still reloads.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_fbjl_zg:
                        newType = 0;
                        break;
                    case R.id.rb_fbjl_qz:
                        newType = 1;
                        break;
                    case R.id.rb_fbjl_buy:
                        newType = 2;
                        break;
                    case R.id.rb_fbjl_sell:
                        newType = 3;
                        break;
                }
                // Back to page 1 so that load-more continues from the new category's first page.
                // setGetListSuccess then sets load-more from that page's size, so a short list in
                // one tab does not stop paging in another.
                page = 1;
                engInfoListP.getattrList(page, size, order, sort, isuer, newType);
            }
        });
    }

    private void initAdapter() {
        releaseRecordListAdapter = new MyReleaseTwoListAdapter<AttrListBean>();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(manager);
        // This activity receives onRefresh and onLoadMore from the list.
        xlv_list.setLoadingListener(this);
        releaseRecordListAdapter.setActivity(activity);

        xlv_list.setAdapter(releaseRecordListAdapter);
    }

    /**
     * Starts RWebView under request 111; a RESULT_OK return makes onActivityResult reload page 1
     * of the current tab.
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
        xlv_list.refreshComplete();
        releaseRecordListAdapter.setList(list);
        releaseRecordListAdapter.notifyDataSetChanged();
        // Fewer rows than size ends paging. For example, 4 of 10 turns off load-more, and a full
        // first page turns it back on.
        xlv_list.setLoadingMoreEnabled(list.size() >= size);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> list) {
        xlv_list.loadMoreComplete();
        // Appends to the rows already shown. This method only turns load-more off;
        // setGetListSuccess is where a full first page turns it back on.
        releaseRecordListAdapter.addList(list);
        releaseRecordListAdapter.notifyDataSetChanged();
        if (list.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and passes newType, the checked tab, as the last argument.
        page = 1;
        engInfoListP.getattrList(page, size, order, sort, isuer, newType);

    }

    @Override
    public void onLoadMore() {
        // page moves up before the request; a later tab change resets it to 1.
        page++;
        engInfoListP.getattrList(page, size, order, sort, isuer, newType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 111 reloads, restarting from page 1.
        switch (resultCode) {
            case RESULT_OK:
                if (111 == requestCode) {
                    page = 1;
                    engInfoListP.getattrList(page, size, order, sort, isuer, newType);
                }
                break;
        }
    }
}
