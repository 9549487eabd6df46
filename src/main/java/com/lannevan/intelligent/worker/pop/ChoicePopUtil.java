/*
 * Shows a two-option sheet plus a cancel row and reports the tapped row through the listener given
 * to setPopClick. The caller passes the layout resource in as style. initLayout runs from the base
 * constructor, binds that layout's rows and dims its background. Each tap closes the window before
 * calling popChoiceOne, popChoiceTwo or popCancel.
 */
package com.lannevan.intelligent.worker.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevan.intelligent.worker.R;

//弹出框工具
public class ChoicePopUtil extends CorePopUtil {

    private LinearLayout popBg;
    private LinearLayout oneLayout;
    private LinearLayout twoLayout;
    private LinearLayout cancelLayout;

    //对外交互接口
    private PopClickInterface clickInterface;

    public ChoicePopUtil(View view, Context context, int style) {
        // style is inflated as a layout, so it must contain ll_pop_bg and the three ll_pop_choice_
        // ids, because initLayout dereferences each lookup.
        super(view, context, style);
    }

    @Override
    public void initLayout(View view, Context context) {
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        oneLayout = (LinearLayout) view.findViewById(R.id.ll_pop_choice_one);
        twoLayout = (LinearLayout) view.findViewById(R.id.ll_pop_choice_two);
        cancelLayout = (LinearLayout) view.findViewById(R.id.ll_pop_choice_cancel);

        popBg.getBackground().setAlpha(80);
        oneLayout.setOnClickListener(new popItemClick());
        twoLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());
    }

    //给外部提供点击的方法
    public interface PopClickInterface {
        void popChoiceOne();

        void popChoiceTwo();

        void popCancel();
    }

    //暴露公用方法
    public void setPopClick(PopClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    //弹出框点击事件
    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // clickInterface is read without a check, so setPopClick must come before the first
            // tap.
            switch (v.getId()) {
                case R.id.ll_pop_choice_one:
                    dismissPop();
                    clickInterface.popChoiceOne();
                    break;
                case R.id.ll_pop_choice_two:
                    dismissPop();
                    clickInterface.popChoiceTwo();
                    break;
                case R.id.ll_pop_choice_cancel:
                    dismissPop();
                    clickInterface.popCancel();
                    break;
            }
        }
    }
}
