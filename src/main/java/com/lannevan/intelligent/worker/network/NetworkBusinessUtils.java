/*
 * Sends the business-circle requests (category list, paged listing, publishing, detail and
 * deletion), each built on the base class's URL, token map and response-handling path. Every call
 * parses the reply into BaseBean and hands it, with the expected payload class, to
 * JsonFormatUtils.format. create, info and delete use the overload that also takes a
 * PresenterBase: create and info pass their parameter, and delete passes the field set through
 * setPresenterBase. Network failures go to onFailure with the code as text and the getMsg message.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.business.BusicomListBean;
import com.lannevan.intelligent.worker.beans.business.BusinessDetailBean;
import com.lannevan.intelligent.worker.p.base.PresenterBase;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：商务圈
 */
public class NetworkBusinessUtils extends NetworkBaseUtils {

    /**
     * 功能：获取所有商务圈分类
     *
     * @param httpBack
     */
    public void getClasslist(HttpBack<IdAndName> httpBack) {
        String requrl = getUrl(R.string.busicom_classlist);
        // Only the token is sent; the category list takes no other fields.
        HashMap<String, String> params = getReqParams(requrl);
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(jsonObject, httpBack, IdAndName.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：商务圈列表
     *
     * @param id        可为空
     * @param isuser
     * @param pageindex
     * @param pagesize
     * @param title
     * @param httpBack
     */
    public void getlist(Integer id, int isuser, int pageindex, int pagesize, String title, HttpBack<BusicomListBean> httpBack) {
        String requrl = getUrl(R.string.busicom_list);
        Map<String, String> params = getReqParams(requrl);
        // id is optional and omitted when null, while the other fields are always put.
        if (id != null) {
            params.put("id", id + "");
        }
        // title is put as given, so a null title becomes a null map value.
        params.put("title", title);
        params.put("isuser", isuser + "");
        // pageindex and pagesize are passed through as decimal text; the code does no range check
        // on them.
        params.put("pageindex", pageindex + "");
        params.put("pagesize", pagesize + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(jsonObject, httpBack, BusicomListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：发布商务圈
     *
     * @param presenterBase
     * @param busicomid     分类
     * @param busititle     标题
     * @param imgurls       图片地址
     * @param httpBack
     */
    public void create(PresenterBase presenterBase, int busicomid, String busititle, String imgurls, HttpBack<Object> httpBack) {
        String requrl = getUrl(R.string.busicom_create);
        Map<String, String> params = getReqParams(requrl);
        params.put("busicomid", busicomid + "");
        // Appending "" sends the text "null" for a null title or image list rather than omitting
        // them.
        params.put("busititle", busititle + "");
        params.put("imgurls", imgurls + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // presenterBase here is the method parameter, which shadows the inherited field.
                format.format(jsonObject, httpBack, Object.class, presenterBase);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：商务圈详情
     *
     * @param presenterBase
     * @param id
     * @param isuser
     * @param httpBack
     */
    public void info(PresenterBase presenterBase, int id, int isuser, HttpBack<BusinessDetailBean> httpBack) {
        String requrl = getUrl(R.string.busicom_info);
        Map<String, String> params = getReqParams(requrl);
        params.put("id", id + "");
        params.put("isuser", isuser + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // As in create, the parameter presenterBase is passed, not the field.
                format.format(jsonObject, httpBack, BusinessDetailBean.class, presenterBase);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：删除商务圈
     *
     * @param id
     * @param httpBack
     */
    public void delete(int id, HttpBack<Object> httpBack) {
        String requrl = getUrl(R.string.busicom_del);
        Map<String, String> params = getReqParams(requrl);
        params.put("id", id + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // delete has no presenter parameter, so this reads the inherited field, which
                // stays null unless setPresenterBase ran first.
                format.format(jsonObject, httpBack, Object.class, presenterBase);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }
}
