/*
 * Unwraps a BaseBean response envelope and routes its payload to an HttpBack or HttpBackEx
 * callback. For code 0 the data string is sorted by its first character and becomes one object of
 * the requested class, a list of them, or plain text. Code -401 reports failure, blanks the stored
 * user info and opens the login screen. Any other code reports failure with the code and desc. The
 * HttpBackEx variants also pass the envelope's maxRow value along with lists.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.utils.Log;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.HttpBackEx;
import com.lannevan.intelligent.worker.p.base.PresenterBase;
import com.lannevan.intelligent.worker.ui.login.LoginUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Json转换工具类
 */
public class JsonFormatUtils {

    public JsonFormatUtils() {

    }

    /**
     * Only reached when data starts with a curly brace; fastjson builds one instance of type from
     * the whole string, and a malformed object propagates as a fastjson exception to the caller of
     * format.
     */
    public <T> void formatObject(BaseBean jsonbean, final HttpBack<T> onback, Class<T> type) {
        T obj = JSONObject.parseObject(jsonbean.getData(), type);
        onback.onSuccess(obj);
    }

    /**
     * The cast requires the list fastjson returns to be an ArrayList; any other List
     * implementation would throw ClassCastException here.
     */
    public <T> void formatArray(BaseBean jsonbean, final HttpBack<T> onback, Class<T> type) {
        List<T> array = JSONArray.parseArray(jsonbean.getData(), type);
        @SuppressWarnings("unchecked")
        ArrayList<T> arrayList = (ArrayList<T>) array;
        onback.onSuccess(arrayList);
    }

    /**
     * Dispatch for code 0: empty data is passed on as is, "{\"id\":1}" goes to formatObject,
     * "[1,2]" goes to formatArray, and text such as "ok" reaches onSuccess unparsed. All callbacks
     * run synchronously on the calling thread before format returns.
     */
    public <T> void format(BaseBean jsonbean, final HttpBack<T> onback, Class<T> type) {
        Log.e(jsonbean.toString());
        Log.e(jsonbean.getData());
        if (jsonbean.getCode() == 0) {// 请求成功
            String data = jsonbean.getData();
            if (TextUtils.isEmpty(data)) {
                onback.onSuccess(data);
            } else {
                if (data.startsWith("{")) {
                    formatObject(jsonbean, onback, type);
                } else if (data.startsWith("[")) {
                    formatArray(jsonbean, onback, type);
                } else {
                    if (data == null || data.equals("")) {
                        onback.onSuccess(jsonbean.getDesc());
                    } else {
                        onback.onSuccess(data);
                    }
                }
            }

        } else if (-401 == jsonbean.getCode()) {
            // The callback hears about the failure first; only then is the cached user info
            // cleared and the login screen started.
            onback.onFailure(jsonbean.getCode() + "", jsonbean.getDesc());
            DataUtil.setStringData(MyApplication.getContext(), "BZXX",
                    "userinfo", "");

            Intent intent = new Intent(MyApplication.getContext(), LoginUI.class);
            // The activity is started from the application context rather than an Activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        } else {
            // The code is turned into a string for the first argument, so -1 arrives as "-1", with
            // desc as the message.
            onback.onFailure(jsonbean.getCode() + "", jsonbean.getDesc());
        }
    }

    /**
     * Same branches and results as the three-argument HttpBack format, so a change to one needs
     * the same change here.
     */
    public <T> void format(BaseBean jsonbean, final HttpBack<T> onback, Class<T> type, final PresenterBase presenterBase) {
        Log.e(jsonbean.toString());
        Log.e(jsonbean.getData());
        if (jsonbean.getCode() == 0) {// 请求成功
            String data = jsonbean.getData();
            if (TextUtils.isEmpty(data)) {
                onback.onSuccess(data);
            } else {
                if (data.startsWith("{")) {
                    formatObject(jsonbean, onback, type);
                } else if (data.startsWith("[")) {
                    formatArray(jsonbean, onback, type);
                } else {
                    if (data == null || data.equals("")) {
                        onback.onSuccess(jsonbean.getDesc());
                    } else {
                        onback.onSuccess(data);
                    }
                }
            }

        } else if (-401 == jsonbean.getCode()) {
            onback.onFailure(jsonbean.getCode() + "", jsonbean.getDesc());
            DataUtil.setStringData(MyApplication.getContext(), "BZXX",
                    "userinfo", "");

            Intent intent = new Intent(MyApplication.getContext(), LoginUI.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        } else {
            onback.onFailure(jsonbean.getCode() + "", jsonbean.getDesc());
        }
    }


    /**
     * Runs only the success branch. For any non-zero code, including -401, no callback is invoked
     * and no login redirect happens.
     */
    public <T> void format2(BaseBean jsonbean, final HttpBack<T> onback, Class<T> type) {
        Log.e(jsonbean.toString());
        Log.e(jsonbean.getData());
        if (jsonbean.getCode() == 0) {// 请求成功
            String data = jsonbean.getData();
            if (TextUtils.isEmpty(data)) {
                onback.onSuccess(data);
            } else {
                if (data.startsWith("{")) {
                    formatObject(jsonbean, onback, type);
                } else if (data.startsWith("[")) {
                    formatArray(jsonbean, onback, type);
                } else {
                    if (data == null || data.equals("")) {
                        onback.onSuccess(jsonbean.getDesc());
                    } else {
                        onback.onSuccess(data);
                    }
                }
            }

        }
    }


    public <T> void formatObject(BaseBean jsonbean, final HttpBackEx<T> onback, Class<T> type) {
        T obj = JSONObject.parseObject(jsonbean.getData(), type);
        onback.onSuccess(obj);
    }

    /**
     * The list is delivered together with the envelope's maxRow value in a single callback.
     */
    public <T> void formatArray(BaseBean jsonbean, final HttpBackEx<T> onback, Class<T> type) {
        List<T> array = JSONArray.parseArray(jsonbean.getData(), type);
        @SuppressWarnings("unchecked")
        ArrayList<T> arrayList = (ArrayList<T>) array;
        onback.onSuccess(jsonbean.getMaxRow(), arrayList);
    }

    /**
     * Same code and data dispatch as the HttpBack format, but it goes to the HttpBackEx overloads,
     * so only list results carry maxRow.
     */
    public <T> void format(BaseBean jsonbean, final HttpBackEx<T> onback, Class<T> type) {
        Log.e(jsonbean.toString());
        Log.e(jsonbean.getData());
        if (jsonbean.getCode() == 0) {// 请求成功
            String data = jsonbean.getData();
            if (TextUtils.isEmpty(data)) {
                onback.onSuccess(data);
            } else {
                if (data.startsWith("{")) {
                    formatObject(jsonbean, onback, type);
                } else if (data.startsWith("[")) {
                    formatArray(jsonbean, onback, type);
                } else {
                    if (data == null || data.equals("")) {
                        onback.onSuccess(jsonbean.getDesc());
                    } else {
                        onback.onSuccess(data);
                    }
                }
            }

        } else if (-401 == jsonbean.getCode()) {
            onback.onFailure(jsonbean.getCode() + "", jsonbean.getDesc());
            DataUtil.setStringData(MyApplication.getContext(), "BZXX",
                    "userinfo", "");

            Intent intent = new Intent(MyApplication.getContext(), LoginUI.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        } else {
            onback.onFailure(jsonbean.getCode() + "", jsonbean.getDesc());
        }
    }
}
