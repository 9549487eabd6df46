/*
 * Fetches the user's message data: a paged list, an unread indicator, one message's detail, and
 * marking a message as read. Each method resolves its endpoint resource with getUrl, builds base
 * parameters with getReqParams and adds its own fields. It then POSTs through NetManager and sends
 * the parsed BaseBean envelope to JsonFormatUtils with the payload type its callback expects.
 * Transport failures go to httpBack.onFailure with the request id as the code and getMsg's text as
 * the message.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.MsgDetailBean;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.messages.MsgListBean;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.Map;

/**
 * Declares no fields, so each call is independent and its result reaches the caller only through
 * the HttpBack it passes.
 */
public class NetworkMsgUtils extends NetworkBaseUtils {

    //获取消息列表
    public void getMsgList(int pageindex, int pagesize, int type, final HttpBack<MsgListBean> httpBack) {
        String method = getUrl(R.string.msg_msglist);
        Map<String, String> params = getReqParams(method);
        // The three ints are turned into text by concatenation, so pageindex 2, pagesize 20 and
        // type 1 are sent as "2", "20" and "1"; no range check is made, so zero or negative values
        // are passed on as they are.
        params.put("pageindex", "" + pageindex);
        params.put("pagesize", "" + pagesize);
        params.put("type", "" + type);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler()
                {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        // The page is converted into one MsgListBean for the requested page only;
                        // callers paging further call again with a higher pageindex.
                        format.format(baseBean,httpBack,MsgListBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //是否有未读消息
    public void msg_noread(final HttpBack<Object> httpBack) {
        String method = getUrl(R.string.msg_noread);
        Map<String, String> params = getReqParams(method);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils jsonFormatUtils = new JsonFormatUtils();
                        // Only this method in the file calls format2 instead of format, with
                        // Object.class as the target, so the callback is typed Object rather than
                        // a bean.
                        jsonFormatUtils.format2(baseBean, httpBack, Object.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //消息详情
    public void getMsgDetailData(String id,final HttpBack<MsgDetailBean> httpBack){
        String method = getUrl(R.string.getMsgDetail);
        Map<String, String> params = getReqParams(method);
        // The message id is a String here, sent as given under "id".
        params.put("id", id);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils jsonFormatUtils = new JsonFormatUtils();
                        jsonFormatUtils.format(baseBean, httpBack, MsgDetailBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //消息已读
    public void putMsgReadData(String id,final HttpBack<String> httpBack){
        String method = getUrl(R.string.putMsgRead);
        Map<String, String> params = getReqParams(method);
        // Marking as read uses the same "id" key as the detail request, so the same id value
        // serves both calls.
        params.put("id", id);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils jsonFormatUtils = new JsonFormatUtils();
                        // The result is formatted as a String, so the callback learns the outcome
                        // but gets no updated message back.
                        jsonFormatUtils.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }
}
