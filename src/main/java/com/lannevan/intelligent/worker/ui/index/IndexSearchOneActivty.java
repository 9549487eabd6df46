/*
 * Works as a three-tab search screen: a ViewPager of three fragments, a RadioGroup of three tabs,
 * and an indicator that slides beneath them, with one remembered query per tab. Positions 0, 1 and
 * 2 map to IndexGyFragment, IndexZxFragment and IndexYwjlFragment in both the pager and the search
 * switch, so searchType and searchStrs share that order. Swiping checks the matching tab and
 * restores that tab's last query, and tapping a tab moves the pager. The search action sends the
 * trimmed text to the current tab's fragment through getInstance() and records it.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.utils.DisplayUtil;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexGyFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexYwjlFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexZxFragment;

public class IndexSearchOneActivty extends SuperFragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.et_index_search)
    EditText et_index_search;
    @BindView(R.id.btn_goto)
    LinearLayout btn_goto;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.rg_index)
    RadioGroup rg_index;
    @BindView(R.id.rb_index_1)
    RadioButton rb_index_1;
    @BindView(R.id.rb_index_2)
    RadioButton rb_index_2;
    @BindView(R.id.rb_index_3)
    RadioButton rb_index_3;
    @BindView(R.id.v_index)
    View v_index;
    @BindView(R.id.vp_index)
    ViewPager vp_index;

    /**
     * This array has no IndexXqFragment, so position 1 is IndexZxFragment and position 2 is
     * IndexYwjlFragment.
     */
    private Fragment[] fragments = {IndexGyFragment.getInstance(), IndexZxFragment.getInstance(),  IndexYwjlFragment.getInstance()};
    private LinearLayout.LayoutParams lp;
    private int tabWidth, indicatorWidth;
    /**
     * Holds the last query submitted on each page. onPageSelected writes it back into the box, so
     * text typed but not submitted is dropped on a page change.
     */
    private String[] searchStrs = {"", "", ""};
    private int searchType = 0;//0:工员 1:在线 2:业务经理
    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_search_one;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_goto.setText("取消");
        btn_goto.setVisibility(View.VISIBLE);
        initViewPager();
        initIndicator();
        et_index_search.setOnEditorActionListener(indexSearch);

    }

    @OnClick({R.id.btn_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_goto:
                activityFinish();
                break;
        }
    }


    private void initViewPager() {
        MPagerAdapter adapter = new MPagerAdapter(getSupportFragmentManager());
        vp_index.setAdapter(adapter);
        vp_index.addOnPageChangeListener(this);
        // With three pages, each page has at most two neighbours, so a limit of 3 keeps every page
        // once it is created.
        vp_index.setOffscreenPageLimit(3);
        rg_index.setOnCheckedChangeListener(this);
    }

    private void initIndicator() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a screen 1080 px wide gives 360 px per tab.
        tabWidth = dm.widthPixels / 3;// 获取每个标签的宽度

        indicatorWidth = DisplayUtil.getDimen(getApplicationContext(), R.dimen.dm055);

        lp = (LinearLayout.LayoutParams) v_index.getLayoutParams();
        // If the dimension resolves to 110 px, (360 - 110) / 2 = 125 centres the indicator under
        // the first tab.
        lp.leftMargin = (tabWidth - indicatorWidth) / 2;// 设置指示条起始位置
        v_index.setLayoutParams(lp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // At position 2 with offset 0, this gives 125 + 360 * 2 = 845 px, centred under the third
        // tab; fractional offsets slide the indicator between tabs.
        lp.leftMargin = (int) ((tabWidth - indicatorWidth) / 2 + tabWidth * ((position + positionOffset)));// 根据position和positionOffset(取值范围0-1)来动态设置指示条的起始位置
        v_index.setLayoutParams(lp);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // Checking the button re-enters onCheckedChanged, which requests the page already
            // shown.
            rb_index_1.setChecked(true);
        } else if (1 == position) {
            rb_index_2.setChecked(true);
        } else if (2 == position) {
            rb_index_3.setChecked(true);
        }
        // The adapter reports fragments.length, which is three pages, so position stays within the
        // range of searchStrs.
        searchType = position;
        et_index_search.setText(searchStrs[position]);
        et_index_search.setSelection(et_index_search.getText().toString().length());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_index_1) {
            vp_index.setCurrentItem(0);
        } else if (checkedId == R.id.rb_index_2) {
            vp_index.setCurrentItem(1);
        } else if (checkedId == R.id.rb_index_3) {
            vp_index.setCurrentItem(2);
        }

    }

    private class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }

    private TextView.OnEditorActionListener indexSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other editor actions return false and are left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) et_index_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String searchStr = et_index_search.getText().toString().trim();
                // The cases must follow the order of the fragments array, or a query would reach a
                // fragment on a different page from the one shown.
                switch (searchType) {
                    case 0:
                        IndexGyFragment.getInstance().searchGyData(searchStr);
                        searchStrs[0] = searchStr;
                        break;
                    case 1:
                        IndexZxFragment.getInstance().searchZxData(searchStr);
                        searchStrs[1] = searchStr;
                        break;
                    case 2:
                        IndexYwjlFragment.getInstance().searchYwjlData(searchStr);
                        searchStrs[2] = searchStr;
                        break;
                }

                return true;
            }
            return false;
        }
    };
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finishActivity();
            return true;
        }
        // Only Back is consumed here and closes the page; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
