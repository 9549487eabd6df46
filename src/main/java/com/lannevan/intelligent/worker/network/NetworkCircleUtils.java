/*
 * Fetches circle lists page by page through the base class's request path: getList reads the
 * circle list, and getCirList reads the entries under one circle id. Both post page and size with
 * the saved token, parse the reply into BaseBean, and let JsonFormatUtils.format deliver the
 * payload as the named bean class. Failures go to onFailure with the code as text and the getMsg
 * message.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.circle.CircleCirListBean;
import com.lannevan.intelligent.worker.beans.circle.CircleListBean;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.Map;

/**
 * 文件描述：圈子
 */
public class NetworkCircleUtils extends NetworkBaseUtils {

    /**
     * 功能：获取圈子列表
     *
     * @param page
     * @param size
     * @param httpBack
     */
    public void getList(int page, int size, HttpBack<CircleListBean> httpBack) {
        String requrl = getUrl(R.string.circle_list);
        Map<String, String> params = getReqParams(requrl);
        // page and size are sent as decimal text without range checks.
        params.put("page", page + "");
        params.put("size", size + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(jsonObject, httpBack, CircleListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：获取某圈子下的列表
     *
     * @param page
     * @param size
     * @param cid
     * @param httpBack
     */
    public void getCirList(int page, int size, int cid, HttpBack<CircleCirListBean> httpBack) {
        String requrl = getUrl(R.string.circle_cirlist);
        Map<String, String> params = getReqParams(requrl);
        params.put("page", page + "");
        params.put("size", size + "");
        // cid is the only field beyond the paging pair and the token.
        params.put("cid", cid + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // CircleCirListBean is the payload type here, versus CircleListBean in getList.
                format.format(jsonObject, httpBack, CircleCirListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }
}
