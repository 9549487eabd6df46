package com.lannevan.intelligent.worker.ui.main;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.messages.MsgListBean;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.p.messages.MsgListP;

import java.util.List;

/**
 * Tab host with one tab per TabEnum value, plus an unread-message badge.
 */
public class MainActivity extends TabActivity implements MsgListP.Face {
    /**
     * Latest created instance, set in initData and returned by getTabUI.
     */
    private static MainActivity activity;
    private Intent intent;
    private TabHost.TabSpec spec;
    private TabEnum[] enumArray;
    private TextView numberTv ;
    private MsgListP msgListP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initData();
        codeLogic();
        // The badge view is looked up here; the unread count only arrives after onResume has run.
        numberTv = (TextView) findViewById(R.id.tv_number);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is made once, and the unread count is fetched again on every resume.
        if (msgListP==null){
            msgListP = new MsgListP(this,activity);
        }
        msgListP.msg_noread();
    }

    private void initData() {
        activity = this;
        enumArray = TabEnum.values();
    }

    private void codeLogic() {
        for (int i = 0; i < enumArray.length; i++) {
            // Each enum value keeps its radio button, so the buttons are tied to this instance.
            enumArray[i].setRadioButton((RadioButton) findViewById(enumArray[i].getId()));
            enumArray[i].getRadioButton().setOnClickListener(menuChange);
            enumArray[i].getRadioButton().setText(enumArray[i].getTitle());
            intent = new Intent().setClass(this, enumArray[i].getClazz());
            spec = getTabHost().newTabSpec(enumArray[i].getTag()).setIndicator(enumArray[i].getTag()).setContent(intent);
            getTabHost().addTab(spec);
        }
        // The "type" extra counts from 1: type 2 opens enumArray[1]. A value of 0 or a missing
        // extra (-1) keeps the first tab. A value above the tab count throws.
        int index = getIntent().getIntExtra("type", -1);
        if (index > 0) {
            setCurrentTabByTag(enumArray[index - 1]);
        }
    }

    private View.OnClickListener menuChange = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TabEnum[] menus = TabEnum.values();
            for (int i = 0; i < menus.length; i++) {
                // The clicked radio button is matched to its tab by view id.
                if (menus[i].getId() == v.getId()) {
                    setCurrentTabByTag(menus[i]);
                    break;
                }
            }
        }
    };

    public void setCurrentTabByTag(TabEnum tabEnum) {
        TabEnum[] menus = TabEnum.values();
        for (int i = 0; i < menus.length; i++) {
            // Only the chosen button stays checked; the tab is then switched by its tag.
            menus[i].getRadioButton().setChecked(menus[i] == tabEnum);
        }
        getTabHost().setCurrentTabByTag(tabEnum.getTag());
    }

    public static MainActivity getTabUI() {
        return activity;
    }

    /**
     * Counts from 0, unlike the "type" extra.
     */
    public void setTab(int index) {
        setCurrentTabByTag(enumArray[index]);
    }




    @Override
    public void setGetListSuccess(List<MsgListBean> list) {

    }

    @Override
    public void setGetListFailure(String error) {

    }

    @Override
    public void setGetmsg_noreadSuccess(Integer integer) {
        // The count is shown only when above zero; zero or less hides the badge.
        if (integer>0) {
            numberTv.setVisibility(View.VISIBLE);
            numberTv.setText(integer+"");
        }else {
            numberTv.setVisibility(View.GONE);
        }
    }

    public void setClearMsg(){
            numberTv.setVisibility(View.GONE);
            numberTv.setText("");
    }

}
