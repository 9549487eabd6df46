/*
 * Collects a password in a PwdEditText inside a full-screen dialog and hands the entered text to
 * the listener from setPopClick when the confirm button is tapped. initLayout runs from the base
 * constructor, styles the input, dims the background and wires both buttons. Confirm closes the
 * window, passes the text, then clears the field, while close only dismisses.
 */
package com.lannevan.intelligent.worker.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.views.PwdEditText;

//弹出框工具
public class TxPopUtil extends CorePopUtil {

    /**
     * These are assigned in initLayout during super(), so they carry no initializers that would
     * reset them afterwards.
     */
    private PwdEditText intPwd;
    private TextView enterBtn;
    private LinearLayout popBg;
    private LinearLayout closeBtn;

    //对外交互接口
    private PopClickInterface clickInterface;

    public TxPopUtil(View view, Context context) {
        super(view, context, R.layout.view_pop_txpwd_input);
    }

    @Override
    public void initLayout(View view, Context context) {
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        closeBtn = (LinearLayout) view.findViewById(R.id.ll_pop_close);
        intPwd = (PwdEditText) view.findViewById(R.id.et_pop_pwd);
        enterBtn = (TextView) view.findViewById(R.id.btn_pop_enter);

        intPwd.initStyle(R.drawable.view_pop_input_gray_border, 6, 0.33f, R.color.graycc, R.color.gray333, 20);

        popBg.getBackground().setAlpha(80);
        enterBtn.setOnClickListener(new popItemClick());
        closeBtn.setOnClickListener(new popItemClick());
    }
    private String getInputText(){
        return intPwd.getPwdText();
    }
    private void clearInputText(){
        intPwd.clearText();
    }

    //给外部提供点击的方法
    public interface PopClickInterface {
        void popGetText(String text);
    }

    //暴露公用方法
    public void setPopClick(PopClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    //弹出框点击事件
    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pop_enter:
                    // The text is read after dismissal but before clearInputText; clearing first
                    // would hand the callback the cleared field.
                    dismissPop();
                    clickInterface.popGetText(getInputText());
                    clearInputText();
                    break;
                case R.id.ll_pop_close:
                    // Close skips clearInputText, so any typed text remains when the window is
                    // shown again.
                    dismissPop();
                    break;
            }
        }
    }
}
