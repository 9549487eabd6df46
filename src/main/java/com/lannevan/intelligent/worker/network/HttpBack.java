/*
 * Declares the callback a network call uses to report a failure with code and message, or a
 * success as one object, a string or a list.
 */
package com.lannevan.intelligent.worker.network;

import java.util.ArrayList;

/**
 * 描述：网络请求回调
 */
public interface HttpBack<T> {
    void onFailure(String code, String msg);

    void onSuccess(T result);

    void onSuccess(String initValue);

    void onSuccess(ArrayList<T> list);
}
