/*
 * Sends the comment, like and post-publishing requests, plus a city-list lookup, to the server as
 * asynchronous POSTs. Each method resolves its endpoint from a string resource and fills the
 * parameter map that getReqParams returns for that URL. It then enqueues the request on the shared
 * NetManager client. The success callback parses the raw body into a BaseBean and passes it to
 * JsonFormatUtils.format with the class the caller expects. The failure callback reports the HTTP
 * method code and getMsg's message to httpBack. The methods share no state, so they can be called
 * in any order and at the same time.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.comment.AreaBean;
import com.lannevan.intelligent.worker.beans.comment.CommentListBean;
import com.lannevan.intelligent.worker.enumtype.CommentTypeEnum;
import com.lannevan.intelligent.worker.p.base.PresenterBase;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.Map;

/**
 * 评论
 */
public class NetworkCommentUtils extends NetworkBaseUtils {
    /**
     * 点赞
     */
   public void praise(PresenterBase presenterBase,int rid, final HttpBack<String> httpBack){
       // The same resolved URL is passed to getReqParams, so the map it returns is the one each
       // request-specific field is added to before sending.
       String url=getUrl(R.string.comm_praise);
       Map<String,String> params=getReqParams(url);
       // The int id is turned into decimal text, e.g. rid 15 is sent as "15".
       params.put("rid",rid+"");
       PostBuilder builder= NetManager.getInstance().getNetUtils().post();
       // The method returns as soon as the request is enqueued; the caller learns the outcome only
       // through httpBack's callbacks.
       builder.url(url)
               .params(params)
               .enqueue(new RawResponseHandler() {
                   @Override
                   public void onSuccess(int method, String response) {
                       // The whole response body is read as a BaseBean first; if the body is not
                       // valid JSON the parse exception comes out of onSuccess, because nothing
                       // here catches it, and httpBack is not told.
                       BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                       // The String.class target and the presenter go to format along with the
                       // bean, so the presenter-aware overload handles the result.
                       new JsonFormatUtils().format(baseBeans, httpBack,String.class,presenterBase);
                   }

                   @Override
                   public void onFailure(int method, String response) {
                       // The error code is the int method value as text, e.g. 1 becomes "1", and
                       // the message is whatever getMsg extracts from the failed response.
                       httpBack.onFailure(""+method,getMsg(response));
                   }
               });
   }

    /**
     * 取消点赞
     */
    public void cancelpraise(PresenterBase presenterBase,int rid, final HttpBack<String> httpBack){
        // Same request shape as praise, with only the endpoint resource changed, so both send a
        // single rid field.
        String url=getUrl(R.string.comm_cancelpraise);
        Map<String,String> params=getReqParams(url);
        params.put("rid",rid+"");
        PostBuilder builder= NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack,String.class,presenterBase);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure(""+method,getMsg(response));
                    }
                });
    }

    /**
     * 发布动态
     */
    public void create(PresenterBase presenterBase,int busicomId, String title, String imgurls, final HttpBack<Object> httpBack){
        String url=getUrl(R.string.busicom_create);
        Map<String,String> params = getReqParams(url);
        // Appending "" turns a null argument into the literal text "null", so a null title or
        // imgurls is sent as that word and not left out.
        params.put("busicomid",busicomId+"");
        params.put("busititle",title+"");
        params.put("imgurls",imgurls+"");
        PostBuilder builder= NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack,Object.class,presenterBase);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure(""+method,getMsg(response));
                    }
                });
    }

    /**
     * 添加评论
     */
    public void addComment(PresenterBase presenterBase,int rid, CommentTypeEnum commentType, String content, final HttpBack<Object> httpBack){
        String url = getUrl(R.string.comm_comment);
        Map<String,String> params = getReqParams(url);
        params.put("rid",""+rid);
        // commentType must be non-null; calling value() on null throws before any request is
        // built.
        params.put("type",""+commentType.value());
        params.put("content",""+content);
        PostBuilder builder= NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack,Object.class,presenterBase);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure(""+method,getMsg(response));
                    }
                });
    }

    /**
     * 获取评论列表
     */
    public void getCommentList(PresenterBase presenterBase,int rid, int pageindex, int pagesize, CommentTypeEnum commentType, final HttpBack<CommentListBean> httpBack){
        String url = getUrl(R.string.comm_getcommentlist);
        Map<String,String> params = getReqParams(url);
        params.put("rid",""+rid);
        // Paging values are sent without checks, so zero or negative page numbers go to the server
        // as given.
        params.put("pageindex",""+pageindex);
        params.put("pagesize",""+pagesize);
        params.put("type",""+commentType.value());
        PostBuilder builder= NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        // The list result is mapped to CommentListBean, so httpBack receives one
                        // bean holding the page and not a raw list.
                        new JsonFormatUtils().format(baseBeans, httpBack, CommentListBean.class,presenterBase);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure(""+method,getMsg(response));
                    }
                });
    }

    /**
     * 获取所有的城市列表
     */
    public void getCityListData(String type, final HttpBack<AreaBean> httpBack){
        // Unlike the other methods here, this one takes no presenter, and its result goes through
        // the format overload that has no presenter argument.
        String url=getUrl(R.string.getCityList);
        Map<String,String> paramsMap = getReqParams(url);
        // type is put without string concatenation, so a null type stays a null map value and does
        // not become "null".
        paramsMap.put("type",type);
        PostBuilder builder= NetManager.getInstance().getNetUtils().post();
        builder.url(url)
                .params(paramsMap)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int method, String response) {
                        BaseBean baseBeans = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtils().format(baseBeans, httpBack, AreaBean.class);
                    }

                    @Override
                    public void onFailure(int method, String response) {
                        httpBack.onFailure(""+method,getMsg(response));
                    }
                });
    }
}
