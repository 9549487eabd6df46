/*
 * Shows a city picker: a ListView whose header holds the current location city, a list of cities
 * grouped by the first letter of their pinyin, and a SideBar of letters that jumps through the
 * list. codeLogic wires the views and asks CityChoiceP for the data. The presenter answers through
 * getCitySuccess or getCityFailure, and only a success creates the adapter that both listeners
 * read. Tapping a city returns its name under the key "cityName" through finishActivityForResult.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.CityChoiceAdapter;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.comment.AreaBean;
import com.lannevan.intelligent.worker.p.index.CityChoiceP;
import com.lannevan.intelligent.worker.utils.CharacterParser;
import com.lannevan.intelligent.worker.utils.PinyinComparator;
import com.lannevan.intelligent.worker.views.SideBar;

import java.util.Collections;
import java.util.List;

/**
 * 城市切换页面
 */
public class CityChoiceUI extends SuperActivity implements CityChoiceP.Face {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.lv_city)
    ListView cityList;
    private TextView tv_locate_city;
    //右边城市排序
    @BindView(R.id.city_dialog)
    TextView cityDialog;
    @BindView(R.id.city_sideBar)
    SideBar mSideBar;
    private CityChoiceAdapter cAdapter;
    //拼音转换
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    //数据
    private List<AreaBean> cDataList;
    //接口类
    private CityChoiceP cityChoiceP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_choice;
    }

    @Override
    protected void initData() {
        super.initData();
        // Passes this activity as the presenter's Face, so the callbacks below receive its
        // results. codeLogic uses this presenter, so it needs initData to have run first.
        cityChoiceP = new CityChoiceP(this,activity);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("城市选择");
        backBtn.setVisibility(View.VISIBLE);
        mSideBar.setTextView(cityDialog);
        // The header is added here, before getCitySuccess sets any adapter, which older ListView
        // versions require.
        cityList.addHeaderView(headView());
        cityList.setOnItemClickListener(citysClick);
        mSideBar.setOnTouchingLetterChangedListener(cityChanged);
        // This only starts the load; the list stays empty until getCitySuccess runs.
        cityChoiceP.getCityListData("3");



    }
    private View headView() {
        View headView = LayoutInflater.from(activity).inflate(R.layout.view_city_choice_head, null);
        tv_locate_city = (TextView) headView.findViewById(R.id.tv_locate_city);
        // The location is read once, when the header is built, so a later change of city does not
        // update the header.
        getCityLocate();
        return headView;
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }
    //获取定位城市
    private void getCityLocate() {
        if (!"".equals(MyApplication.Location.getCity())) {
            tv_locate_city.setText(MyApplication.Location.getCity());
        }

    }

    private AdapterView.OnItemClickListener citysClick=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //头部视图的id为-1，不对应任何城市
            if (id < 0) {
                return;
            }
            // The row id is used as an index into the adapter's list, so this relies on the
            // adapter reporting each city's list index as its id.
            String cityname=cAdapter.getListData().get((int) id).getName();
            Bundle bd=new Bundle();
            bd.putString("cityName",cityname);
            finishActivityForResult(bd);
        }
    };
    private SideBar.OnTouchingLetterChangedListener cityChanged=new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            // Ignores letters touched before the data arrives, while cDataList is still null and
            // cAdapter is unset.
            if (cDataList!=null&&cDataList.size()>0){
                int position = cAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // The adapter's position counts no header row; the list's does.
                    cityList.setSelection(position + cityList.getHeaderViewsCount());
                }
            }

        }
    };






    @Override
    public void getCitySuccess(List<AreaBean> list) {
        // An empty result is ignored, and whatever list was shown before is kept.
        if (list.size() > 0) {
            cDataList = list;
            //对数据进行操作
            if (cDataList != null && cDataList.size() > 0) {
                for (int i = 0; i < cDataList.size(); i++) {
                    //Ben
                    String name = cDataList.get(i).getName();
                    String pinyin = characterParser.getSelling(name);
                    //截取Ben第一个拼音B
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    //正则表达式，判断首字母是否是字母
                    if (sortString.matches("[A-Z]")) {
                        // For example, a pinyin starting with "b" gives "B", while one starting
                        // with a digit gives "1", which fails the [A-Z] test and is grouped under
                        // "#".
                        cDataList.get(i).setSortLetters(sortString.toUpperCase());
                    } else {
                        cDataList.get(i).setSortLetters("#");
                    }
                }
                //根据拼音，从A到Z排序
                Collections.sort(cDataList, pinyinComparator);
                //适配器
                if (cDataList != null && cDataList.size() > 0) {
                    // Every successful load builds a new adapter that replaces the old one; the
                    // click and side-bar listeners read whichever one is current.
                    cAdapter = new CityChoiceAdapter(activity, cDataList);
                    cityList.setAdapter(cAdapter);
                }
            }
        }


    }

    @Override
    public void getCityFailure(String error) {
        // On failure only a message is shown; cDataList and the adapter keep their earlier state.
        makeText(error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            activityFinish();
            return true;
        }
        // Only Back is consumed here and closes the page; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
