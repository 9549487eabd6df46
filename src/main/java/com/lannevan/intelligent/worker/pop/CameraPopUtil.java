/*
 * Shows a full-screen photo-source sheet with three rows and turns each row tap into one callback
 * on the listener given to setPopClick. The base constructor inflates view_pop_camera_choice and
 * calls initLayout, which finds the rows, dims the background and attaches the shared click
 * handler. A tap closes the window first, then calls popCamera, popLocal or popCancel.
 */
package com.lannevan.intelligent.worker.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevan.intelligent.worker.R;

//弹出框工具
public class CameraPopUtil extends CorePopUtil {

    /**
     * These fields have no initializers because initLayout assigns them during super(); an
     * initializer would run afterwards and reset them to null.
     */
    private LinearLayout popBg;
    private LinearLayout cameraLayout;
    private LinearLayout localLayout;
    private LinearLayout cancelLayout;

    //对外交互接口
    private PopClickInterface clickInterface;

    public CameraPopUtil(View view, Context context) {
        super(view, context, R.layout.view_pop_camera_choice);
    }

    @Override
    public void initLayout(View view, Context context) {
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        cameraLayout = (LinearLayout) view.findViewById(R.id.ll_pop_photo_camera);
        localLayout = (LinearLayout) view.findViewById(R.id.ll_pop_photo_local);
        cancelLayout = (LinearLayout) view.findViewById(R.id.ll_pop_photo_cancel);

        // Drawable alpha runs from 0 to 255, so 80 leaves the background about 31% opaque.
        popBg.getBackground().setAlpha(80);
        cameraLayout.setOnClickListener(new popItemClick());
        localLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());
    }
    //给外部提供点击的方法
    public interface PopClickInterface {
        void popCamera();
        void popLocal();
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
            // setPopClick must be called before the first tap, since each case calls
            // clickInterface without a null check; the listener then runs with this window already
            // closed.
            switch (v.getId()) {
                case R.id.ll_pop_photo_camera:
                    dismissPop();
                    clickInterface.popCamera();
                    break;
                case R.id.ll_pop_photo_local:
                    dismissPop();
                    clickInterface.popLocal();
                    break;
                case R.id.ll_pop_photo_cancel:
                    dismissPop();
                    clickInterface.popCancel();
                    break;
            }
        }
    }
}
