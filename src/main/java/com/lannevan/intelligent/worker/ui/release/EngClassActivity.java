/*
 * Lets the user browse engineering categories in two panes: a fixed left list of six top-level
 * kinds, and a right list filled from the server. The intent extras choose the starting kind
 * ("type"), the engineering type ("ftype"), the release mode ("isRelease") and "newType"; all of
 * these are handed to the right adapter. EngCategoryListP fetches the categories for the selected
 * kind and calls back setGetListSuccess or setGetListFailure. Tapping a left row moves the
 * highlight, updates the title and the right adapter's kind, and requests that kind's list. Which
 * screen opens from a right-hand row is left to the right adapter.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.EngClassLeftListAdapter;
import com.lannevan.intelligent.worker.adapter.release.EngClassRightListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.EngCategoryListP;
import com.lannevan.intelligent.worker.ui.index.IndexSearchOneActivty;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程分类页面
 *
 */
public class EngClassActivity extends SuperFragmentActivity implements EngCategoryListP.Face {

    @BindView(R.id.xv_right)
    XRecyclerView xv_right;
    @BindView(R.id.xv_left)
    XRecyclerView xv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.btn_search)
    LinearLayout btn_search;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_eng_class;
    }

    EngClassLeftListAdapter engClassLeftListAdapter;
    EngClassRightListAdapter engClassRightListAdapter;
    EngCategoryListP engCategoryListP;
    EngClassTypeEnum engClassTypeEnum;
    EngTypeEnum engTypeEnum;
    /**
     * Defaults to true when the extra is absent. When false, the search button is shown.
     */
    boolean isRelease = true;

    @Override
    protected void initData() {
        super.initData();
        // getExtras() is used without a null check, so the starting intent must carry a bundle.
        engTypeEnum = EngTypeEnum.valueOf(getIntent().getExtras().getInt("ftype", 0));
        engClassTypeEnum = EngClassTypeEnum.valueOf(getIntent().getExtras().getInt("type", 0));
        xv_right.setPullRefreshEnabled(false);
        xv_left.setPullRefreshEnabled(false);
        xv_left.setLoadingMoreEnabled(false);
        xv_right.setLoadingMoreEnabled(false);
        isRelease = getIntent().getExtras().getBoolean("isRelease", true);
        // Read before initAdapter, because initAdapter passes newType and isRelease to the right
        // adapter once and never again.
        newType=getIntent().getExtras().getInt("newType");
        initAdapter();
        engCategoryListP = new EngCategoryListP(this, this);
        // The first request uses the kind from the "type" extra. Later requests come from left-row
        // taps.
        engCategoryListP.getlist(engClassTypeEnum.value());
        tv_title.setText(engClassTypeEnum.toString());
        if (!isRelease) {
            btn_search.setVisibility(View.VISIBLE);
        }
        // The back button is shown in both modes. Only the search button depends on isRelease.
        btn_back.setVisibility(View.VISIBLE);
    }

    private int newType=0;

    @OnClick(R.id.ll_qtj)
    public void intoQtjAct() {
        // Opens LxjyActivity with no extras.
        startActivity(LxjyActivity.class, null);
    }
    @OnClick(R.id.btn_back)
    public void backClick() {
        finishActivity();
    }

    @OnClick(R.id.btn_search)
    public void searchClick() {
        startActivity(IndexSearchOneActivty.class, null);
    }

    void initAdapter() {
        engClassRightListAdapter = new EngClassRightListAdapter();
        engClassRightListAdapter.setActivity(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xv_right.setLayoutManager(manager);
        xv_right.setAdapter(engClassRightListAdapter);
        // The right adapter keeps its own copies of these settings. Only the kind is refreshed
        // later, in the left click handler.
        engClassRightListAdapter.setEngTypeEnum(engTypeEnum);
        engClassRightListAdapter.setEngClassTypeEnum(engClassTypeEnum);
        engClassRightListAdapter.setRelease(isRelease);
        engClassRightListAdapter.setNewType(newType);

        engClassLeftListAdapter = new EngClassLeftListAdapter();
        engClassLeftListAdapter.setActivity(activity);
        LinearLayoutManager managerL = new LinearLayoutManager(activity);
        managerL.setOrientation(LinearLayoutManager.VERTICAL);
        xv_left.setLayoutManager(managerL);
        // This highlight is temporary: it is replaced after getList fills the list, using the kind
        // from the intent.
        engClassLeftListAdapter.setPos(1);
        xv_left.setAdapter(engClassLeftListAdapter);

        engClassLeftListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                engClassLeftListAdapter.setPos(position);
                engClassLeftListAdapter.notifyDataSetChanged();
                // The row position is used directly as the key for EngClassTypeEnum. For example,
                // tapping the third row (position 2, "管服人员") looks up value 2, so the order in
                // getList must match the enum.
                engClassTypeEnum = EngClassTypeEnum.valueOf(position);
                // Clears nothing first. The right list is replaced only when the new result
                // arrives in setGetListSuccess.
                engCategoryListP.getlist(engClassTypeEnum.value());
                engClassRightListAdapter.setEngClassTypeEnum(engClassTypeEnum);
                tv_title.setText(engClassTypeEnum.toString());
            }
        });
        getList();
        // Highlights the row whose position equals the starting kind's value, which works because
        // each row's id matches its position.
        engClassLeftListAdapter.setPos(engClassTypeEnum.value());
        engClassLeftListAdapter.notifyDataSetChanged();
    }

    List<IdAndName> list;

    /**
     * Builds the fixed left-hand list in order, with ids 0 to 5. Each id equals its row position,
     * and the click handler depends on that.
     */
    void getList() {
        list = new ArrayList<>();
        IdAndName idAndName0 = new IdAndName();
        idAndName0.setId(0);
        idAndName0.setName("工人");
        list.add(idAndName0);
        IdAndName idAndName1 = new IdAndName();
        idAndName1.setId(1);
        idAndName1.setName("班组");
        list.add(idAndName1);
        IdAndName idAndName2 = new IdAndName();
        idAndName2.setId(2);
        idAndName2.setName("管服人员");
        list.add(idAndName2);
        IdAndName idAndName3 = new IdAndName();
        idAndName3.setId(3);
        idAndName3.setName("模板");
        list.add(idAndName3);
        IdAndName idAndName4 = new IdAndName();
        idAndName4.setId(4);
        idAndName4.setName("周转材料");
        list.add(idAndName4);
        IdAndName idAndName5 = new IdAndName();
        idAndName5.setId(5);
        idAndName5.setName("机具设备");
        list.add(idAndName5);
        engClassLeftListAdapter.setList(list);
    }

    @Override
    public void setGetListSuccess(List<EngCategoryBean> listRsls) {
        // Replaces the whole right list with the categories of the kind requested last.
        engClassRightListAdapter.setList(listRsls);
        engClassRightListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGetListFailure(String msg) {
        // A failed request only shows the message, and the right list keeps its old entries.
        makeText(msg);
    }
}
