/*
 * Shows a paged engineering list that the user can sort and filter, and opens a detail web page
 * for a tapped item. Every load goes through getData, which passes the current page, page size,
 * sort order, filter map and the ids from the intent to EngInfoListP. Page 1 results come back
 * through setGetListSuccess, which replaces the list; later pages come through addGetListSuccess,
 * which appends. Sorting, pull-to-refresh and a returned filter all reset page to 1 before
 * loading, while load-more moves to the next page. The filter screen is started for a result, and
 * its JSON filter map is stored in seachMap and sent with every later request.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.EngineeringIndexListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngInfoListP;

import java.util.List;
import java.util.Map;

/**
 * 描述：工程列表
 */
public class EngineeringIndexUI extends SuperFragmentActivity implements EngInfoListP.Face, XRecyclerView.LoadingListener {

    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    EngineeringIndexListAdapter<AttrListBean> engineeringIndexListAdapter;
    @BindView(R.id.tv_moren)
    TextView tv_moren;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.v_moren)
    View v_moren;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_index_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        Bundle bundle = getIntent().getExtras();
        ftype = bundle.getInt("ftype", 0);
        // The "id" extra is stored as cid, which is both sent in list requests and passed on to
        // the filter screen.
        cid = bundle.getInt("id", 0);
        type = bundle.getInt("type", 0);
        wtype = bundle.getInt("wtype", 0);
        newType=bundle.getInt("newType");
        engInfoListP = new EngInfoListP(this, this);
        // The first request is sent before initAdapter runs. Its success callback writes into the
        // adapter, so the adapter must exist by the time the result is delivered.
        getData();
        tv_title.setText(getIntent().getStringExtra("title"));
        initAdapter();
    }

    private void initAdapter() {
        engineeringIndexListAdapter = new EngineeringIndexListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(manager);
        xlv_list.setLoadingListener(this);
        engineeringIndexListAdapter.setActivity(activity);
        xlv_list.setAdapter(engineeringIndexListAdapter);
        engineeringIndexListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                AttrListBean attrListBean = engineeringIndexListAdapter.getList().get(position);
                // The detail page gets jtype 1 plus the tapped item's own id, ftype and type, not
                // this screen's values.
                bundle.putInt("jtype", 1);
                bundle.putInt("id", attrListBean.getId());
                bundle.putInt("ftype", attrListBean.getFtype());
                bundle.putInt("type", attrListBean.getType());
                startActivity(RWebView.class, bundle);
            }
        });
    }

    @OnClick({R.id.ll_top_filtrate, R.id.ll_moren, R.id.ll_jl, R.id.ll_zxfb})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_top_filtrate:
                //筛选
                Bundle bundle = new Bundle();
                bundle.putInt("cid", cid);
                bundle.putInt("ftype", ftype);
                bundle.putInt("type", type);
                bundle.putInt("wtype", wtype);
                // Passes the current ids to the filter screen. onActivityResult checks only the
                // result code, 2000, not this request code.
                startActivityForResult(EngineeringScreenUI.class, bundle, 2001);
                break;
            case R.id.ll_moren:
               // Each sort option highlights its tab, sets the order and reloads from page 1. The
               // current filter map is kept.
               checkSort(R.id.ll_moren);
                order = OrderFieldTypeEnum.浏览量;
                page = 1;
                getData();
                break;
            case R.id.ll_jl:
                checkSort(R.id.ll_jl);
                order = OrderFieldTypeEnum.距离;
                page = 1;
                getData();
                break;
            case R.id.ll_zxfb:
                checkSort(R.id.ll_zxfb);
                order = OrderFieldTypeEnum.发布时间;
                page = 1;
                getData();
                break;
        }
    }
    /**
     * Expects each child of ll_sort to be a LinearLayout whose child 0 is the label TextView and
     * child 1 is the underline view; any other child type makes the cast fail. The chosen tab gets
     * red text and an underline 2 px wider than its label, so a 120 px label gets a 122 px
     * underline. The others get black text and the transparent colour on their underline.
     */
    void checkSort(int id){
        int childs=ll_sort.getChildCount();
        for(int i=0;i<childs;i++){
            LinearLayout linearLayout= (LinearLayout) ll_sort.getChildAt(i);
            if(linearLayout.getId()==id){
                TextView textView=(TextView) linearLayout.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.red));
                View view=linearLayout.getChildAt(1);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width=textView.getWidth()+2;
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(getResources().getColor(R.color.red));
            }else{
                ((TextView)linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                TextView textView=(TextView)linearLayout.getChildAt(0);
                View view=linearLayout.getChildAt(1);
                view.setBackgroundColor(getResources().getColor(R.color.translete));
            }
        }
    }

    /**
     * Pages are 1-based. Each load asks for size (10) items.
     */
    int page = 1;
    int size = 10;
    OrderFieldTypeEnum order = OrderFieldTypeEnum.浏览量;
    /**
     * sort and isuser are never changed here and go into every request as 1 and 0.
     */
    int sort = 1;
    int isuser = 0;
    int ftype = 0;
    int cid = 0;
    int type = 0;
    int wtype = 0;
    /**
     * Stays null, meaning no filter, until the filter screen returns a result.
     */
    Map<String, Object> seachMap = null;
    EngInfoListP engInfoListP;
    private int newType=0;

    @Override
    public void setGetListSuccess(List<AttrListBean> listRsl) {
        xlv_list.refreshComplete();
        engineeringIndexListAdapter.setList(listRsl);
        engineeringIndexListAdapter.notifyDataSetChanged();
        // Load-more stays on only when a full page came back: 10 items enable it, while 7 turn it
        // off because there is nothing further.
        xlv_list.setLoadingMoreEnabled(listRsl.size() >= size);
    }

    @Override
    public void addGetListSuccess(List<AttrListBean> listRsl) {
        xlv_list.loadMoreComplete();
        engineeringIndexListAdapter.addList(listRsl);
        engineeringIndexListAdapter.notifyDataSetChanged();
        // A short page ends paging. If the last page holds exactly 10 items, one more load-more
        // returns fewer and turns it off there.
        if (listRsl.size() < size) {
            xlv_list.setLoadingMoreEnabled(false);
        }
    }

    void getData() {
        engInfoListP.getattrlist(page, size, order, sort, isuser, cid, seachMap,newType);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, so the presenter receives the page being
        // loaded.
        page++;
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2000) {
            // The "sinfo" extra is parsed as a JSON object into a Map. It replaces the previous
            // filter entirely, and the list restarts at page 1.
            seachMap = JSON.parseObject(data.getStringExtra("sinfo"), Map.class);
            page = 1;
            getData();
        }
    }
}
