/*
 * Requests news and project-related content: a filtered, paged news list, basic information and
 * recommendations for one program id, and a category list by type. Each method resolves its
 * endpoint resource with getUrl, builds base parameters with getReqParams, adds its own fields and
 * POSTs through the shared NetManager instance. The parsed BaseBean envelope then goes to
 * JsonFormatUtils with the payload class the callback expects, and transport failures go to
 * onFailure with the request id as the code. Numbers are turned into text by concatenation, so
 * Java's default string forms are what the server receives.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.enginfo.BasicInfoBean;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;
import com.lannevan.intelligent.worker.beans.enginfo.PushListBean;
import com.lannevan.intelligent.worker.beans.news.NewsListBean;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.Map;

//资讯相关网络请求
public class NetworkNewsUtils extends NetworkBaseUtils {

    //获取资讯列表
    public void getlist(String keyword, int pageIndex, int pageSize, int idx, final HttpBack<NewsListBean> httpBack) {
        String method = getUrl(R.string.news_list);
        Map<String, String> params = getReqParams(method);
        // The integer arguments become text, so pageIndex 1 and pageSize 10 are sent as "1" and
        // "10"; idx goes out under the key "ctype".
        params.put("pageindex", "" + pageIndex);
        params.put("pagesize", "" + pageSize);
        params.put("ctype", "" + idx);
        // keyword is sent as "title"; concatenation with an empty string turns a null keyword into
        // the text "null" rather than dropping the field, while an empty keyword is sent as an
        // empty value.
        params.put("title", "" + keyword);
        NetManager.getInstance().getNetUtils()
                .post().url(method)
                .params(params)
                .enqueue(new RawResponseHandler()
                {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        // The whole page arrives as one NewsListBean.
                        format.format(baseBean,httpBack,NewsListBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取基本信息列表
    public void getBasicInfo(int programid, final HttpBack<BasicInfoBean> httpBack) {
        String method = getUrl(R.string.release_getbasicinfo);
        Map<String, String> params = getReqParams(method);
        // programid is sent under the key "id", not under its own name.
        params.put("id", "" + programid);
        NetManager.getInstance().getNetUtils()
                .post().url(method)
                .params(params)
                .enqueue(new RawResponseHandler()
                {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,BasicInfoBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取分类列表
    public void getCategoryList(int ty, final HttpBack<EngCategoryBean> httpBack) {
        String method = getUrl(R.string.eng_category_list);
        Map<String, String> params = getReqParams(method);
        // ty is sent under the key "type"; for example 3 goes out as "3".
        params.put("type", "" + ty);
        NetManager.getInstance().getNetUtils()
                .post().url(method)
                .params(params)
                .enqueue(new RawResponseHandler()
                {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,EngCategoryBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //推荐信息
    public void getPushList(int pageIndex, int pageSize, int programid, double longitude, double latitude, final HttpBack<PushListBean> httpBack) {
        String method = getUrl(R.string.release_pushlist);
        Map<String, String> params = getReqParams(method);
        // programid again goes under "id", the same key getBasicInfo uses.
        params.put("id", "" + programid);
        params.put("pageindex", "" + pageIndex);
        params.put("pagesize", "" + pageSize);
        // Coordinates use Double's default text form: 116.4 is sent as "116.4", but a magnitude
        // below 0.001 such as 0.0001 is written in scientific notation as "1.0E-4", and 0.0 is
        // sent as "0.0".
        params.put("longitude", "" + longitude);
        params.put("latitude", "" + latitude);
        NetManager.getInstance().getNetUtils()
                .post().url(method)
                .params(params)
                .enqueue(new RawResponseHandler()
                {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        // The recommendations for the requested page arrive as one PushListBean;
                        // the coordinates only shape the request, and nothing here uses them on
                        // the way back.
                        format.format(baseBean,httpBack,PushListBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }
}
