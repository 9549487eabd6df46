/*
 * Fetches engineering-information data from the server and submits feedback, all as asynchronous
 * POSTs. The data covers filtered and per-user listings, detail records, first- and second-level
 * categories, per-category search attributes, recommendations and viewing history. Every method
 * builds a parameter map from getReqParams for its endpoint URL and adds its own fields. It then
 * enqueues the request and hands the parsed BaseBean to JsonFormatUtils.format with the target
 * bean class. Failures are passed on as the method code and getMsg's message. None of the calls
 * pass a presenter to format, and the class keeps no state between calls.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.enginfo.BasicInfoBean;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;
import com.lannevan.intelligent.worker.beans.enginfo.PushListBean;
import com.lannevan.intelligent.worker.beans.enginfo.SearchAttrsBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.Map;

/**
 * 工程资讯
 */
public class NetworkEngInfoUtils extends NetworkBaseUtils {

    /**
     * 获取工程资讯列表A
     */
    public void getattrlist(int pageindex, int pagesize, OrderFieldTypeEnum order, int sort, int isuser, Integer ftype, Integer cid, double longitude, double latitude, Map<String, Object> searchAttrsResult, String title, Integer newquerytype, final HttpBack<AttrListBean> httpBack) {
        // This listing has the most inputs: fixed paging, order and location fields are always
        // sent, and four nullable filters plus a free-form attribute map are added only when
        // present.
        String url = getUrl(R.string.release_attrlist);
        Map<String, String> paramsMap = getReqParams(url);
        paramsMap.put("pageindex", "" + pageindex);
        paramsMap.put("pagesize", "" + pagesize);
        // order must be non-null; its value() is sent, and a null enum throws before the request
        // is enqueued.
        paramsMap.put("order", "" + order.value());
        paramsMap.put("sort", "" + sort);
        // Coordinates are sent as Java double text, e.g. 116.4 becomes "116.4" and 0.0001 becomes
        // "1.0E-4", and 0.0 is still sent when no location is known.
        paramsMap.put("longitude", "" + longitude);
        paramsMap.put("latitude", "" + latitude);
        paramsMap.put("isuser", "" + isuser);
        // The boxed and String filters are optional: a null means the key is left out of the
        // request, unlike the int fields, which always go.
        if (title != null) {
            paramsMap.put("title", "" + title);
        }
        if (newquerytype != null) {
            paramsMap.put("newquerytype", "" + newquerytype);
        }
        if (ftype != null) {
            paramsMap.put("ftype", "" + ftype);
        }
        if (cid != null) {
            paramsMap.put("cid", "" + cid);
        }

        // Caller-supplied search attributes are copied after the fixed fields, so a key such as
        // "sort" or "title" in this map replaces the value set above.
        if (searchAttrsResult != null) {
            for (Map.Entry<String, Object> entry : searchAttrsResult.entrySet()) {
                // Only null values and values equal to the empty String are skipped; a value such
                // as 0 or a blank " " passes. For example {"area":"12","price":""} adds only
                // area=12.
                if (entry.getValue() != null && !entry.getValue().equals(""))
                    paramsMap.put(entry.getKey(), entry.getValue().toString());
            }
        }
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        // Results are mapped to AttrListBean; the same bean type is used by
                        // getUserList and getViewList.
                        new JsonFormatUtils().format(baseBeans, httpBack, AttrListBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 获取工程资讯列表U
     */
    public void getUserList(int pageindex, int pagesize, Integer ftype, int userid, double longitude, double latitude, Integer newquerytype, final HttpBack<AttrListBean> httpBack) {
        // Scoped to a single user: userid is always sent, and only ftype and newquerytype are
        // optional, following the same leave-out-on-null rule as getattrlist.
        String url = getUrl(R.string.release_userlist);
        Map<String, String> paramsMap = getReqParams(url);
        paramsMap.put("pageindex", "" + pageindex);
        paramsMap.put("pagesize", "" + pagesize);
        paramsMap.put("longitude", "" + longitude);
        paramsMap.put("latitude", "" + latitude);
        // userid is a primitive int, so it is always present; 0 is sent as "0" and not left out.
        paramsMap.put("userid", "" + userid);
        if (ftype != null) {
            paramsMap.put("ftype", "" + ftype);
        }
        if (newquerytype != null) {
            paramsMap.put("newquerytype", "" + newquerytype);
        }
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, AttrListBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 获取资讯基本信息
     *
     * @param id 资讯id
     */
    public void getBasicInfo(int id, final HttpBack<BasicInfoBean> httpBack) {
        String url = getUrl(R.string.release_getbasicinfo);
        Map<String, String> paramsMap = getReqParams(url);
        // The record id is the only request-specific field.
        paramsMap.put("id", "" + id);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, BasicInfoBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 获取分类列表
     */
    public void getCategoryList(int type, final HttpBack<EngCategoryBean> httpBack) {
        String url = getUrl(R.string.eng_category_list);
        Map<String, String> paramsMap = getReqParams(url);
        // type picks the category group; the server replies with EngCategoryBean, the same type
        // getCategoryListTwo returns.
        paramsMap.put("type", "" + type);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, EngCategoryBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 获取二级分类列表
     */
    public void getCategoryListTwo(int cid, final HttpBack<EngCategoryBean> httpBack) {
        String url = getUrl(R.string.eng_category_list_two);
        Map<String, String> paramsMap = getReqParams(url);
        // The parent category id is sent under the key "id", not "cid", even though the argument
        // is named cid.
        paramsMap.put("id", "" + cid);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, EngCategoryBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 根据分类获取搜索条件
     */
    public void getSearchattrsList(int cid, String ftype, final HttpBack<SearchAttrsBean> httpBack) {
        String url = getUrl(R.string.category_searchattrs_list);
        Map<String, String> paramsMap = getReqParams(url);
        // Both the category id and ftype are needed to get the search attributes for that
        // category.
        paramsMap.put("cid", "" + cid);
        // ftype is a String put directly, so a null is stored as a null map value and not as the
        // text "null".
        paramsMap.put("ftype", ftype);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, SearchAttrsBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 推荐列表
     */
    public void getPushList(int pageIndex, int pageSize, int id, double longitude, double latitude, final HttpBack<PushListBean> httpBack) {
        String url = getUrl(R.string.release_pushlist);
        Map<String, String> paramsMap = getReqParams(url);
        // id selects the item the recommendations relate to, and paging and location are sent
        // alongside it.
        paramsMap.put("id", "" + id);
        paramsMap.put("pageindex", "" + pageIndex);
        paramsMap.put("pagesize", "" + pageSize);
        paramsMap.put("longitude", "" + longitude);
        paramsMap.put("latitude", "" + latitude);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, PushListBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }

    /**
     * 历史足迹列表A
     */
    public void getViewList(int pageindex, int pagesize, double longitude, double latitude, final HttpBack<AttrListBean> httpBack) {
        // History needs only paging and location, with no user id or filter fields beyond what
        // getReqParams supplies.
        String url = getUrl(R.string.release_viewlist);
        Map<String, String> paramsMap = getReqParams(url);
        paramsMap.put("pageindex", "" + pageindex);
        paramsMap.put("pagesize", "" + pagesize);
        paramsMap.put("longitude", "" + longitude);
        paramsMap.put("latitude", "" + latitude);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, AttrListBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });

    }

    /**
     * 意见反馈
     */
    public void putTypeAdvise(String type, String name, String remark, final HttpBack<String> httpBack) {
        String url = getUrl(R.string.savetypeadvise);
        Map<String, String> paramsMap = getReqParams(url);
        // The three feedback fields are put directly without concatenation, so null arguments stay
        // null values in the map.
        paramsMap.put("type", type);
        paramsMap.put("name", name);
        paramsMap.put("remark", remark);
        PostBuilder builder = NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        // The reply is formatted to String, the same target praise and
                        // cancelpraise use.
                        new JsonFormatUtils().format(baseBeans, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure("" + method, getMsg(response));
                    }
                });
    }


}
