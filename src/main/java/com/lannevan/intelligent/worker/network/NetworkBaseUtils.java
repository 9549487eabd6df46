/*
 * Builds and sends the app's account and shared HTTP requests and hands each parsed reply to a
 * callback. Each request method follows the same path: getUrl joins the host resource with an
 * endpoint resource, getReqParams starts a parameter map holding the saved token, method-specific
 * fields are added, and NetManager posts or uploads the map with a RawResponseHandler. On success
 * the raw JSON is parsed into a BaseBean and passed, with the expected result class, to
 * JsonFormatUtils.format. On failure the result code and the getMsg-translated text go to
 * HttpBack.onFailure. The login, SMS login, third-party login, registration, binding and
 * password-reset calls also overwrite the saved token with the one in the reply, which later
 * getReqParams calls then read.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.AdvListBean;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.DsLoginTypeEnum;
import com.lannevan.intelligent.worker.enumtype.RelationTypeEnum;
import com.lannevan.intelligent.worker.enumtype.SmsTypeEnum;
import com.lannevan.intelligent.worker.p.base.PresenterBase;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.xutils.ex.HttpException;

/**
 * 文件描述：网络请求基本
 */
public class NetworkBaseUtils {

    /**
     * Set by setPresenterBase and read by no request method of this class; the business delete
     * call in a subclass passes it to the formatter.
     */
    protected PresenterBase presenterBase;
    /**
     * Supplies the string resources for getUrl and the preference store for the token; every
     * request method dereferences it, so setApplication must run before any request.
     */
    protected MyApplication application;

    public void setPresenterBase(PresenterBase presenterBase) {
        this.presenterBase = presenterBase;
    }

    public void setApplication(MyApplication application) {
        this.application = application;
    }

    /**
     * Maps a transport error message to a Chinese user-facing text by case-insensitive substring
     * match; null comes back as null, and any unmatched text is returned unchanged.
     */
    protected String getMsg(String msg) {
        if (msg == null) {
            return msg;
        }
        // Checked before the host test, so a message containing both words yields the timeout
        // text; for example "SocketTimeoutException: connect timed out" lowercases to contain
        // "timeout" and becomes the timeout notice.
        if (msg.toLowerCase().indexOf("timeout") != -1) {
            return "网络连接超时！";
        }

        // Matches messages naming UnknownHostException, which Java raises when a host name cannot
        // be resolved, and reports the network as unavailable.
        if (msg.toLowerCase().indexOf("UnknownHostException".toLowerCase()) != -1) {
            return "网络连接不可用！";
        }

        return msg;
    }

    /**
     * 功能:网络请求错误回调
     *
     * @param throwable
     * @param httpBack
     */
    protected void prossThrow(Throwable throwable, HttpBack httpBack) {
        // An xUtils HttpException carries the HTTP status, which is passed on as text, e.g. 404
        // becomes "404"; any other throwable has no status and is reported as "-1".
        if (throwable instanceof HttpException) {
            HttpException httpEx = (HttpException) throwable;
            int code = httpEx.getCode();
            String message = httpEx.getMessage();
            httpEx.getResult();
            httpBack.onFailure(code + "", getMsg(message));
        } else {
            String message = throwable.getMessage();
            httpBack.onFailure("-1", getMsg(message));
        }
    }

    /**
     * 功能:网络请求错误回调
     *
     * @param throwable
     * @param httpBack
     */
    protected void prossThrow(Throwable throwable, HttpBackEx httpBack) {
        // Same mapping as the HttpBack overload, for callbacks of the HttpBackEx shape.
        if (throwable instanceof HttpException) {
            HttpException httpEx = (HttpException) throwable;
            int code = httpEx.getCode();
            String message = httpEx.getMessage();
            httpEx.getResult();
            httpBack.onFailure(code + "", getMsg(message));
        } else {
            String message = throwable.getMessage();
            httpBack.onFailure("-1", getMsg(message));
        }
    }

    /**
     * 功能:请求参数，包含保存的token
     */
    protected HashMap getReqParams(String url) {
        HashMap<String, String> params = new HashMap<>();
        // Reads the token saved by the login calls from the "BZXX" store; until one has been
        // saved, the default empty string is sent.
        String token = DataUtil.getStringData(application, "BZXX", "token", "");
        params.put("token", token);
        // A fresh map is built on each call, so callers can add their own fields without affecting
        // other requests.
        return params;
    }

