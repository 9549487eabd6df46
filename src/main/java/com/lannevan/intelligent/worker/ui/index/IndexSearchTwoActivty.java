/*
 * Shows a search screen with six tabs, each a fragment in a ViewPager, with a row of six radio
 * buttons and a sliding indicator view. Swiping and tapping stay in step: onPageSelected checks
 * the matching radio button, onCheckedChanged moves the pager, and onPageScrolled slides the
 * indicator under the current tab. All tabs share one search field. searchType records the current
 * tab, and the keyboard's search action sends the trimmed text to that tab's fragment and saves it
 * in searchStrs, which onPageSelected puts back when the tab is shown again.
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
import com.lannevan.intelligent.worker.ui.index.fragment.IndexBuyFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexQzFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexSellFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexYwjlFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexZgFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.IndexZxFragment;

/**
 * 首页搜索
 */

public class IndexSearchTwoActivty extends SuperFragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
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
    @BindView(R.id.rb_index_4)
    RadioButton rb_index_4;
    @BindView(R.id.rb_index_5)
    RadioButton rb_index_5;
    @BindView(R.id.rb_index_6)
    RadioButton rb_index_6;
    @BindView(R.id.v_index)
    View v_index;
    @BindView(R.id.vp_index)
    ViewPager vp_index;

    /**
     * Layout params of the indicator view, kept so onPageScrolled can change the left margin
     * without fetching them again.
     */
    private LinearLayout.LayoutParams lp;
    /**
     * Width in pixels of one tab: the screen width divided by six, set in initIndicator.
     */
    private int tabWidth;
    private int indicatorWidth;
    /**
     * Pager page order; index i here matches rb_index_(i+1), searchStrs[i] and searchType value i.
     */
    private Fragment[] fragments = new Fragment[]{IndexZgFragment.getInstance(),
            IndexQzFragment.getInstance(),
            IndexBuyFragment.getInstance(),
            IndexSellFragment.getInstance(),
            IndexZxFragment.getInstance(),
            IndexYwjlFragment.getInstance()};
    /**
     * Last submitted search text for each tab, in the same order as fragments; every tab starts
     * with an empty string.
     */
    private String[] searchStrs=new String[]{"","","","","",""};
    /**
     * Index of the selected page; it stays 0 until onPageSelected is called.
     */
    private int searchType=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_search_two;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // btn_goto is shown as a cancel button that closes the screen through onViewClicked.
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
        // A limit of 6 covers all five neighbours of any page, so every fragment stays created
        // while the user switches tabs.
        vp_index.setOffscreenPageLimit(6);
        rg_index.setOnCheckedChangeListener(this);
    }

    private void initIndicator() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Centres the indicator under the first tab. For example, a 1080 px wide screen gives
        // tabWidth 180, and with a 60 px indicator the left margin is (180 - 60) / 2 = 60.
        tabWidth = dm.widthPixels / 6;
        indicatorWidth = DisplayUtil.getDimen(getApplicationContext(), R.dimen.dm055);
        lp = (LinearLayout.LayoutParams) v_index.getLayoutParams();
        lp.leftMargin = (tabWidth - indicatorWidth) / 2;
        v_index.setLayoutParams(lp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the indicator one tab width per page, following the finger. With the numbers
        // above, position 2 at offset 0.5 gives 60 + 2.5 * 180 = 510.
        lp.leftMargin = (int) ((tabWidth - indicatorWidth) / 2 + (position + positionOffset) * tabWidth);
        v_index.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int position) {
        // Checking a radio button here fires onCheckedChanged, which asks the pager for the page
        // it already shows, so the two listeners do not keep calling each other.
        if (position == 0) {
            rb_index_1.setChecked(true);
        } else if (1 == position) {
            rb_index_2.setChecked(true);
        } else if (2 == position) {
            rb_index_3.setChecked(true);
        } else if (3 == position) {
            rb_index_4.setChecked(true);
        } else if (4 == position) {
            rb_index_5.setChecked(true);
        } else if (5 == position) {
            rb_index_6.setChecked(true);
        }
        searchType=position;
        // Text typed on the previous tab but never submitted is replaced by the new tab's saved
        // text, and the cursor is then placed at the end.
        et_index_search.setText(searchStrs[position]);
        et_index_search.setSelection(et_index_search.getText().toString().length());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id == R.id.rb_index_1) {
            vp_index.setCurrentItem(0);
        } else if (id == R.id.rb_index_2) {
            vp_index.setCurrentItem(1);
        } else if (id == R.id.rb_index_3) {
            vp_index.setCurrentItem(2);
        } else if (id == R.id.rb_index_4) {
            vp_index.setCurrentItem(3);
        } else if (id == R.id.rb_index_5) {
            vp_index.setCurrentItem(4);
        } else if (id == R.id.rb_index_6) {
            vp_index.setCurrentItem(5);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and the screen closes through finishActivity, so the super
        // class's back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances held in fragments, so the adapter creates no
            // fragments of its own.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
    //搜索点击事件
    private TextView.OnEditorActionListener indexSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the search action is handled; returning false for any other action leaves it to
            // the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) et_index_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard before the search runs.
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String key = et_index_search.getText().toString().trim();
                // Dispatches on the current tab. The key is stored only after the fragment has
                // been asked to search, and an empty key is passed on like any other.
                switch (searchType) {
                    case 0:
                        IndexZgFragment.getInstance().searchZgData(key);
                        searchStrs[0]=key;
                        break;
                    case 1:
                        IndexQzFragment.getInstance().searchQzData(key);
                        searchStrs[1]=key;
                        break;
                    case 2:
                        IndexBuyFragment.getInstance().searchBuyData(key);
                        searchStrs[2]=key;
                        break;
                    case 3:
                        IndexSellFragment.getInstance().searchSellData(key);
                        searchStrs[3]=key;
                        break;
                    case 4:
                        IndexZxFragment.getInstance().searchZxData(key);
                        searchStrs[4]=key;
                        break;
                    case 5:
                        IndexYwjlFragment.getInstance().searchYwjlData(key);
                        searchStrs[5]=key;
                        break;
                }
                return true;
            }

            return false;
        }
    };
}
