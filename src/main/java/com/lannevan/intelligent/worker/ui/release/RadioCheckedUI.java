/*
 * Shows a pick list of id-and-name items, single or multiple choice, and returns the chosen items
 * as JSON to the calling screen. initData reads the intent extras, builds the adapter, then fills
 * the list from an extra, from fixed local entries, or from a PositionListP request that answers
 * through getPositionListSuccess. list is the shared source that onClick scans for selected items,
 * and mlist holds the multiple-choice picks. The result goes back in extra "rsl" with result code
 * 2000.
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
import com.lannevan.intelligent.worker.adapter.RadioCheckedSelectAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.enumtype.RadioCheckType;
import com.lannevan.intelligent.worker.p.params.PositionListP;

import java.util.ArrayList;
import java.util.List;

public class RadioCheckedUI extends SuperFragmentActivity implements PositionListP.Face {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_list)
    XRecyclerView rv_list;
    RadioCheckedSelectAdapter radioCheckedSelectAdapter;

    RadioCheckType type;
    /**
     * -1 means no item is marked selected; getSexData and getMaterialData compare it with each
     * item's id.
     */
    Integer id = -1;//选中的id
    Integer cid = 0;//分类iD(如职位的行业id)
    List<IdAndName> list = new ArrayList<>();

    boolean multiple = false;
    int dtype = 0;// 0 ,代表普通列表页面，页面中的数据需要从网络或者之前存在的数据中获取，1.代表数据是从上一个页面获取出来的
    List<IdAndName> mlist = new ArrayList<>();

    PositionListP positionListP;

    @Override
    protected void initData() {
        super.initData();
        tv_right.setVisibility(View.VISIBLE);
        tv_title.setText("选择");
        setBackShow();
        multiple = getIntent().getBooleanExtra("multiple",false);
        if(multiple) {
            // Parsed before initAdapter so the adapter receives the incoming multiple-choice picks
            // through setMlist.
            mlist = JSON.parseArray(getIntent().getStringExtra("mlist"), IdAndName.class);
        }
        type = RadioCheckType.valueOf(getIntent().getIntExtra("type", -1));
        id = getIntent().getIntExtra("id", -1);
        cid = getIntent().getIntExtra("cid", -1);
        dtype = getIntent().getIntExtra("dtype",0);
        positionListP = new PositionListP(this, this);
        initAdapter();
        // Any dtype of 1 or more takes the list straight from the "list" extra and skips the type
        // switch.
        if(dtype>=1){
            list = JSON.parseArray(getIntent().getStringExtra("list"), IdAndName.class);
            radioCheckedSelectAdapter.setList(list);
        }else {
            // Types not listed here leave the list empty; the two position requests fill it later
            // through getPositionListSuccess.
            switch (type) {
                case 性别:
                    getSexData();
                    break;
                case 擅长专业:
                    positionListP.positionList(null, 2);
                    break;
                case 擅长设备:
                    positionListP.positionList(null, 3);
                    break;
                case 材质:
                    getMaterialData();
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radio_checked_ui;
    }

    @OnClick({R.id.tv_right})
    void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_right:
                // Cleared first so repeated confirms don't pile up earlier picks.
                mlist.clear();
                for(IdAndName item : list){
                    if(item.isIsselect()){
                        // In single mode the first selected item in list order is returned at
                        // once, as one JSON object; for example with 男 unchecked and 女 checked,
                        // rsl holds the 女 item.
                        if(!multiple){
                            intent = new Intent();
                            intent.putExtra("rsl", JSON.toJSONString(item));
                            setResult(2000, intent);
                            finishActivity();
                            return;
                        }else{
                            mlist.add(item);
                        }
                    }
                }
                // Reached with nothing chosen in either mode, since single mode returns inside the
                // loop; the user gets a prompt and the screen stays open.
                if(mlist.size()<=0){
                    makeText("请选择");
                    return;
                }else{
                    intent = new Intent();
                    // Multiple mode returns all selected items as one JSON array.
                    intent.putExtra("rsl", JSON.toJSONString(mlist));
                    setResult(2000, intent);
                    finishActivity();
                }
                break;
        }
    }

    void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        radioCheckedSelectAdapter = new RadioCheckedSelectAdapter();
        radioCheckedSelectAdapter.setActivity(this);
        rv_list.setAdapter(radioCheckedSelectAdapter);
        radioCheckedSelectAdapter.setMultiple(multiple);
        radioCheckedSelectAdapter.setMlist(mlist);
    }

    /**
     * Appends the two fixed entries, ids 1 and 2, and marks the one matching id; with id -1
     * neither is marked.
     */
    void getSexData() {
        IdAndName idAndName = new IdAndName();
        idAndName.setId(1);
        idAndName.setName("男");
        if (id == 1) {
            idAndName.setIsselect(true);
        }
        list.add(idAndName);
        idAndName = new IdAndName();
        idAndName.setId(2);
        idAndName.setName("女");
        list.add(idAndName);
        if (id == 2) {
            idAndName.setIsselect(true);
        }
        radioCheckedSelectAdapter.setList(list);
    }

    /**
     * Builds five fixed entries with ids 0 to 4 and marks the one whose id matches; for example id
     * 3 marks the fourth entry, 铸铁制.
     */
    void getMaterialData() {
        IdAndName idAndName = new IdAndName();
        idAndName.setId(0);
        idAndName.setName("其他");
        if (id == 0) {
            idAndName.setIsselect(true);
        }
        list.add(idAndName);
        idAndName = new IdAndName();
        idAndName.setId(1);
        idAndName.setName("木质");
        if (id == 1) {
            idAndName.setIsselect(true);
        }
        list.add(idAndName);
        idAndName = new IdAndName();
        idAndName.setId(2);
        idAndName.setName("钢制");
        list.add(idAndName);
        if (id == 2) {
            idAndName.setIsselect(true);
        }
        idAndName = new IdAndName();
        idAndName.setId(3);
        idAndName.setName("铸铁制");
        list.add(idAndName);
        if (id == 3) {
            idAndName.setIsselect(true);
        }
        idAndName = new IdAndName();
        idAndName.setId(4);
        idAndName.setName("铝制");
        list.add(idAndName);
        if (id == 4) {
            idAndName.setIsselect(true);
        }
        radioCheckedSelectAdapter.setList(list);
    }

    @Override
    public void getPositionListSuccess(List<IdAndName> listData) {
        list = listData;
        radioCheckedSelectAdapter.setList(list);
    }
}
