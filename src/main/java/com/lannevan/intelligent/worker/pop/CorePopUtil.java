/*
 * Base for the app's full-screen popup sheets: the constructor inflates a layout, wraps it in a
 * match-parent PopupWindow and hands the inflated view to the subclass's initLayout. The show
 * methods differ in where they place the window and whether outside touches close it:
 * showAsDropDown goes under an anchor, showPopUp goes relative to an anchor, and the other three
 * use the constructor's view. Each close, from dismissPop or an outside touch, passes through the
 * internal dismiss listener, which forwards to any listener given to setOnDismissListener.
 */
package com.lannevan.intelligent.worker.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class CorePopUtil {
    protected Context mContext;
    protected PopupWindow popupWindow;
    protected PopupWindow.OnDismissListener onDismissListener;
    /**
     * Parent view that showAsDropDownInstance, showAtLocation and showAtBottom hand to
     * PopupWindow.showAtLocation.
     */
    private View mView;

    public CorePopUtil(View view, Context context, int style) {
        //引入窗口配置文件
        mView = view;
        View v = LayoutInflater.from(context).inflate(style, null);
        //创建pop窗口
        popupWindow = new PopupWindow(v, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        //输入键盘弹出时调整窗口大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //关闭时通知外部监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                // This is null-checked because setOnDismissListener is optional; the field is read
                // at dismiss time, so a listener set after showing still takes effect.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        this.mContext = context;
        //初始化控件
        initLayout(v, context);
    }

    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            //7.0 以上跟随anchor，并占据剩余屏幕
            int[] a = new int[2];
            anchor.getLocationOnScreen(a); //获取当前点击view的屏幕坐标
            //7.1 兼容性问题，设置popupwindow的显示高度
            if (Build.VERSION.SDK_INT == 25) {
                int mDeviceHeight = ((WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
                // Fits the window into the space below the anchor: on a 1920-pixel-tall display
                // with the anchor's top at y 300 and a height of 100, the height becomes 1920 -
                // 300 - 100 = 1520.
                popupWindow.setHeight(mDeviceHeight - a[1] - anchor.getHeight() - 0);//自适应该设备
            }
            // y is the anchor's bottom edge on screen, so the window's top sits right under the
            // anchor; x 0 is the screen's left edge.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, a[1] + anchor.getHeight());
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(anchor);
        popupWindow.update();
    }

    public void showPopUp(View anchor) {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] a = new int[2];
        anchor.getLocationOnScreen(a); //获取当前点击view的屏幕坐标

        // The horizontal offset is 15 from Gravity.TOP; y is the anchor's screen top minus the
        // window's stored height value.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 15, a[1] - popupWindow.getHeight());
        popupWindow.update();
    }

    public void showAsDropDownInstance() {
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    public void showAtLocation() {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only outside touches are consumed and close the window; returning false lets
                // every other event reach the popup's own views.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    public void showAtBottom() {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Gravity.BOTTOM with zero offsets pins the window to the bottom of mView's window.
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    public abstract void initLayout(View view, Context context);

    public boolean isShow() {
        return this.popupWindow.isShowing();
    }

    public void dismissPop() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

}
