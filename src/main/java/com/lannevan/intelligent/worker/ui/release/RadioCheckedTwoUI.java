/*
 * Selection screen for a two-level category list. EngCategoryListP loads the categories under the
 * "cid" extra, and the adapter shows them in single or multiple choice mode, as set by the
 * "multiple" extra. The right title button gathers every selected child across all categories. If
 * at least one is selected, it returns them as JSON in the "rsl" extra with result code 2000 and
 * closes. With nothing selected it only shows a prompt.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.RadioCheckedTwoSelectAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryChildBean;
import com.lannevan.intelligent.worker.p.enginfo.EngCategoryListP;

import java.util.ArrayList;
import java.util.List;

public class RadioCheckedTwoUI extends SuperFragmentActivity implements EngCategoryListP.Face{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_list)
    XRecyclerView rv_list;

    RadioCheckedTwoSelectAdapter<EngCategoryBean> radioCheckedTwoSelectAdapter;

    EngCategoryListP engCategoryListP;

    /**
     * Read from the intent before initAdapter runs, so the adapter starts in the right mode.
     */
    boolean multiple=false;

    private int cid=0;

    /**
     * The same list instance is handed to the adapter through setMlist. onClick empties and
     * refills it when the user confirms.
     */
    List<IdAndName> mlist=new ArrayList<IdAndName>();

    Integer id=-1;

    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        tv_title.setText("选择");
        tv_right.setVisibility(View.VISIBLE);
        // getExtras() must not be null here, so the starting intent has to carry extras.
        cid=getIntent().getExtras().getInt("cid",0);
        multiple=getIntent().getBooleanExtra("multiple",false);
        initAdapter();
        engCategoryListP=new EngCategoryListP(this,this);
        // The list is requested only after the adapter exists, because setGetListSuccess writes
        // straight into it.
        engCategoryListP.getlistTwo(cid);
    }

    void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        radioCheckedTwoSelectAdapter = new RadioCheckedTwoSelectAdapter();
        radioCheckedTwoSelectAdapter.setActivity(this);
        rv_list.setAdapter(radioCheckedTwoSelectAdapter);
        radioCheckedTwoSelectAdapter.setMultiple(multiple);
        radioCheckedTwoSelectAdapter.setMlist(mlist);
    }

    @OnClick({R.id.tv_right})
    void onClick(View view) {
        if (view.getId()==R.id.tv_right){
            mlist.clear();
            // The selection is read from the children's own isIsselect flags, in adapter order:
            // category by category, then child by child.
            for (EngCategoryBean category:(List<EngCategoryBean>)radioCheckedTwoSelectAdapter.getList()){
                for (EngCategoryChildBean child:category.getChildren()){
                    if (child.isIsselect()){
                        mlist.add(child);
                    }
                }
            }
            if (mlist.size() <= 0) {
                makeText("请选择");
            } else {
                Intent intent = new Intent();
                intent.putExtra("rsl", JSON.toJSONString(mlist));
                // The result code is 2000, not RESULT_OK, so the calling screen has to check for
                // 2000 to read "rsl".
                setResult(2000, intent);
                finishActivity();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radio_checked_two_ui;
    }

    @Override
    public void setGetListSuccess(List<EngCategoryBean> list) {
        // Each successful load replaces the adapter's whole list.
        radioCheckedTwoSelectAdapter.setList(list);
    }

    @Override
    public void setGetListFailure(String result) {
        // A failed load only shows the message, and the list stays as it was.
        makeText(result);
    }
}
