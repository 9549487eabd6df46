/*
 * Sends the current user's account requests and hands each result to a caller-supplied HttpBack.
 * They cover profile reads and edits, password and phone changes, personal and organisation
 * verification, balance, payment configuration and payment, deleting a posting, and a scanned-code
 * login. Nearly every method takes the same path: it resolves its endpoint from a string resource
 * with getUrl, builds the base parameter map with getReqParams for that endpoint, adds its own
 * fields, and POSTs through the shared NetManager instance. The response body is parsed into
 * BaseBean and passed, with the expected payload class, to a new JsonFormatUtils, which decides
 * what reaches httpBack, while transport failures go straight to httpBack.onFailure. The class
 * declares no fields of its own, so each call stands alone and the methods can be called in any
 * order.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.mine.AliPayBean;
import com.lannevan.intelligent.worker.beans.mine.AuthBean;
import com.lannevan.intelligent.worker.beans.mine.BalanceAndCoinBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.HashMap;
import java.util.Map;

//个人信息的网络请求
public class NetworkMineUtils extends NetworkBaseUtils {

    //获取个人信息
    public void getUserInfo(final HttpBack<UserInfoBean> httpBack){
        // The resolved endpoint string is both the URL the request goes to and the argument
        // getReqParams builds its base parameters from, so the two stay tied to one endpoint;
        // every POST method below repeats this pairing.
        String method = getUrl(R.string.user_getuserinfo);
        // No fields are added, so the request carries only what getReqParams returns for this
        // endpoint.
        Map<String, String> params = getReqParams(method);
        // The method returns nothing; the outcome reaches the caller only through one of the two
        // handler methods below calling httpBack.
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler()
                {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        // The body is first parsed into the shared BaseBean envelope, then a new
                        // JsonFormatUtils gets that envelope, httpBack and UserInfoBean.class, the
                        // payload type matching the callback's type parameter, and decides what
                        // the callback receives.
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,UserInfoBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        // A failed request skips the envelope and formatter entirely: the request
                        // id, turned into a string, is reported as the error code, and getMsg
                        // extracts the message from the raw failure data. Every request in this
                        // class handles failure this same way.
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取他人信息
    public void getOtherUserInfo(int userid, final HttpBack<UserInfoBean> httpBack){
        // The endpoint differs from getUserInfo, and the user asked for is chosen only by the
        // userid added below.
        String method = getUrl(R.string.user_otheruser);
        Map<String, String> params = getReqParams(method);
        // userid is turned into text by concatenation, so 42 is sent as "42"; it is put after
        // getReqParams has filled the map, so it replaces any userid entry already there.
        params.put("userid", "" + userid);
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
                        // The result is formatted into the same UserInfoBean as getUserInfo, so
                        // screens showing either profile can use one model.
                        format.format(baseBean,httpBack,UserInfoBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //意见反馈
    public void addFeedBack(String content, final HttpBack<String> httpBack){
        String method = getUrl(R.string.user_addfeedback);
        Map<String, String> params = getReqParams(method);
        // The feedback text goes out exactly as passed, with no trimming or length check here.
        params.put("content", content);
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
                        // String.class as target means the callback receives text, not a bean; the
                        // same holds for every method below whose callback is HttpBack<String>.
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //重置密码
    public void resetPassword(String phone, String password, String sms, final HttpBack<String> httpBack){
        String method = getUrl(R.string.user_resetpassword);
        Map<String, String> params = getReqParams(method);
        // The new password, phone and sms code travel together in one request; nothing here checks
        // their format, so malformed input is sent unchanged and only the formatted response tells
        // the caller the outcome.
        params.put("password", password);
        params.put("phone", phone);
        params.put("sms", sms);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //重置支付密码
    public void resetPayPassword(String phone, String password, String sms, final HttpBack<String> httpBack){
        String method = getUrl(R.string.user_editpaypass);
        Map<String, String> params = getReqParams(method);
        // Same shape as resetPassword but against the pay-password endpoint, and the new value is
        // put under "paypass" rather than "password".
        params.put("paypass", password);
        params.put("phone", phone);
        params.put("sms", sms);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //设置支付密码
    public void setPayPassword(String phone, String password, String rePassword, String sms, final HttpBack<String> httpBack){
        String method = getUrl(R.string.user_setpaypass);
        Map<String, String> params = getReqParams(method);
        params.put("paypass", password);
        params.put("phone", phone);
        params.put("sms", sms);
        // The password and its repetition are sent as separate fields, paypass and repaypass; they
        // are not compared here, so a mismatching pair is sent unchanged.
        params.put("repaypass", rePassword);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //重置手机号
    public void replaceMobile(String mobile, String pwd, String sms, final HttpBack<String> httpBack){
        String method = getUrl(R.string.user_replacemobile);
        Map<String, String> params = getReqParams(method);
        // The phone goes under "mobile", the password under "pwd" and the sms argument under
        // "code", so the Java parameter names do not match the keys sent.
        params.put("mobile", mobile);
        params.put("pwd", pwd);
        params.put("code", sms);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取余额和币信息
    public void getBalance(final HttpBack<BalanceAndCoinBean> httpBack) {
        // One request covers both balance and coin data, parsed together into a single
        // BalanceAndCoinBean.
        String method = getUrl(R.string.user_getbalance);
        Map<String, String> params = getReqParams(method);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format = new JsonFormatUtils();
                        format.format(baseBean, httpBack, BalanceAndCoinBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //个人认证
    public void putPersonalAuth(String realName, String card, String frontImg,
                                String backImg, String holdImg, final HttpBack<String> httpBack) {
        String method = getUrl(R.string.putPersonalAuth);
        Map<String, String> params = getReqParams(method);
        // All five values go out as plain string form fields, so the three image arguments are
        // sent as text rather than file content; each key is the lower-cased argument name, such
        // as realname and frontimg.
        params.put("realname", realName);
        params.put("card", card);
        params.put("frontimg", frontImg);
        params.put("backimg", backImg);
        params.put("holdimg", holdImg);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //企业认证
    public void putEnterAuth(String organizName, String region, String projectName, String contacts,
                             String phone,final HttpBack<String> httpBack) {
        String method = getUrl(R.string.putEnterAuth);
        Map<String, String> params = getReqParams(method);
        // Keys are again the lower-cased argument names, for example organizName as organizname
        // and projectName as projectname.
        params.put("organizname", organizName);
        params.put("region", region);
        params.put("projectname", projectName);
        params.put("contacts", contacts);
        params.put("phone", phone);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //修改个人信息
    public void putChangeInfoData(String headImg, String nickName,
                                 String introduction, final HttpBack<String> httpBack) {
        String method = getUrl(R.string.putChangeInfo);
        Map<String, String> params = getReqParams(method);
        // headImg is sent under the key "img" while nickname and introduction keep their names;
        // all three are put on every call, even when only one of them changed.
        params.put("img", headImg);
        params.put("nickname", nickName);
        params.put("introduction", introduction);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取认证信息
    public void getAuthData(final HttpBack<AuthBean> httpBack){
        // Reads the verification record with only the base parameters; the payload is converted to
        // AuthBean.
        String method = getUrl(R.string.getauth);
        Map<String, String> params = getReqParams(method);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format = new JsonFormatUtils();
                        format.format(baseBean, httpBack, AuthBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //余额支付
    public void putPayYeData(String code, String password,final HttpBack<String> httpBack){
        String method = getUrl(R.string.putPayYe);
        Map<String, String> params = getReqParams(method);
        // code and password are the only fields added; the outcome reaches httpBack as a String
        // through the same formatter path as the other write requests.
        params.put("code", code);
        params.put("password", password);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format = new JsonFormatUtils();
                        format.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取支付宝支付秘钥等相关信息
    public void getAlipayConfig(final HttpBack<AliPayBean> httpBack){
        // The payment configuration comes back as AliPayBean, with no fields beyond the base
        // parameters.
        String method = getUrl(R.string.getAlipayConfig);
        Map<String, String> params = getReqParams(method);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format = new JsonFormatUtils();
                        format.format(baseBean, httpBack, AliPayBean.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //获取微信支付秘钥等相关信息
    public void getWechatConfig(String code,final HttpBack<Object> httpBack){
        String method = getUrl(R.string.getWechatConfig);
        Map<String, String> params = getReqParams(method);
        // code is the only extra field sent.
        params.put("code", code);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        // Unlike the other methods, this one bypasses JsonFormatUtils: a code of 0
                        // counts as success and the envelope's data string is passed on unparsed,
                        // so the Object-typed callback receives a String.
                        if (baseBean.getCode() == 0) {
                            String object = baseBean.getData();
                            httpBack.onSuccess(object);
                        } else {
                            // Any other code goes to onFailure with the code as text and desc as
                            // the message, so a body with code 1001 yields onFailure("1001",
                            // desc).
                            httpBack.onFailure(String.valueOf(baseBean.getCode()), baseBean.getDesc());
                        }
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //删除我的发布
    public void delRelease(String id,final HttpBack<String> httpBack){
        String method = getUrl(R.string.delRelease);
        Map<String, String> params = getReqParams(method);
        // id is already a String and is sent as given.
        params.put("id", id);
        NetManager.getInstance().getNetUtils()
                .post()
                .url(method)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format = new JsonFormatUtils();
                        format.format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }

    //扫码效验登录
    public void putCodeLoginData(String code,final HttpBack<String> httpBack){
        // The scanned code is used directly as the complete request URL; getUrl and getReqParams
        // are skipped, so the request carries no base parameters and this map stays empty.
        Map<String, String> params = new HashMap<>();
        NetManager.getInstance().getNetUtils()
                .get()
                .url(code)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestId, String data) {
                        // The response is then handled like the other writes: parsed into BaseBean
                        // and formatted as a String payload.
                        BaseBean baseBean = JSONObject.parseObject(data, BaseBean.class);
                        JsonFormatUtils format=new JsonFormatUtils();
                        format.format(baseBean,httpBack,String.class);
                    }

                    @Override
                    public void onFailure(int requestId, String data) {
                        httpBack.onFailure(String.valueOf(requestId),getMsg(data));
                    }
                });
    }
}
