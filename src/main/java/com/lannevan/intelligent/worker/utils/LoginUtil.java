/*
 * Keeps the stored login session alive by checking it with the server and logging in again with
 * saved credentials. checkLogin sends a heartbeat carrying the stored token, and a reply whose
 * code is not 0 triggers autoLogin, which picks account or third-party login from the saved
 * logintype. A successful login rewrites userinfo, token and logintype in the BZXX store. A
 * rejected or unparsable reply, a failed login request, or missing saved credentials clears the
 * session through quiteUser. Every request method reads the static mContext, so checkLogin or
 * autoLogin must set it before any URL is built.
 */
package com.lannevan.intelligent.worker.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginUtil {

    /**
     * Overwritten by each checkLogin or autoLogin call, and read later by the request methods and
     * their callbacks, so a newer call changes the context that a still-pending request writes
     * through.
     */
    private static Context mContext;

    /**
     * 检测登录状态
     */
    public static void checkLogin(Context context) {
        try {
            mContext = context;
            delayheartbeat();// 延迟心跳

        } catch (Exception e) {
        }

    }

    /**
     * 延迟心跳
     */
    private static void delayheartbeat() {
        // The URL is the host string resource followed by the path resource, both read from
        // mContext.
        String url = mContext.getResources().getString(R.string.service_host_address).concat(mContext.getString(R.string.delayheartbeat));
        RequestParams params = new RequestParams(url);
        // Sends the saved token, or an empty string when none is stored.
        params.addBodyParameter("token", DataUtil.getStringData(mContext, "BZXX", "token", ""));
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String arg0) {
                try {
                    BaseBean jsonbean = JSONObject.parseObject(arg0, BaseBean.class);
                    // Only a parsed reply with a non-zero code starts a re-login; a code of 0
                    // leaves the stored data untouched.
                    if (jsonbean.getCode() != 0) {
                        autoLogin(mContext);// 自动登陆

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {

            }

            // Network errors and cancellation leave the stored session as it is, and no re-login
            // is tried.
            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }
        });
    }

    /**
     * Turns the autoLogin flag off, blanks credentials, user info and token, and sets logintype to
     * "0". A later autoLogin then takes the account branch, finds no credentials and clears again
     * without sending a request.
     */
    private static void quiteUser(Context mContext) {
        DataUtil.setBooleanData(mContext, "autoLogin", "login", false);
        DataUtil.setStringData(mContext, "BZXX", "et_username", "");
        DataUtil.setStringData(mContext, "BZXX", "et_password", "");
        DataUtil.setStringData(mContext, "BZXX", "logintype", "0");
        DataUtil.setStringData(mContext, "BZXX", "userinfo", "");
        DataUtil.setStringData(mContext, "BZXX", "token", "");
    }

    /**
     * 自动登录
     */
    public static void autoLogin(Context context) {
        try {
            mContext = context;
            String username = DataUtil.getStringData(mContext, "BZXX", "et_username", "");
            String password = DataUtil.getStringData(mContext, "BZXX", "et_password", "");
            String logintype = DataUtil.getStringData(mContext, "BZXX", "logintype", "");
            // Only logintype "2" selects third-party login, which needs both openId and thirdType.
            // Any other value, including an empty one, falls through to account login.
            if ("2".equals(logintype)) {// 第三方登录
                String openid = DataUtil.getStringData(mContext, "BZXX", "openId", "");
                String type = DataUtil.getStringData(mContext, "BZXX", "thirdType", "");
                if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(type)) {
                    quiteUser(mContext);
                    return;
                }
                thirdLogin(openid, type, logintype, context);

            } else {// 账号登录
                // Both username and password must be non-empty; otherwise the session is cleared
                // and no request is sent.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    autoLoginUser(username, password, logintype, context);
                } else {
                    quiteUser(mContext);
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户登录
     */
    private static void autoLoginUser(String usernameStr, String passwordStr, String logintype, Context context) {
        // On code 0 the reply's data and token are stored and the credentials are written back, so
        // the next autoLogin can reuse them.
        String url = mContext.getResources().getString(R.string.service_host_address).concat(mContext.getString(R.string.user_login));
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginname", usernameStr);
        params.put("password", passwordStr);
        params.put("logintype", logintype);
        ((PostBuilder) NetManager.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String rawJsonData) {
                try {
                    BaseBean jsonbean = JSONObject.parseObject(rawJsonData, BaseBean.class);
                    if (jsonbean.getCode() == 0) {// 请求成功
                        DataUtil.setStringData(mContext, "BZXX", "userinfo", jsonbean.getData());
                        DataUtil.setStringData(mContext, "BZXX", "token", jsonbean.getToken());
                        DataUtil.setStringData(mContext, "BZXX", "et_username", usernameStr);
                        DataUtil.setStringData(mContext, "BZXX", "et_password", passwordStr);
                        DataUtil.setStringData(mContext, "BZXX", "logintype", logintype);
                    } else {
                        quiteUser(context);
                    }
                } catch (Exception e) {
                    // A reply fastjson cannot parse is handled like a rejected login and clears
                    // the session.
                    try {
                        quiteUser(context);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

            }

            // Transport failures here clear the session, while the heartbeat ignores them.
            @Override
            public void onFailure(int statusCode, String reason) {
                try {
                    quiteUser(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * 第三方登陆
     */
    private static void thirdLogin(String openId, String type, String logintype, Context context) {
        // Sends only type and openid; logintype is saved locally after a code of 0 but is not
        // sent, and saved username and password are left unchanged.
        String url = mContext.getResources().getString(R.string.service_host_address).concat(mContext.getString(R.string.user_third_login));
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("openid", openId);
        ((PostBuilder) NetManager.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String rawJsonData) {
                try {
                    BaseBean jsonbean = JSONObject.parseObject(rawJsonData, BaseBean.class);
                    if (jsonbean.getCode() == 0) {// 请求成功
                        DataUtil.setStringData(mContext, "BZXX", "userinfo", jsonbean.getData());
                        DataUtil.setStringData(mContext, "BZXX", "token", jsonbean.getToken());
                        DataUtil.setStringData(mContext, "BZXX", "logintype", logintype);
                    } else {
                        quiteUser(context);
                    }

                } catch (Exception e) {
                    try {
                        quiteUser(context);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String reason) {
                try {
                    quiteUser(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

}
