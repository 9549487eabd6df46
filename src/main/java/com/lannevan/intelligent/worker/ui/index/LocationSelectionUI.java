/*
 * Shows a two-page location picker, with a history fragment and a selection fragment in a
 * ViewPagerUtil and two radio buttons acting as tabs. initData builds the pages and adapter, which
 * needs the bound views to exist already. codeLogic links the pager and the radio group in both
 * directions, so tapping a button changes the page and changing the page checks the matching
 * button. btn_back closes the screen.
 */
package com.lannevan.intelligent.worker.ui.index;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.MyPagerAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.ui.index.fragment.LocateHistoryFragment;
import com.lannevan.intelligent.worker.ui.index.fragment.LocateSelectFragment;
import com.lannevan.intelligent.worker.utils.ViewPagerUtil;

import java.util.ArrayList;

public class LocationSelectionUI extends SuperFragmentActivity {
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.rg_choice)
    RadioGroup rg_choice;
    @BindView(R.id.rb_choiceOne)
    RadioButton rb_choiceOne;
    @BindView(R.id.rb_choiceTwo)
    RadioButton rb_choiceTwo;
    @BindView(R.id.mViewpager)
    ViewPagerUtil mViewpager;

    /**
     * Page list in pager order, with index 0 for history and index 1 for selection; the radio
     * buttons map to the same indices.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_selection_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        mFragments.add(new LocateHistoryFragment());
        mFragments.add(new LocateSelectFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setmFragments(mFragments);
        mViewpager.setAdapter(myPagerAdapter);
        mViewpager.setScanScroll(false);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        btn_back.setVisibility(View.VISIBLE);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sets both buttons explicitly; any position other than 0 or 1 leaves them
                // unchanged, and with two pages none arises.
                switch (position) {
                    case 0:
                        rb_choiceOne.setChecked(true);
                        rb_choiceTwo.setChecked(false);
                        break;
                    case 1:
                        rb_choiceOne.setChecked(false);
                        rb_choiceTwo.setChecked(true);
                        break;
                }
            }
        });
        rg_choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id instead of the id argument. A value of -1, meaning
                // nothing is checked, matches no case, so the pager moves only for the two known
                // buttons.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_choiceOne:mViewpager.setCurrentItem(0);break;
                    case R.id.rb_choiceTwo:mViewpager.setCurrentItem(1);break;
                }
            }
        });
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }
}
