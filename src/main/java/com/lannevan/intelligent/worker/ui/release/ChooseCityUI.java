/*
 * Shows a list of areas and returns the one the user taps to the calling screen. The radio group
 * on the left picks the area level, and each change asks CityChoiceP for that level's list,
 * passing "0" to "3". The presenter reports back through getCitySuccess, which replaces the
 * adapter's list, or through getCityFailure, which shows a toast. Tapping a row puts that
 * AreaBean, serialized as JSON, into the result under "rsl", sets result code 2001 and closes the
 * screen. The first load asks for level "3", which matches the button checked at startup.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.CityNameAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.comment.AreaBean;
import com.lannevan.intelligent.worker.p.index.CityChoiceP;
import com.lannevan.intelligent.worker.views.SideBar;

import java.util.List;

/**
 * 描述：选择城市
 */

public class ChooseCityUI extends SuperFragmentActivity implements CityChoiceP.Face {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.city_dialog)
    TextView city_dialog;
    @BindView(R.id.rg_left)
    RadioGroup rg_left;
    @BindView(R.id.city_sideBar)
    SideBar mSideBar;
    //城市列表适配器
    private CityNameAdapter cityNameAdapter;
    /**
     * Created at the end of initData. The radio listener and the result callbacks only touch it
     * after that.
     */
    CityChoiceP cityChoiceP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        tv_title.setText("地区城市");
        mSideBar.setTextView(city_dialog);
        mSideBar.setOnTouchingLetterChangedListener(cityChanged);
        // Runs before the listener below is attached, so selecting the city button at startup
        // sends no request. The first load is made once the presenter exists.
        rg_left.check(R.id.rb_city);
        rg_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the level code the presenter expects. A checked id
                // with no case here sends no request.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_international:
                        cityChoiceP.getCityListData("0");
                        break;
                    case R.id.rb_country:
                        cityChoiceP.getCityListData("1");
                        break;
                    case R.id.rb_province:
                        cityChoiceP.getCityListData("2");
                        break;
                    case R.id.rb_city:
                         cityChoiceP.getCityListData("3");
                        break;
                }
            }
        });
        // The adapter must exist before the first request, because getCitySuccess writes straight
        // into it.
        initAdapter();
        cityChoiceP = new CityChoiceP(this, this);
        //初次进入获取市里的数据
        cityChoiceP.getCityListData("3");
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        cityNameAdapter = new CityNameAdapter();
        cityNameAdapter.setActivity(this);
        rv_list.setAdapter(cityNameAdapter);
        cityNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes the adapter's current list, so the returned item is
                // whatever level was loaded last.
                intent.putExtra("rsl", JSON.toJSONString(cityNameAdapter.getList().get(position)));
                // Result code 2001, with the JSON in the "rsl" extra, is what the caller receives.
                setResult(2001, intent);
                finishActivity();
            }
        });
    }

    private SideBar.OnTouchingLetterChangedListener cityChanged = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
        }
    };

    @OnClick({R.id.btn_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void getCitySuccess(List<AreaBean> data) {
        // Replaces the whole list rather than appending, so switching levels never mixes the
        // results of two levels.
        cityNameAdapter.setList(data);
    }

    @Override
    public void getCityFailure(String msg) {
        // Failures only show the message. The list keeps what it showed before.
        makeText(msg);
    }
}
