package com.lannevan.intelligent.worker.views.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 自定义页面显示的接口
 */
public interface MZViewHolder<T> {
    /**
     * 创建页面时的UI
     *
     * @param context 上下文
     *
     * @return 用来页面显示的View
     */
    View createView(Context context);

    /**
     * 当页面数据改变的时候显示的内容
     *
     * @param context  上下文
     * @param position 数据在当前列表中所在的位置
     * @param data     数据
     */
    void onBind(Context context, int position, T data);
}
