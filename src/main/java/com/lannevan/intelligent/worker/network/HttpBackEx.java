/*
 * Declares a callback like HttpBack whose list-shaped success also carries a message string.
 */
package com.lannevan.intelligent.worker.network;

import java.util.ArrayList;

/**
 * 描述：网络请求回调
 */
public interface HttpBackEx<T> {
    void onFailure(String code, String msg);

    void onSuccess(T result);

    void onSuccess(String msg);

    void onSuccess(String msg, ArrayList<T> list);
}
