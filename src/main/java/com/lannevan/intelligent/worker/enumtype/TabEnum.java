/*
 * Describes each bottom tab, TAB1 to TAB5 in declaration order, by a tag string, a view id from R,
 * a title and a class. Each constant also holds one mutable RadioButton, which is attached at
 * runtime through setRadioButton and read back with getRadioButton.
 */
package com.lannevan.intelligent.worker.enumtype;

import android.widget.RadioButton;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.ui.hometowncircle.HometownCircleUI;
import com.lannevan.intelligent.worker.ui.main.AwardUI;
import com.lannevan.intelligent.worker.ui.main.IndexTwoActivty;
import com.lannevan.intelligent.worker.ui.mine.MineUI;
import com.lannevan.intelligent.worker.ui.release.ReleaseTwoUI;

public enum  TabEnum {

    TAB1("tab1", R.id.rb_main_dosingle, "首页",IndexTwoActivty.class),

    TAB2("tab2", R.id.rb_main_docustomer, "老乡圈", HometownCircleUI.class),

    TAB3("tab3", R.id.rb_main_add, "发布", ReleaseTwoUI.class),

    TAB4("tab4", R.id.rb_main_award, "奖励", AwardUI.class),

    TAB5("tab5", R.id.rb_main_mine, "我的", MineUI.class);


    private String tag;

    private int id;

    private String title;

    private Class<?> clazz;

    /**
     * Null until setRadioButton is called. Each enum constant is a single shared instance, so
     * every reader of getRadioButton sees the button set most recently.
     */
    private RadioButton radioButton;

    TabEnum(String tag, int id, String title, Class<?> clazz) {
        this.tag = tag;
        this.id = id;
        this.title = title;
        this.clazz = clazz;
    }

    /**
     * Returns the R.id value the tab was declared with, for example R.id.rb_main_mine for TAB5.
     */
    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the class passed for this tab, for example IndexTwoActivty.class for TAB1.
     */
    public Class<?> getClazz() {
        return clazz;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
