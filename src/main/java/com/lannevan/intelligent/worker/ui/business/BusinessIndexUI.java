/*
 * Lists business posts filtered by class. initData sets the title, builds a horizontal class strip
 * and a vertical post list, then asks BusinessClassP for the classes. When they arrive, the first
 * class becomes ctype and its posts are requested from BusinessListP. Tapping a class switches
 * ctype and reloads from page 1, tapping a post opens BusinessDetailUI with its id, and iv_release
 * opens BusinessReleaseUI. Class taps, refresh and load more all share page and ctype, and the
 * list replies read page to decide between replacing and appending.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.EngClassLeftListAdapter;
import com.lannevan.intelligent.worker.adapter.business.BusinessIndexListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.p.business.BusinessClassP;
import com.lannevan.intelligent.worker.p.business.BusinessListP;

import java.util.List;

public class BusinessIndexUI extends SuperFragmentActivity implements BusinessClassP.Face,
        BusinessListP.Face, XRecyclerView.LoadingListener {
    @BindView(R.id.xlv_class)
    RecyclerView xlv_class;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    EngClassLeftListAdapter<IdAndName> businessIndexClassAdapter;
    BusinessIndexListAdapter<BusicomListBean> businessIndexListAdapter;
    BusinessClassP businessClassP;
    BusinessListP businessListP;
    /**
     * Page last requested; 1 means the reply replaces the list.
     */
    int page=1;
    int size=10;
    /**
     * Id of the selected class, 0 until the classes arrive; every list request filters on it.
     */
    int ctype=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_index_ui;
    }
    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("业务交流");
        initAdapter();
        businessClassP=new BusinessClassP(this,this);
        businessClassP.getlist();

        businessListP=new BusinessListP(this,this);
    }

    void initAdapter(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xlv_class.setLayoutManager(linearLayoutManager);
        businessIndexClassAdapter=new EngClassLeftListAdapter();
        businessIndexClassAdapter.setActivity(activity);
        xlv_class.setAdapter(businessIndexClassAdapter);
        businessIndexClassAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // setPos marks the tapped class; notifyDataSetChanged below redraws the strip.
                businessIndexClassAdapter.setPos(position);
                ctype=((IdAndName)businessIndexClassAdapter.getList().get(position)).getId();
                // A new class always starts at page 1, so its reply replaces the previous class's
                // posts.
                page=1;
                businessListP.getlist(ctype,0,page,size,"");
                businessIndexClassAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager1);
        businessIndexListAdapter=new BusinessIndexListAdapter();
        businessIndexListAdapter.setActivity(activity);
        xlv_list.setLoadingListener(this);
        xlv_list.setAdapter(businessIndexListAdapter);
        businessIndexListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The post id travels as the "id" extra, which BusinessDetailUI.initData reads.
                bundle.putInt("id",((BusicomListBean)businessIndexListAdapter.getList().get(position)).getId());
                startActivity(BusinessDetailUI.class,bundle);
            }
        });
    }
    @OnClick({R.id.iv_release})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_release:
                startActivity(BusinessReleaseUI.class,null);
                break;
        }
    }
    @Override
    public void setGetClassListSuccess(List<IdAndName> initDataBean) {
        // With an empty class list no post request is made and ctype keeps its value. The request
        // otherwise uses the current page, which is 1 unless more was loaded.
        if(initDataBean.size()>0){
            ctype=initDataBean.get(0).getId();
            businessListP.getlist(ctype,0,page,size,"");
        }
        businessIndexClassAdapter.setList(initDataBean);
        businessIndexClassAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGetClassListFailure(String msg) {
        makeText(msg);
    }

    @Override
    public void onRefresh() {
        page=1;
        businessListP.getlist(ctype,0,page,size,"");
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, so the reply is appended. A failed load moves
        // page back.
        page++;
        businessListP.getlist(ctype,0,page,size,"");
    }

    @Override
    public void setGetListSuccess(List<BusicomListBean> initDataBean) {
        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more
        // footer.
        if (page == 1) {
            businessIndexListAdapter.setList(initDataBean);
            xlv_list.refreshComplete();
        } else {
            businessIndexListAdapter.addList(initDataBean);
            xlv_list.loadMoreComplete();
        }
        businessIndexListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGetListFailure(String msg) {
        makeText(msg);
        // A failed first page keeps the old posts and only stops the refresh.
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            page--;
            xlv_list.loadMoreComplete();
        }
    }
}