    /**
     * 功能：获取完整的请求地址
     *
     * @param resid
     */
    public String getUrl(int resid) {
        // Host and endpoint path are both string resources joined with no separator, so the result
        // is exactly base followed by path; any slash between them has to come from one of the two
        // resources.
        String base = application.getResources().getString(R.string.service_host_address);
        String url = application.getString(resid);
        return base.concat(url);
    }

    /**
     * 功能：获取当前时间字符串
     */
    public String getChatTime() {
        // A new formatter is created per call, since SimpleDateFormat instances are not
        // thread-safe; HH gives a 24-hour clock in the default time zone, so two in the afternoon
        // prints as 14.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * 功能：获取广告位列表
     *
     * @param spaceid  广告位id
     * @param httpBack
     */
    public void getAdvList(int spaceid, HttpBack<AdvListBean> httpBack) {
        // The same steps recur in every request method below: build the URL, start from the token
        // map, add fields, send, then format the reply or report the failure.
        String requrl = getUrl(R.string.adv_list);
        Map<String, String> params = getReqParams(requrl);
        // The numeric id is sent as its decimal text, e.g. 3 becomes "3".
        params.put("spaceid", spaceid + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                // The whole reply is parsed into BaseBean first; the formatter then receives
                // AdvListBean as the payload type to deliver.
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(jsonObject, httpBack, AdvListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                // Failures from the network layer do not go through prossThrow: the int result
                // code is stringified and the message translated by getMsg.
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：上传图片
     *
     * @param relationtype
     * @param files
     * @param httpBack
     */
    public void uploadImg(RelationTypeEnum relationtype, Map<String, File> files, HttpBack<String> httpBack) {
        // Unlike the other calls, this uses the upload builder, sending the token and relationtype
        // fields together with the given files map.
        String requrl = getUrl(R.string.img_upload);
        Map<String, String> params = getReqParams(requrl);
        // relationtype must not be null, since its value() is read here.
        params.put("relationtype", relationtype.value() + "");
        NetManager.getInstance().getNetUtils().upload().url(requrl).params(params).files(files).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // The payload is requested as String rather than a bean class.
                format.format(jsonObject, httpBack, String.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：用户登录 获取token
     *
     * @param loginname
     * @param password
     * @param logintype
     * @param httpBack
     */
    public void putUserLoginData(String loginname, String password, int logintype, HttpBack<UserInfoBean> httpBack) {
        String requrl = getUrl(R.string.user_login);
        Map<String, String> params = getReqParams(requrl);
        params.put("loginname", loginname);
        params.put("password", password);
        // logintype is sent as decimal text alongside the login name and password.
        params.put("logintype", String.valueOf(logintype));
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean base = JSONObject.parseObject(jsonStr, BaseBean.class);
                // Unconditionally overwrites the saved token with the reply's token before the
                // callback is invoked; later getReqParams calls read this value.
                DataUtil.setStringData(application, "BZXX", "token", base.getToken());
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(base, httpBack, UserInfoBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：短信验证码登录 获取token
     *
     * @param phone
     * @param code     短信验证码
     * @param httpBack
     */
    public void putSmsLoginData(String phone, String code, HttpBack<UserInfoBean> httpBack) {
        String requrl = getUrl(R.string.sms_login);
        Map<String, String> params = getReqParams(requrl);
        params.put("phone", phone);
        params.put("code", code);
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean base = JSONObject.parseObject(jsonStr, BaseBean.class);
                // Same token handling as the password login: the reply's token replaces the saved
                // one before formatting.
                DataUtil.setStringData(application, "BZXX", "token", base.getToken());
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(base, httpBack, UserInfoBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：三方登录
     *
     * @param openid   第三方用户的唯一凭证
     * @param type     第三方类型
     * @param httpBack
     */
    public void putThirdLoginData(String openid, String type, HttpBack<UserInfoBean> httpBack) {
        String requrl = getUrl(R.string.user_third_login);
        Map<String, String> params = getReqParams(requrl);
        params.put("type", type);
        params.put("openid", openid);
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean base = JSONObject.parseObject(jsonStr, BaseBean.class);
                // A third-party login likewise replaces the saved token before the reply is
                // formatted.
                DataUtil.setStringData(application, "BZXX", "token", base.getToken());
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(base, httpBack, UserInfoBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：用户注册
     *
     * @param phone
     * @param password
     * @param code
     * @param invitecode
     * @param httpBack
     */
    public void putRegisterData(String phone, String password, String code, String invitecode, HttpBack<UserInfoBean> httpBack) {
        String requrl = getUrl(R.string.user_register);
        Map<String, String> params = getReqParams(requrl);
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", code);
        // invitecode is put as given; a null code is stored in the map as a null value rather than
        // left out.
        params.put("invitecode", invitecode);
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean base = JSONObject.parseObject(jsonStr, BaseBean.class);
                // Registration also replaces the saved token with the one from the reply.
                DataUtil.setStringData(application, "BZXX", "token", base.getToken());
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(base, httpBack, UserInfoBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：忘记密码
     *
     * @param phone
     * @param newpassword
     * @param sms
     * @param httpBack
     */
    public void putForgetData(String phone, String newpassword, String sms, HttpBack<String> httpBack) {
        String requrl = getUrl(R.string.user_forget);
        Map<String, String> params = getReqParams(requrl);
        params.put("phone", phone);
        params.put("newpassword", newpassword);
        params.put("sms", sms);
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean base = JSONObject.parseObject(jsonStr, BaseBean.class);
                // The reset call also overwrites the saved token with the reply's token, even
                // though the payload is read as String.
                DataUtil.setStringData(application, "BZXX", "token", base.getToken());
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(base, httpBack, String.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：绑定手机号码
     *
     * @param openid      第三方用户唯一凭证
     * @param type        第三方类型
     * @param mobile      手机号码
     * @param pwd         密码
     * @param code        短信验证码
     * @param invitedCode 邀请码
     * @param httpBack
     */
    public void putBindingData(String openid, String type, String mobile, String pwd, String code, String invitedCode, HttpBack<UserInfoBean> httpBack) {
        String requrl = getUrl(R.string.user_bindmobile);
        Map<String, String> params = getReqParams(requrl);
        // The invitation code goes under the key invitationcode, not invitecode as in
        // registration, and the phone and password go under mobile and pwd.
        params.put("invitationcode", invitedCode);
        params.put("mobile", mobile);
        params.put("type", type);
        params.put("openid", openid);
        params.put("pwd", pwd);
        params.put("code", code);
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean base = JSONObject.parseObject(jsonStr, BaseBean.class);
                // Binding also replaces the saved token before formatting.
                DataUtil.setStringData(application, "BZXX", "token", base.getToken());
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(base, httpBack, UserInfoBean.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：短信发送
     *
     * @param phone
     * @param smsType
     * @param type     可为空
     * @param httpBack
     */
    public void sendSms(String phone, SmsTypeEnum smsType, DsLoginTypeEnum type, HttpBack<Object> httpBack) {
        String requrl = getUrl(R.string.user_smssend);
        Map<String, String> params = getReqParams(requrl);
        // Appending an empty string turns a null phone into the text "null" instead of throwing.
        params.put("phone", phone + "");
        // smsType is required: a null enum would throw here when value() is called.
        params.put("smsType", smsType.value() + "");
        // The optional login type is left out of the map entirely when null.
        if (type != null) {
            params.put("type", type.value() + "");
        }
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // The payload is requested as Object.
                format.format(jsonObject, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：分享成功回调
     *
     * @param type
     * @param dataid   id
     * @param httpBack
     */
    public void shareNotify(int type, int dataid, HttpBack<Object> httpBack) {
        String requrl = getUrl(R.string.h5_share_sharenotify);
        Map<String, String> params = getReqParams(requrl);
        // type and dataid are sent as decimal text to the share-notify endpoint.
        params.put("type", type + "");
        params.put("dataid", dataid + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                format.format(jsonObject, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }

    /**
     * 功能：获取职位、类别
     *
     * @param cid
     * @param type
     * @param name
     * @param httpBack
     */
    public void positionList(Integer cid, Integer type, String name, HttpBack<IdAndName> httpBack) {
        String requrl = getUrl(R.string.params_position_list);
        Map<String, String> params = getReqParams(requrl);
        // cid, type and name may be null; string concatenation then sends the literal text "null",
        // e.g. a null cid becomes cid=null.
        params.put("type", type + "");
        params.put("cid", cid + "");
        params.put("name", name + "");
        NetManager.getInstance().getNetUtils().post().url(requrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int loadType, String jsonStr) {
                BaseBean jsonObject = JSONObject.parseObject(jsonStr, BaseBean.class);
                JsonFormatUtils format = new JsonFormatUtils();
                // IdAndName is passed as the payload type for the formatter.
                format.format(jsonObject, httpBack, IdAndName.class);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(msg));
            }
        });
    }
}
