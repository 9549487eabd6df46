/*
 * Shows a one-column list of IdAndName classes and returns the chosen one to the caller. initData
 * sets up the list with pull refresh and load more turned off, then asks BusinessClassP for the
 * classes. The presenter answers through the Face callbacks, which either fill the adapter or show
 * the message. Tapping tv_ok scans the adapter for the first selected entry and hands it back as
 * JSON.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.business.BuinessClassSelectAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.p.business.BusinessClassP;

import java.util.List;

public class BusinessChooseClassUI extends SuperFragmentActivity implements BusinessClassP.Face {
    @BindView(R.id.rv_list)
    XRecyclerView rv_list;
    /**
     * Source of the entries that onClick scans; each item's isselect flag marks the choice.
     */
    BuinessClassSelectAdapter dataSelectAdapter;
    BusinessClassP businessClassP;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_choose_class_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackShow();

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setLoadingMoreEnabled(false);
        rv_list.setPullRefreshEnabled(false);
        dataSelectAdapter=new BuinessClassSelectAdapter();
        dataSelectAdapter.setActivity(this);
        rv_list.setAdapter(dataSelectAdapter);

        // This activity is passed in both argument positions. The reply arrives in
        // setGetClassListSuccess or setGetClassListFailure.
        businessClassP=new BusinessClassP(this,this);
        businessClassP.getlist();
    }
    @OnClick({R.id.tv_ok})
    void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_ok:
                Intent intent=new Intent();
                // Only the first item with isIsselect true is returned, serialized under "info"
                // with result code 1. If nothing is selected, nothing happens and the screen stays
                // open. The inner break leaves only the loop, so activityFinish runs at most once.
                for (Object item:dataSelectAdapter.getList()) {
                    IdAndName idAndName=(IdAndName) item;
                    if(idAndName.isIsselect()){
                        intent.putExtra("info",JSON.toJSONString(idAndName));
                        setResult(1,intent);
                        activityFinish();
                        break;
                    }
                }
                break;
        }

    }

    @Override
    public void setGetClassListSuccess(List<IdAndName> initDataBean) {
        // Replaces the whole list rather than appending, then redraws it.
        dataSelectAdapter.setList(initDataBean);
        dataSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGetClassListFailure(String msg) {
        makeText(msg);
    }
}
