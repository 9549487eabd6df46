// Stand-in for the app's backend server (the real one is not available): the in-memory data and
// one handler per JSON endpoint. Answers use the envelope {code, desc, data, token, maxRow}; data
// is a JSON object, a JSON array or plain text exactly as the app's caller decodes it.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import server.Server.Part;
import server.Server.Req;

class Store {

    /** Endpoints that answer -401 without a known token. */
    private static final Set<String> NEED_USER = new HashSet<>(Arrays.asList(
            "img_upload", "busicom_create", "busicom_del", "comm_praise", "comm_cancelpraise", "comm_comment",
            "release_pushlist", "release_viewlist", "user_getuserinfo", "user_addfeedback", "user_replacemobile",
            "user_getbalance", "putPersonalAuth", "putEnterAuth", "putChangeInfo", "getauth", "putPayYe",
            "getAlipayConfig", "getWechatConfig", "delRelease", "msg_msglist", "msg_noread", "getMsgDetail",
            "putMsgRead", "order_create", "order_querybalancerecord", "order_getmoney", "order_list",
            "order_invoicelist", "order_createinvoice", "order_invoiceinfo", "user_withdraw"));

    static final String[] TYPE_NAMES = {"工人", "班组", "管服人员", "模板", "周转材料", "机具设备"};
    static final String[] NQ_NAMES = {"招工", "求职", "求购", "出售"};
    private static final Set<String> LIST_KEYS = new HashSet<>(Arrays.asList("token", "pageindex", "pagesize",
            "order", "sort", "longitude", "latitude", "isuser", "title", "newquerytype", "ftype", "cid", "json", "t"));
    static final Set<String> SAVE_KEYS = new HashSet<>(Arrays.asList("token", "id", "otype", "cid", "ftype", "type",
            "title", "info", "region", "imgs", "longitude", "latitude", "page", "t"));

    private final SecureRandom random = new SecureRandom();
    final File uploadDir = new File("target/server-uploads").getAbsoluteFile();
    /** Generated at start for the app's RSA2 signing of Alipay orders (no fixed key material). */
    private final String alipayPrivateKey;

    JSONObject seed;
    JSONObject cfg;
    private int seq;
    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> openids = new HashMap<>();
    private final Map<String, String> smsPending = new HashMap<>();
    private final Map<String, String> smsLast = new HashMap<>();
    /** Category children by id, each with "fname" (parent name) and "ctype" (EngClassTypeEnum). */
    final Map<Integer, JSONObject> cats = new HashMap<>();
    final List<JSONObject> postings = new ArrayList<>();
    private final List<JSONObject> views = new ArrayList<>();
    final List<JSONObject> busiposts = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> invoices = new ArrayList<>();
    private final List<JSONObject> records = new ArrayList<>();
    final List<JSONObject> shares = new ArrayList<>();
    final List<JSONObject> feedbacks = new ArrayList<>();
    final List<JSONObject> advises = new ArrayList<>();
    private final Map<String, JSONObject> qrs = new LinkedHashMap<>();

    Store() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            KeyPair kp = g.generateKeyPair();
            // PKCS#8, Base64: what the app's OrderInfoUtil2_0.getSign decodes
            alipayPrivateKey = Base64.getEncoder().encodeToString(kp.getPrivate().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        reset();
    }

    synchronized void reset() {
        seed = loadSeed();
        cfg = seed.getJSONObject("config");
        seq = 0;
        for (List<JSONObject> l : Arrays.asList(postings, views, busiposts, messages, orders, invoices, records,
                shares, feedbacks, advises)) {
            l.clear();
        }
        users.clear();
        tokens.clear();
        openids.clear();
        smsPending.clear();
        smsLast.clear();
        qrs.clear();
        cats.clear();
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject parent = (JSONObject) o;
            for (Object c : parent.getJSONArray("children")) {
                JSONObject child = (JSONObject) c;
                child.put("fname", parent.getString("name"));
                child.put("ctype", parent.getIntValue("type"));
                cats.put(child.getIntValue("id"), child);
            }
        }
    }

    /** stubs/server/seed.json from the working directory, else next to the compiled classes. */
    private static JSONObject loadSeed() {
        File f = new File(System.getProperty("server.seed", "stubs/server/seed.json"));
        try {
            if (!f.isFile()) {
                File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                f = new File(classes, "../../stubs/server/seed.json");
            }
            if (f.isFile()) {
                return JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in != null) {
                byte[] all = new byte[0];
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    all = Arrays.copyOf(all, all.length + n);
                    System.arraycopy(buf, 0, all, all.length - n, n);
                }
                return JSON.parseObject(new String(all, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed " + f, e);
        }
        throw new IllegalStateException("seed not found: " + f.getAbsolutePath());
    }

    // ------------------------------------------------------------------ helpers

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    private int nextId() {
        return ++seq;
    }

    static JSONObject env(int code, String desc, Object data) {
        JSONObject e = new JSONObject(true);
        e.put("code", code);
        e.put("desc", desc);
        if (data != null) {
            e.put("data", data);
        }
        return e;
    }

    static JSONObject ok(Object data) {
        return env(0, "成功", data);
    }

    static JSONObject fail(String desc) {
        return env(1, desc, null);
    }

    /** Adds token (the issued one, else the one the request carried) and maxRow. */
    static JSONObject finish(JSONObject e, Req r) {
        e.put("token", r.outToken != null ? r.outToken : r.s("token"));
        if (r.maxRow != null) {
            e.put("maxRow", r.maxRow);
        }
        return e;
    }

    static JSONObject needLogin() {
        return env(-401, "请先登录", null);
    }

    JSONObject me(Req r) {
        Integer id = tokens.get(r.s("token"));
        return id == null ? null : users.get(id);
    }

    private String issue(JSONObject u, Req r) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.getIntValue("id"));
        r.outToken = t;
        return t;
    }

    private JSONObject byPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("mobile"))) {
                return u;
            }
        }
        return null;
    }

    /** One page (1-based) of a list; no pageindex = everything. Sets the envelope's maxRow. */
    static <T> List<T> page(List<T> all, Req r, String pi, String ps) {
        r.maxRow = String.valueOf(all.size());
        int index = r.i(pi, 1);
        int size = r.i(ps, 0);
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, (index - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JSONArray arr(List<JSONObject> l) {
        return new JSONArray(new ArrayList<Object>(l));
    }

    private static <T> List<T> newestFirst(List<T> l) {
        List<T> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    private static JSONObject find(List<JSONObject> l, int id) {
        for (JSONObject o : l) {
            if (o.getIntValue("id") == id) {
                return o;
            }
        }
        return null;
    }

    static String maskPhone(String s) {
        return s == null ? "" : s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    private boolean useSms(String phone, String code) {
        if (!code.isEmpty() && code.equals(smsPending.get(phone))) {
            smsPending.remove(phone);
            return true;
        }
        return false;
    }

    /** The reviewer's decision on a user's pending verification (personal or enterprise): 1 passed, 2 refused. */
    synchronized void reviewAuth(String phone, boolean personal, boolean pass) {
        byPhone(phone).put(personal ? "grStatus" : "qyStatus", pass ? 1 : 2);
    }

    synchronized String lastSmsCode(String phone) {
        return smsLast.get(phone);
    }

    // ------------------------------------------------------------------ dispatch

    synchronized JSONObject api(String name, Req r) {
        JSONObject u = me(r);
        if (u == null && NEED_USER.contains(name)) {
            return finish(needLogin(), r);
        }
        JSONObject e;
        switch (name) {
            case "user_login": e = userLogin(r); break;
            case "sms_login": e = smsLogin(r); break;
            case "user_third_login": e = thirdLogin(r); break;
            case "user_register": e = register(r); break;
            case "user_forget": e = forget(r); break;
            case "user_bindmobile": e = bindMobile(r); break;
            case "user_smssend": e = smsSend(r); break;
            case "delayheartbeat": e = u == null ? env(-401, "登录已失效", null) : ok(""); break;
            case "adv_list": e = advList(r); break;
            case "img_upload": e = upload(r); break;
            case "h5_share_sharenotify": e = shareNotify(r, u); break;
            case "params_position_list": e = positions(r); break;
            case "busicom_classlist": e = ok(seed.getJSONArray("busiclasses")); break;
            case "busicom_list": e = busiList(r, u); break;
            case "busicom_create": e = busiCreate(r, u); break;
            case "busicom_info": e = busiInfo(r, u); break;
            case "busicom_del": e = busiDel(r, u); break;
            case "comm_praise": e = praise(r, u, true); break;
            case "comm_cancelpraise": e = praise(r, u, false); break;
            case "comm_comment": e = comment(r, u); break;
            case "comm_getcommentlist": e = commentList(r); break;
            case "getCityList": e = cityList(r); break;
            case "circle_list": e = circleList(r); break;
            case "circle_cirlist": e = circleGroups(r); break;
            case "release_attrlist": e = attrList(r, u); break;
            case "release_userlist": e = userList(r); break;
            case "release_getbasicinfo": e = basicInfo(r); break;
            case "eng_category_list": e = ok(categoryTree(r.i("type", 0))); break;
            case "eng_category_list_two": e = categoryTwo(r); break;
            case "category_searchattrs_list": e = searchAttrs(r); break;
            case "release_pushlist": e = pushList(r, u); break;
            case "release_viewlist": e = viewList(r, u); break;
            case "savetypeadvise": e = typeAdvise(r, u); break;
            case "user_getuserinfo": e = ok(userBean(u, true)); break;
            case "user_otheruser": e = otherUser(r); break;
            case "user_addfeedback": e = feedback(r, u); break;
            case "user_resetpassword": e = resetPassword(r); break;
            case "user_editpaypass": e = editPayPass(r, u); break;
            case "user_setpaypass": e = setPayPass(r, u); break;
            case "user_replacemobile": e = replaceMobile(r, u); break;
            case "user_getbalance": e = balance(u); break;
            case "putPersonalAuth": e = personalAuth(r, u); break;
            case "putEnterAuth": e = enterAuth(r, u); break;
            case "putChangeInfo": e = changeInfo(r, u); break;
            case "getauth": e = auth(u); break;
            case "putPayYe": e = payBalance(r, u); break;
            case "getAlipayConfig": e = alipayConfig(); break;
            case "getWechatConfig": e = wechatConfig(r, u); break;
            case "delRelease": e = delRelease(r, u); break;
            case "msg_msglist": e = msgList(r, u); break;
            case "msg_noread": e = noRead(u); break;
            case "getMsgDetail": e = msgDetail(r, u); break;
            case "putMsgRead": e = msgRead(r, u); break;
            case "news_list": e = newsList(r); break;
            case "order_create": e = orderCreate(r, u); break;
            case "order_querybalancerecord": e = recordList(r, u); break;
            case "order_price_list": e = priceList(r); break;
            case "order_getmoney": e = orderMoney(r, u); break;
            case "order_list": e = orderList(r, u); break;
            case "order_invoicelist": e = invoiceList(r, u); break;
            case "order_createinvoice": e = invoiceCreate(r, u); break;
            case "order_invoiceinfo": e = invoiceInfo(r, u); break;
            case "user_coinratio": e = ok(cfg.getIntValue("coinratio")); break;
            case "user_withdraw": e = withdraw(r, u); break;
            default: e = env(404, "接口不存在：" + name, null);
        }
        return finish(e, r);
    }

    // ------------------------------------------------------------------ accounts

    private JSONObject newUser(String phone, String password, JSONObject inviter) {
        int id = nextId();
        JSONObject u = new JSONObject(true);
        u.put("id", id);
        u.put("mobile", phone);
        u.put("password", password);
        u.put("paypass", null);
        u.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("introduction", "");
        u.put("imgurl", "static/head.png");
        // eight characters, one for each box of the app's invite screen
        u.put("invitecode", "W" + (1000000 + id));
        u.put("grStatus", 3);
        u.put("qyStatus", 3);
        u.put("vipUntil", 0L);
        // A new user starts with nothing; only what an app call earns is credited.
        u.put("balance", 0.0);
        u.put("coin", 0);
        u.put("temporarypwd", "");
        users.put(id, u);
        for (Object o : seed.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            addMsg(id, 0, 0, n.getString("title"), n.getString("content"));
        }
        if (inviter != null) {
            int coins = cfg.getIntValue("inviteCoin");
            inviter.put("coin", inviter.getIntValue("coin") + coins);
            addRecord(inviter, 1, 0, "成功邀请手机号为[" + maskPhone(phone) + "]的好友注册", coins, 0, null);
        }
        return u;
    }

    static int authentication(JSONObject u) {
        boolean gr = u.getIntValue("grStatus") == 1;
        boolean qy = u.getIntValue("qyStatus") == 1;
        return gr && qy ? 3 : qy ? 2 : gr ? 1 : 0;
    }

    static boolean isVip(JSONObject u) {
        return u.getLongValue("vipUntil") > System.currentTimeMillis();
    }

    /** UserInfoBean; another user's view hides the phone number, the money and the temporary password. */
    static JSONObject userBean(JSONObject u, boolean self) {
        JSONObject b = new JSONObject(true);
        b.put("id", u.getIntValue("id"));
        b.put("nickname", u.getString("nickname"));
        b.put("introduction", u.getString("introduction"));
        b.put("imgurl", u.getString("imgurl"));
        b.put("mobile", self ? u.getString("mobile") : maskPhone(u.getString("mobile")));
        b.put("invitecode", u.getString("invitecode"));
        b.put("authentication", authentication(u));
        b.put("isvip", isVip(u));
        long vip = u.getLongValue("vipUntil");
        b.put("viptime", vip > 0 ? time(vip) : "");
        b.put("balance", self ? u.getDoubleValue("balance") : 0);
        b.put("coin", self ? u.getIntValue("coin") : 0);
        b.put("paypassstatus", u.getString("paypass") == null ? 0 : 1);
        b.put("temporarypwd", self ? u.getString("temporarypwd") : "");
        return b;
    }

    private JSONObject smsSend(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        int type = r.i("smsType", 404);
        boolean registered = byPhone(phone) != null;
        if ((type == 0) && registered) {
            return fail("该手机号已注册");
        }
        if ((type == 1 || type == 4 || type == 5) && !registered) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsPending.put(phone, code);
        smsLast.put(phone, code);
        // No text message is sent here: the six-digit code is only printed to the console and kept
        // in smsLast for lastSmsCode, whereas the app expects user_smssend to deliver it to the
        // phone.
        System.out.println("[sms] to " + phone + " (smsType " + type + "): " + code);
        return ok("");
    }

    private JSONObject userLogin(Req r) {
        JSONObject u = byPhone(r.s("loginname"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        String pwd = r.s("password");
        String expected = "1".equals(r.s("logintype")) ? u.getString("temporarypwd") : u.getString("password");
        if (pwd.isEmpty() || !pwd.equals(expected)) {
            return fail("密码错误");
        }
        issue(u, r);
        return ok(userBean(u, true));
    }

    private JSONObject smsLogin(Req r) {
        String phone = r.s("phone");
        JSONObject u = byPhone(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!useSms(phone, r.s("code"))) {
            return fail("验证码错误");
        }
        u.put("temporarypwd", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        issue(u, r);
        return ok(userBean(u, true));
    }

    private JSONObject thirdLogin(Req r) {
        if (!r.has("openid")) {
            return fail("授权信息不完整");
        }
        Integer id = openids.get(r.s("type") + ":" + r.s("openid"));
        if (id == null) {
            return env(200, "该账号尚未绑定手机号", null);
        }
        JSONObject u = users.get(id);
        issue(u, r);
        return ok(userBean(u, true));
    }

    private JSONObject register(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        if (!r.has("password")) {
            return fail("请输入密码");
        }
        if (byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        JSONObject inviter = null;
        if (r.has("invitecode")) {
            inviter = byInviteCode(r.s("invitecode"));
            if (inviter == null) {
                return fail("邀请码不存在");
            }
        }
        if (!useSms(phone, r.s("code"))) {
            return fail("验证码错误");
        }
        JSONObject u = newUser(phone, r.s("password"), inviter);
        issue(u, r);
        return ok(userBean(u, true));
    }

    private JSONObject byInviteCode(String code) {
        for (JSONObject u : users.values()) {
            if (code.equalsIgnoreCase(u.getString("invitecode"))) {
                return u;
            }
        }
        return null;
    }

    private JSONObject forget(Req r) {
        String phone = r.s("phone");
        JSONObject u = byPhone(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!r.has("newpassword")) {
            return fail("请输入新密码");
        }
        if (!useSms(phone, r.s("sms"))) {
            return fail("验证码错误");
        }
        u.put("password", r.s("newpassword"));
        return ok("");
    }

    private JSONObject bindMobile(Req r) {
        String phone = r.s("mobile");
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        if (!r.has("openid")) {
            return fail("授权信息不完整");
        }
        JSONObject u = byPhone(phone);
        JSONObject inviter = null;
        if (u == null) {
            if (!r.has("pwd")) {
                return fail("请输入密码");
            }
            if (r.has("invitationcode")) {
                inviter = byInviteCode(r.s("invitationcode"));
                if (inviter == null) {
                    return fail("邀请码不存在");
                }
            }
        }
        if (!useSms(phone, r.s("code"))) {
            return fail("验证码错误");
        }
        if (u == null) {
            u = newUser(phone, r.s("pwd"), inviter);
        }
        openids.put(r.s("type") + ":" + r.s("openid"), u.getIntValue("id"));
        issue(u, r);
        return ok(userBean(u, true));
    }

    private JSONObject resetPassword(Req r) {
        String phone = r.s("phone");
        JSONObject u = byPhone(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!r.has("password")) {
            return fail("请输入新密码");
        }
        if (!useSms(phone, r.s("sms"))) {
            return fail("验证码错误");
        }
        u.put("password", r.s("password"));
        return ok("");
    }

    /** The logged-in user (else the phone's owner), whose own phone must have received the SMS code. */
    private JSONObject payUser(Req r, JSONObject u) {
        return u != null ? u : byPhone(r.s("phone"));
    }

    private String payPassError(Req r, JSONObject u) {
        if (!r.s("phone").equals(u.getString("mobile"))) {
            return "手机号与当前账号不符";
        }
        if (!r.s("paypass").matches("\\d{6}")) {
            return "请输入6位数字支付密码";
        }
        return useSms(r.s("phone"), r.s("sms")) ? null : "验证码错误";
    }

    private JSONObject editPayPass(Req r, JSONObject u) {
        u = payUser(r, u);
        if (u == null) {
            return needLogin();
        }
        String err = payPassError(r, u);
        if (err != null) {
            return fail(err);
        }
        u.put("paypass", r.s("paypass"));
        return ok("");
    }

    private JSONObject setPayPass(Req r, JSONObject u) {
        u = payUser(r, u);
        if (u == null) {
            return needLogin();
        }
        if (!r.s("paypass").equals(r.s("repaypass"))) {
            return fail("两次输入的密码不一致");
        }
        String err = payPassError(r, u);
        if (err != null) {
            return fail(err);
        }
        u.put("paypass", r.s("paypass"));
        return ok("");
    }

    /** mobile: the new number (which received the SMS code), pwd: the login password. */
    private JSONObject replaceMobile(Req r, JSONObject u) {
        String newPhone = r.s("mobile");
        if (!newPhone.matches("1\\d{10}")) {
            return fail("请输入正确的新手机号");
        }
        if (byPhone(newPhone) != null) {
            return fail("该手机号已被使用");
        }
        if (!r.s("pwd").equals(u.getString("password"))) {
            return fail("密码错误");
        }
        if (!useSms(newPhone, r.s("code"))) {
            return fail("验证码错误");
        }
        u.put("mobile", newPhone);
        return ok("");
    }

    private JSONObject otherUser(Req r) {
        JSONObject o = users.get(r.i("userid", 0));
        return o == null ? fail("用户不存在") : ok(userBean(o, false));
    }

    private JSONObject changeInfo(Req r, JSONObject u) {
        if (r.has("img")) {
            u.put("imgurl", r.s("img"));
        }
        if (r.has("nickname")) {
            u.put("nickname", r.s("nickname"));
        }
        if (r.p.containsKey("introduction")) {
            u.put("introduction", r.s("introduction"));
        }
        return ok("");
    }

    private JSONObject personalAuth(Req r, JSONObject u) {
        if (!r.has("realname") || !r.has("card")) {
            return fail("请填写姓名和身份证号");
        }
        if (!r.has("frontimg") || !r.has("backimg") || !r.has("holdimg")) {
            return fail("请上传身份证照片");
        }
        JSONObject info = new JSONObject(true);
        for (String k : Arrays.asList("realname", "card", "frontimg", "backimg", "holdimg")) {
            info.put(k, r.s(k));
        }
        info.put("createtime", now());
        u.put("personalAuth", info);
        // in review until Server.reviewAuth decides
        u.put("grStatus", 0);
        return ok("");
    }

    private JSONObject enterAuth(Req r, JSONObject u) {
        JSONObject info = new JSONObject(true);
        for (String k : Arrays.asList("organizname", "region", "projectname", "contacts", "phone")) {
            if (!r.has(k)) {
                return fail("请填写完整的企业信息");
            }
            info.put(k, r.s(k));
        }
        info.put("createtime", now());
        u.put("enterAuth", info);
        // in review, as above
        u.put("qyStatus", 0);
        return ok("");
    }

    private JSONObject auth(JSONObject u) {
        JSONObject b = new JSONObject(true);
        b.put("grStatus", u.getIntValue("grStatus"));
        b.put("qyStatus", u.getIntValue("qyStatus"));
        return ok(b);
    }

    private JSONObject feedback(Req r, JSONObject u) {
        if (!r.has("content")) {
            return fail("请输入反馈内容");
        }
        JSONObject f = new JSONObject(true);
        f.put("userid", u.getIntValue("id"));
        f.put("content", r.s("content"));
        f.put("createtime", now());
        feedbacks.add(f);
        return ok("");
    }

    private JSONObject typeAdvise(Req r, JSONObject u) {
        if (!r.has("name")) {
            return fail("请输入类型名称");
        }
        JSONObject f = new JSONObject(true);
        f.put("userid", u == null ? 0 : u.getIntValue("id"));
        f.put("type", r.s("type"));
        f.put("name", r.s("name"));
        f.put("remark", r.s("remark"));
        f.put("createtime", now());
        advises.add(f);
        return ok("");
    }

    private JSONObject shareNotify(Req r, JSONObject u) {
        JSONObject s = new JSONObject(true);
        s.put("userid", u == null ? 0 : u.getIntValue("id"));
        s.put("type", r.i("type", 0));
        s.put("dataid", r.i("dataid", 0));
        s.put("createtime", now());
        shares.add(s);
        return ok("");
    }

    // ------------------------------------------------------------------ QR login

    synchronized String newQr(String base) {
        String qid = UUID.randomUUID().toString().replace("-", "");
        JSONObject q = new JSONObject(true);
        q.put("qid", qid);
        q.put("status", 0);
        q.put("userid", 0);
        qrs.put(qid, q);
        return base + "/qrlogin?qid=" + qid;
    }

    synchronized Integer qrUser(String urlOrQid) {
        String qid = urlOrQid.contains("qid=") ? urlOrQid.substring(urlOrQid.indexOf("qid=") + 4) : urlOrQid;
        JSONObject q = qrs.get(qid);
        if (q == null) {
            return null;
        }
        return q.getIntValue("status") == 0 ? 0 : q.getIntValue("userid");
    }

    /**
     * GET /qrlogin/new answers a new QR URL; GET /qrlogin?qid= is what the app's scanner calls
     * (it sends no token: a token, when given, must be valid and names the user);
     * GET /qrlogin/state?qid= tells the waiting side whether it was scanned.
     */
    synchronized JSONObject qrlogin(String path, Req r, String base) {
        if (path.equals("/qrlogin/new")) {
            return finish(ok(newQr(base)), r);
        }
        JSONObject q = qrs.get(r.s("qid"));
        if (q == null) {
            return finish(fail("二维码已失效"), r);
        }
        if (path.equals("/qrlogin/state")) {
            return finish(ok(q), r);
        }
        JSONObject u = me(r);
        if (u == null && r.has("token")) {
            return finish(needLogin(), r);
        }
        if (q.getIntValue("status") != 0) {
            return finish(fail("二维码已使用"), r);
        }
        q.put("status", 1);
        q.put("userid", u == null ? -1 : u.getIntValue("id"));
        if (u != null) {
            String t = UUID.randomUUID().toString().replace("-", "");
            tokens.put(t, u.getIntValue("id"));
            q.put("token", t);
        }
        q.put("scantime", now());
        return finish(env(0, "登录成功", "登录成功"), r);
    }

    // ------------------------------------------------------------------ reference data

    private JSONObject advList(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("adverts")) {
            JSONObject a = (JSONObject) o;
            if (!r.has("spaceid") || a.getIntValue("spaceid") == r.i("spaceid", 0)) {
                JSONObject b = new JSONObject(true);
                b.put("img", a.getString("img"));
                b.put("content", a.getString("content"));
                l.add(b);
            }
        }
        return ok(arr(l));
    }

    private JSONObject positions(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("positions")) {
            JSONObject p = (JSONObject) o;
            if ((!r.has("type") || p.getIntValue("type") == r.i("type", 0))
                    && (!r.has("name") || p.getString("name").contains(r.s("name")))) {
                l.add(idName(p.getIntValue("id"), p.getString("name")));
            }
        }
        return ok(arr(l));
    }

    static JSONObject idName(int id, String name) {
        JSONObject b = new JSONObject(true);
        b.put("id", id);
        b.put("name", name);
        b.put("content", "");
        b.put("isselect", false);
        return b;
    }

    private JSONObject cityList(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("areas")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("level") == r.i("type", 3)) {
                JSONObject b = new JSONObject(true);
                b.put("name", a.getString("name"));
                b.put("code", a.getString("code"));
                l.add(b);
            }
        }
        return ok(arr(l));
    }

    String areaName(String code) {
        for (Object o : seed.getJSONArray("areas")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("code").equals(code)) {
                return a.getString("name");
            }
        }
        return code;
    }

    /** EngCategoryBean list of one EngClassTypeEnum. */
    JSONArray categoryTree(int type) {
        JSONArray l = new JSONArray();
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject parent = (JSONObject) o;
            if (parent.getIntValue("type") != type) {
                continue;
            }
            JSONArray children = new JSONArray();
            for (Object c : parent.getJSONArray("children")) {
                JSONObject child = (JSONObject) c;
                JSONObject b = idName(child.getIntValue("id"), child.getString("name"));
                b.put("workertype", child.getIntValue("workertype"));
                b.put("templatetype", child.getIntValue("templatetype"));
                children.add(b);
            }
            JSONObject p = new JSONObject(true);
            p.put("name", parent.getString("name"));
            p.put("children", children);
            l.add(p);
        }
        return l;
    }

    /** The tree of the type the category cid belongs to ("other jobs" picker). */
    private JSONObject categoryTwo(Req r) {
        JSONObject c = cats.get(r.i("id", 0));
        return ok(c == null ? new JSONArray() : categoryTree(c.getIntValue("ctype")));
    }

    /** Search attributes of the category's type (SearchAttrsBean). */
    JSONArray attrsOfType(int type) {
        JSONArray l = new JSONArray();
        for (Object o : seed.getJSONArray("searchattrs")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("ctype") != type) {
                continue;
            }
            JSONObject b = new JSONObject(true);
            b.put("aid", a.getIntValue("aid"));
            b.put("type", a.getIntValue("type"));
            b.put("name", a.getString("name"));
            b.put("htmlName", a.getString("htmlName"));
            b.put("htmlNamemax", a.getString("htmlNamemax"));
            JSONArray values = new JSONArray();
            if (a.getJSONArray("values") != null) {
                for (Object v : a.getJSONArray("values")) {
                    JSONObject val = (JSONObject) v;
                    JSONObject value = idName(val.getIntValue("id"), val.getString("name"));
                    // the filter screen shows a picked option by its content
                    value.put("content", val.getString("name"));
                    values.add(value);
                }
            }
            b.put("values", values);
            l.add(b);
        }
        return l;
    }

    private JSONObject searchAttrs(Req r) {
        JSONObject c = cats.get(r.i("cid", 0));
        return ok(c == null ? new JSONArray() : attrsOfType(c.getIntValue("ctype")));
    }

    private JSONObject circleList(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("circles")) {
            JSONObject c = (JSONObject) o;
            JSONObject b = new JSONObject(true);
            b.put("id", c.getIntValue("id"));
            b.put("imgurl", c.getString("imgurl"));
            b.put("name", c.getString("name"));
            b.put("introduction", c.getString("introduction"));
            l.add(b);
        }
        return ok(arr(page(l, r, "page", "size")));
    }

    private JSONObject circleGroups(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("circles")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("id") != r.i("cid", 0)) {
                continue;
            }
            for (Object g : c.getJSONArray("groups")) {
                JSONObject group = (JSONObject) g;
                JSONObject b = new JSONObject(true);
                b.put("id", group.getIntValue("id"));
                b.put("name", group.getString("name"));
                b.put("imgurl", group.getString("imgurl"));
                l.add(b);
            }
        }
        return ok(arr(page(l, r, "page", "size")));
    }

    JSONObject news(int id) {
        for (Object o : seed.getJSONArray("news")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject newsList(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("news")) {
            JSONObject n = (JSONObject) o;
            if (n.getIntValue("ctype") != r.i("ctype", 0)) {
                continue;
            }
            if (r.has("title") && !n.getString("title").contains(r.s("title"))) {
                continue;
            }
            JSONObject b = new JSONObject(true);
            b.put("id", n.getIntValue("id"));
            b.put("title", n.getString("title"));
            b.put("imgurl", n.getString("imgurl"));
            b.put("yconut", n.getIntValue("yconut"));
            b.put("updatetime", n.getString("updatetime"));
            l.add(b);
        }
        l.sort((a, b) -> b.getString("updatetime").compareTo(a.getString("updatetime")));
        return ok(arr(page(l, r, "pageindex", "pagesize")));
    }

    private JSONObject priceList(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : seed.getJSONArray("prices")) {
            JSONObject p = (JSONObject) o;
            if (p.getIntValue("type") == r.i("type", 0)) {
                JSONObject b = new JSONObject(true);
                b.put("id", p.getIntValue("id"));
                b.put("price", p.getDoubleValue("price"));
                b.put("count", p.getIntValue("count"));
                l.add(b);
            }
        }
        return ok(arr(l));
    }

    // ------------------------------------------------------------------ uploads

    private JSONObject upload(Req r) {
        if (r.files.isEmpty()) {
            return fail("请选择图片");
        }
        JSONArray paths = new JSONArray();
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        File dir = new File(uploadDir, day);
        dir.mkdirs();
        for (Part part : r.files) {
            String ext = ".jpg";
            String fn = part.filename == null ? "" : part.filename;
            int dot = fn.lastIndexOf('.');
            if (dot >= 0 && fn.length() - dot <= 5) {
                ext = fn.substring(dot).toLowerCase();
            }
            String name = UUID.randomUUID().toString().replace("-", "") + ext;
            try {
                Files.write(new File(dir, name).toPath(), part.data);
            } catch (IOException e) {
                return fail("图片保存失败");
            }
            paths.add("upload/" + day + "/" + name);
        }
        return ok(paths);
    }

    File uploadFile(String rel) {
        try {
            File f = new File(uploadDir, rel.substring("upload/".length())).getCanonicalFile();
            return f.isFile() && f.getPath().startsWith(uploadDir.getCanonicalPath()) ? f : null;
        } catch (IOException e) {
            return null;
        }
    }

    static String imageType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    // ------------------------------------------------------------------ postings

    JSONObject posting(int id) {
        return find(postings, id);
    }

    /** newquerytype of a posting: 0 招工, 1 求职 (people), 2 求购, 3 出售 (goods). */
    static int newQueryType(JSONObject p) {
        boolean people = p.getIntValue("type") <= 2;
        boolean demand = p.getIntValue("ftype") == 1;
        return people ? (demand ? 0 : 1) : (demand ? 2 : 3);
    }

    static double distance(double lon1, double lat1, double lon2, double lat2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** AttrListBean (also the PushListBean fields); distance from the caller's position. */
    JSONObject attrBean(JSONObject p, double lon, double lat) {
        JSONObject c = cats.get(p.getIntValue("cid"));
        JSONObject owner = users.get(p.getIntValue("userid"));
        JSONObject b = new JSONObject(true);
        b.put("id", p.getIntValue("id"));
        b.put("ftype", p.getIntValue("ftype"));
        b.put("type", p.getIntValue("type"));
        b.put("title", p.getString("title"));
        b.put("desc", NQ_NAMES[newQueryType(p)]);
        b.put("region", areaName(p.getString("region")));
        String juli = "";
        if ((lon != 0 || lat != 0) && (p.getDoubleValue("longitude") != 0 || p.getDoubleValue("latitude") != 0)) {
            double m = distance(lon, lat, p.getDoubleValue("longitude"), p.getDoubleValue("latitude"));
            juli = m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
        }
        b.put("julidesc", juli);
        b.put("yconut", p.getIntValue("yconut"));
        b.put("info", p.getString("info"));
        b.put("typename", TYPE_NAMES[p.getIntValue("type")]);
        b.put("fcategoryname", c == null ? "" : c.getString("fname"));
        b.put("categoryname", c == null ? "" : c.getString("name"));
        b.put("imgurl", owner.getString("imgurl"));
        b.put("authentication", authentication(owner));
        b.put("nickname", owner.getString("nickname"));
        b.put("createtime", p.getString("createtime"));
        return b;
    }

    private List<JSONObject> beans(List<JSONObject> l, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : l) {
            out.add(attrBean(p, r.d("longitude", 0), r.d("latitude", 0)));
        }
        return out;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** One search-map filter (EngineeringScreenUI keys, search attribute htmlName/htmlNamemax). */
    private static boolean matches(JSONObject attrs, String key, String value) {
        if (key.equals("worktimestart")) {
            String w = digits(attrs.getString("worktime"));
            return !w.isEmpty() && w.compareTo(digits(value)) >= 0;
        }
        if (key.equals("worktimeend")) {
            String w = digits(attrs.getString("worktime"));
            return !w.isEmpty() && w.compareTo(digits(value)) <= 0;
        }
        if (key.equals("otherjob")) {
            Set<String> mine = new HashSet<>(Arrays.asList(String.valueOf(attrs.getString("otherjob")).split(",")));
            for (String id : value.split(",")) {
                if (mine.contains(id.trim())) {
                    return true;
                }
            }
            return false;
        }
        if ((key.endsWith("min") || key.endsWith("max")) && !attrs.containsKey(key) && !Double.isNaN(num(value))) {
            double have = num(attrs.getString(key.substring(0, key.length() - 3)));
            if (Double.isNaN(have)) {
                return false;
            }
            return key.endsWith("min") ? have >= num(value) : have <= num(value);
        }
        return value.equals(attrs.getString(key));
    }

    /** release_attrlist filters: everything the list screens and the filter screen send. */
    private List<JSONObject> filter(Req r, Integer userid) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray json = null;
        if (r.has("json")) {
            try {
                json = JSON.parseArray(r.s("json"));
            } catch (Exception e) {
                json = null;
            }
        }
        for (JSONObject p : postings) {
            if (userid != null && p.getIntValue("userid") != userid) {
                continue;
            }
            if (r.has("title") && !p.getString("title").contains(r.s("title"))
                    && !p.getString("info").contains(r.s("title"))) {
                continue;
            }
            int cid = r.i("cid", 0);
            if (cid > 0 && p.getIntValue("cid") != cid) {
                continue;
            }
            // a category screen sends its (default) newType as well; the category decides there
            if (cid <= 0 && r.has("newquerytype") && newQueryType(p) != r.i("newquerytype", -1)) {
                continue;
            }
            if (r.has("ftype") && p.getIntValue("ftype") != r.i("ftype", -1)) {
                continue;
            }
            JSONObject attrs = (JSONObject) p.getJSONObject("attrs").clone();
            attrs.put("region", p.getString("region"));
            boolean ok = true;
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (!LIST_KEYS.contains(e.getKey()) && !r.s(e.getKey()).isEmpty()
                        && !matches(attrs, e.getKey(), r.s(e.getKey()))) {
                    ok = false;
                    break;
                }
            }
            if (ok && json != null) {
                for (Object o : json) {
                    JSONObject a = (JSONObject) o;
                    if (a.getIntValue("type") != 3 || a.getJSONArray("values") == null) {
                        continue;
                    }
                    for (Object v : a.getJSONArray("values")) {
                        JSONObject val = (JSONObject) v;
                        if (val.getBooleanValue("isselect")
                                && !val.getString("id").equals(attrs.getString(a.getString("htmlName")))) {
                            ok = false;
                        }
                    }
                }
            }
            if (ok) {
                out.add(p);
            }
        }
        return out;
    }

    private JSONObject attrList(Req r, JSONObject u) {
        boolean mine = r.i("isuser", 0) == 1;
        if (mine && u == null) {
            return needLogin();
        }
        List<JSONObject> l = filter(r, mine ? u.getIntValue("id") : null);
        final double lon = r.d("longitude", 0);
        final double lat = r.d("latitude", 0);
        int order = r.i("order", 0);
        Comparator<JSONObject> cmp;
        if (order == 2) {
            // distance: nearest first, whatever sort says
            cmp = Comparator.comparingDouble(p -> distance(lon, lat, p.getDoubleValue("longitude"), p.getDoubleValue("latitude")));
        } else {
            cmp = order == 1 ? Comparator.comparingInt(p -> p.getIntValue("yconut")) : Comparator.comparingInt(p -> p.getIntValue("id"));
            if (r.i("sort", 1) == 1) {
                cmp = cmp.reversed();
            }
        }
        l.sort(cmp);
        return ok(arr(beans(page(l, r, "pageindex", "pagesize"), r)));
    }

    private JSONObject userList(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : newestFirst(postings)) {
            if (p.getIntValue("userid") != r.i("userid", 0)) {
                continue;
            }
            if (r.has("newquerytype") ? newQueryType(p) != r.i("newquerytype", -1)
                    : r.has("ftype") && p.getIntValue("ftype") != r.i("ftype", -1)) {
                continue;
            }
            l.add(p);
        }
        return ok(arr(beans(page(l, r, "pageindex", "pagesize"), r)));
    }

    private JSONObject basicInfo(Req r) {
        JSONObject p = posting(r.i("id", 0));
        if (p == null) {
            return fail("信息不存在或已删除");
        }
        JSONObject a = attrBean(p, 0, 0);
        JSONObject b = new JSONObject(true);
        for (String k : Arrays.asList("id", "ftype", "type", "title", "typename", "fcategoryname", "categoryname", "createtime")) {
            b.put(k, a.get(k));
        }
        return ok(b);
    }

    /** Postings that answer this one: the other side (supply/demand) of the same category. */
    List<JSONObject> matchesOf(JSONObject p) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject q : newestFirst(postings)) {
            if (q.getIntValue("cid") == p.getIntValue("cid") && q.getIntValue("ftype") != p.getIntValue("ftype")
                    && q.getIntValue("userid") != p.getIntValue("userid")) {
                l.add(q);
            }
        }
        return l;
    }

    private JSONObject pushList(Req r, JSONObject u) {
        JSONObject m = find(messages, r.i("id", 0));
        if (m == null || m.getIntValue("userid") != u.getIntValue("id")) {
            return fail("消息不存在");
        }
        // opening a match message reads it
        m.put("status", 1);
        JSONObject p = posting(m.getIntValue("releaseid"));
        List<JSONObject> l = p == null ? new ArrayList<JSONObject>() : matchesOf(p);
        return ok(arr(beans(page(l, r, "pageindex", "pagesize"), r)));
    }

    /** Records a view of a posting's detail page by a user (newest first, once per posting). */
    void recordView(JSONObject u, JSONObject p) {
        p.put("yconut", p.getIntValue("yconut") + 1);
        if (u == null) {
            return;
        }
        views.removeIf(v -> v.getIntValue("userid") == u.getIntValue("id") && v.getIntValue("pid") == p.getIntValue("id"));
        JSONObject v = new JSONObject(true);
        v.put("userid", u.getIntValue("id"));
        v.put("pid", p.getIntValue("id"));
        v.put("time", now());
        views.add(v);
    }

    private JSONObject viewList(Req r, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject v : newestFirst(views)) {
            JSONObject p = posting(v.getIntValue("pid"));
            if (v.getIntValue("userid") == u.getIntValue("id") && p != null) {
                l.add(p);
            }
        }
        return ok(arr(beans(page(l, r, "pageindex", "pagesize"), r)));
    }

    private JSONObject delRelease(Req r, JSONObject u) {
        JSONObject p = posting(r.i("id", 0));
        if (p == null || p.getIntValue("userid") != u.getIntValue("id")) {
            return fail("信息不存在或无权删除");
        }
        postings.remove(p);
        return ok("");
    }

    static JSONArray parseImgs(String s) {
        JSONArray a = new JSONArray();
        s = s.trim();
        if (s.isEmpty()) {
            return a;
        }
        if (!s.startsWith("[")) {
            s = s.startsWith("\"") ? "[" + s + "]" : toJsonList(s);
        }
        try {
            for (Object o : JSON.parseArray(s)) {
                if (o != null && !o.toString().trim().isEmpty()) {
                    a.add(o.toString().trim());
                }
            }
        } catch (Exception e) {
            return a;
        }
        return a;
    }

    private static String toJsonList(String commaList) {
        JSONArray a = new JSONArray();
        for (String x : commaList.split(",")) {
            if (!x.trim().isEmpty()) {
                a.add(x.trim());
            }
        }
        return a.toJSONString();
    }

    /**
     * Saves a posting from the H5 publish/edit form (or a direct POST): new with cid, edit with
     * id. With page=1 (the form) the answer is an HTML page that calls Android.back(...),
     * otherwise the envelope with the posting id.
     */
    synchronized Object releaseSave(Req r) {
        boolean html = "1".equals(r.s("page"));
        JSONObject u = me(r);
        if (u == null) {
            return html ? Pages.saved(false, "请先登录", "") : finish(needLogin(), r);
        }
        String err = null;
        JSONObject p = null;
        int id = r.i("id", 0);
        boolean created = false;
        if (id > 0 && "1".equals(r.s("otype")) || id > 0 && !r.has("cid")) {
            p = posting(id);
            if (p == null || p.getIntValue("userid") != u.getIntValue("id")) {
                err = "信息不存在或无权修改";
            }
        } else {
            JSONObject c = cats.get(r.i("cid", 0));
            if (c == null) {
                err = "请选择分类";
            } else {
                p = new JSONObject(true);
                p.put("userid", u.getIntValue("id"));
                p.put("ftype", r.i("ftype", 0) == 1 ? 1 : 0);
                p.put("type", c.getIntValue("ctype"));
                p.put("cid", c.getIntValue("id"));
                p.put("yconut", 0);
                p.put("createtime", now());
                p.put("attrs", new JSONObject(true));
                created = true;
            }
        }
        if (err == null && !r.has("title")) {
            err = "请输入标题";
        }
        if (err != null) {
            return html ? Pages.saved(false, err, "") : finish(fail(err), r);
        }
        p.put("title", r.s("title"));
        p.put("info", r.s("info"));
        p.put("region", r.s("region"));
        p.put("imgs", parseImgs(r.s("imgs")));
        if (created || r.has("longitude")) {
            p.put("longitude", r.d("longitude", 0));
            p.put("latitude", r.d("latitude", 0));
        }
        JSONObject attrs = new JSONObject(true);
        for (String k : r.p.keySet()) {
            if (!SAVE_KEYS.contains(k) && r.has(k)) {
                attrs.put(k, r.s(k));
            }
        }
        p.put("attrs", attrs);
        if (created) {
            p.put("id", nextId());
            postings.add(p);
            notifyMatches(p);
        }
        String msg = created ? "发布成功" : "修改成功";
        return html ? Pages.saved(true, msg, String.valueOf(p.getIntValue("cid"))) : finish(env(0, msg, p.getIntValue("id")), r);
    }

    /** "Finding" messages for the new posting's owner and the owners of the postings it answers. */
    private void notifyMatches(JSONObject p) {
        List<JSONObject> found = matchesOf(p);
        if (found.isEmpty()) {
            return;
        }
        findingMsg(p, "为您找到" + found.size() + "条与“" + p.getString("title") + "”匹配的信息");
        for (JSONObject q : found) {
            findingMsg(q, "有新的信息与您发布的“" + q.getString("title") + "”匹配，共" + matchesOf(q).size() + "条");
        }
    }

    private void findingMsg(JSONObject p, String content) {
        for (JSONObject m : messages) {
            if (m.getIntValue("type") == 1 && m.getIntValue("releaseid") == p.getIntValue("id")) {
                messages.remove(m);
                break;
            }
        }
        addMsg(p.getIntValue("userid"), 1, p.getIntValue("id"), "寻找消息：" + p.getString("title"), content);
    }

    // ------------------------------------------------------------------ messages

    private void addMsg(int userid, int type, int releaseid, String title, String content) {
        JSONObject m = new JSONObject(true);
        m.put("id", nextId());
        m.put("userid", userid);
        m.put("type", type);
        m.put("releaseid", releaseid);
        m.put("title", title);
        m.put("content", content);
        m.put("sendtime", now());
        m.put("status", 0);
        messages.add(m);
    }

    private static JSONObject msgBean(JSONObject m) {
        JSONObject b = new JSONObject(true);
        for (String k : Arrays.asList("id", "releaseid", "title", "content", "sendtime", "status")) {
            b.put(k, m.get(k));
        }
        return b;
    }

    private JSONObject msgList(Req r, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : newestFirst(messages)) {
            if (m.getIntValue("userid") == u.getIntValue("id") && m.getIntValue("type") == r.i("type", 0)) {
                l.add(msgBean(m));
            }
        }
        return ok(arr(page(l, r, "pageindex", "pagesize")));
    }

    private JSONObject noRead(JSONObject u) {
        int n = 0;
        for (JSONObject m : messages) {
            if (m.getIntValue("userid") == u.getIntValue("id") && m.getIntValue("status") == 0) {
                n++;
            }
        }
        return ok(n);
    }

    private JSONObject myMsg(Req r, JSONObject u) {
        JSONObject m = find(messages, r.i("id", 0));
        return m != null && m.getIntValue("userid") == u.getIntValue("id") ? m : null;
    }

    private JSONObject msgDetail(Req r, JSONObject u) {
        JSONObject m = myMsg(r, u);
        if (m == null) {
            return fail("消息不存在");
        }
        JSONObject b = new JSONObject(true);
        b.put("title", m.getString("title"));
        b.put("sendtime", m.getString("sendtime"));
        b.put("content", m.getString("content"));
        return ok(b);
    }

    private JSONObject msgRead(Req r, JSONObject u) {
        JSONObject m = myMsg(r, u);
        if (m == null) {
            return fail("消息不存在");
        }
        m.put("status", 1);
        return ok("");
    }

    // ------------------------------------------------------------------ business posts

    JSONObject busiBean(JSONObject b, JSONObject u) {
        JSONObject owner = users.get(b.getIntValue("userid"));
        JSONObject o = new JSONObject(true);
        o.put("id", b.getIntValue("id"));
        o.put("imgurl", owner.getString("imgurl"));
        o.put("title", b.getString("title"));
        o.put("yconut", b.getIntValue("yconut"));
        o.put("praisecount", b.getJSONArray("praises").size());
        o.put("commentcount", b.getJSONArray("comments").size());
        o.put("nickname", owner.getString("nickname"));
        o.put("isPraise", u != null && b.getJSONArray("praises").contains(u.getIntValue("id")) ? 1 : 0);
        o.put("createtimestr", b.getString("createtime").substring(0, 16));
        return o;
    }

    private JSONObject busiList(Req r, JSONObject u) {
        boolean mine = r.i("isuser", 0) == 1;
        if (mine && u == null) {
            return needLogin();
        }
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject b : newestFirst(busiposts)) {
            if (mine && b.getIntValue("userid") != u.getIntValue("id")
                    || r.has("id") && b.getIntValue("classid") != r.i("id", 0)
                    || r.has("title") && !b.getString("title").contains(r.s("title"))) {
                continue;
            }
            l.add(busiBean(b, u));
        }
        return ok(arr(page(l, r, "pageindex", "pagesize")));
    }

    private JSONObject busiCreate(Req r, JSONObject u) {
        boolean known = false;
        for (Object o : seed.getJSONArray("busiclasses")) {
            known |= ((JSONObject) o).getIntValue("id") == r.i("busicomid", 0);
        }
        if (!known) {
            return fail("请选择分类");
        }
        if (!r.has("busititle")) {
            return fail("请输入内容");
        }
        JSONObject b = new JSONObject(true);
        b.put("id", nextId());
        b.put("userid", u.getIntValue("id"));
        b.put("classid", r.i("busicomid", 0));
        b.put("title", r.s("busititle"));
        b.put("imgs", parseImgs(r.s("imgurls")));
        b.put("yconut", 0);
        b.put("createtime", now());
        b.put("praises", new JSONArray());
        b.put("comments", new JSONArray());
        busiposts.add(b);
        return ok("");
    }

    private JSONObject busiInfo(Req r, JSONObject u) {
        JSONObject b = find(busiposts, r.i("id", 0));
        if (b == null) {
            return fail("内容不存在或已删除");
        }
        b.put("yconut", b.getIntValue("yconut") + 1);
        JSONObject o = busiBean(b, u);
        o.put("imgList", b.getJSONArray("imgs"));
        return ok(o);
    }

    private JSONObject busiDel(Req r, JSONObject u) {
        JSONObject b = find(busiposts, r.i("id", 0));
        if (b == null || b.getIntValue("userid") != u.getIntValue("id")) {
            return fail("内容不存在或无权删除");
        }
        busiposts.remove(b);
        return ok("");
    }

    private JSONObject praise(Req r, JSONObject u, boolean on) {
        JSONObject b = find(busiposts, r.i("rid", 0));
        if (b == null) {
            return fail("内容不存在或已删除");
        }
        JSONArray praises = b.getJSONArray("praises");
        Integer me = u.getIntValue("id");
        if (on == praises.contains(me)) {
            return fail(on ? "您已点过赞" : "您还没有点赞");
        }
        if (on) {
            praises.add(me);
        } else {
            praises.remove(me);
        }
        return ok("");
    }

    private JSONObject comment(Req r, JSONObject u) {
        JSONObject b = find(busiposts, r.i("rid", 0));
        if (b == null) {
            return fail("内容不存在或已删除");
        }
        if (!r.has("content")) {
            return fail("请输入评论内容");
        }
        JSONObject c = new JSONObject(true);
        c.put("userid", u.getIntValue("id"));
        c.put("type", r.i("type", 0));
        c.put("content", r.s("content"));
        c.put("createtime", now());
        b.getJSONArray("comments").add(c);
        return ok("");
    }

    private JSONObject commentList(Req r) {
        JSONObject b = find(busiposts, r.i("rid", 0));
        List<JSONObject> l = new ArrayList<>();
        if (b != null) {
            for (Object o : b.getJSONArray("comments")) {
                JSONObject c = (JSONObject) o;
                JSONObject owner = users.get(c.getIntValue("userid"));
                JSONObject x = new JSONObject(true);
                x.put("imgurl", owner.getString("imgurl"));
                x.put("nickname", owner.getString("nickname"));
                x.put("content", c.getString("content"));
                x.put("createtime", c.getString("createtime").substring(0, 16));
                l.add(x);
            }
        }
        return ok(arr(page(newestFirst(l), r, "pageindex", "pagesize")));
    }

    // ------------------------------------------------------------------ money

    /** type 0 balance, 1 coins; operatetype 0 income, 1 expense. */
    private void addRecord(JSONObject u, int type, int operatetype, String desc, double money, int withdrawid, String status) {
        JSONObject b = new JSONObject(true);
        b.put("userid", u.getIntValue("id"));
        b.put("type", type);
        b.put("descrition", desc);
        b.put("money", money);
        b.put("operatetype", operatetype);
        b.put("createtime", now());
        b.put("withdrawid", withdrawid);
        b.put("status", status == null ? "" : status);
        records.add(b);
    }

    private JSONObject balance(JSONObject u) {
        JSONObject b = new JSONObject(true);
        b.put("balance", u.getDoubleValue("balance"));
        b.put("coin", u.getIntValue("coin"));
        return ok(b);
    }

    private JSONObject recordList(Req r, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject b : newestFirst(records)) {
            if (b.getIntValue("userid") == u.getIntValue("id") && b.getIntValue("type") == r.i("type", 0)) {
                JSONObject o = new JSONObject(true);
                for (String k : Arrays.asList("descrition", "money", "operatetype", "createtime", "withdrawid", "status")) {
                    o.put(k, b.get(k));
                }
                l.add(o);
            }
        }
        return ok(arr(page(l, r, "pageindex", "pagesize")));
    }

    private JSONObject price(int id) {
        for (Object o : seed.getJSONArray("prices")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject orderCreate(Req r, JSONObject u) {
        int ordertype = r.i("ordertype", -1);
        JSONObject price = price(r.i("priceid", 0));
        // order type 0 VIP buys from price list 1, order type 1 coins from price list 0
        if (price == null || ordertype < 0 || ordertype > 1 || price.getIntValue("type") != 1 - ordertype) {
            return fail("请选择正确的套餐");
        }
        JSONObject o = new JSONObject(true);
        int id = nextId();
        o.put("id", id);
        o.put("code", "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id % 10000));
        o.put("userid", u.getIntValue("id"));
        o.put("ordertype", ordertype);
        o.put("count", price.getIntValue("count"));
        o.put("price", price.getDoubleValue("price"));
        o.put("paytype", -1);
        o.put("status", 0);
        o.put("createtime", now());
        o.put("invoiceid", 0);
        orders.add(o);
        return ok(o.getString("code"));
    }

    private JSONObject orderByCode(String code, JSONObject u) {
        for (JSONObject o : orders) {
            if (o.getString("code").equals(code) && o.getIntValue("userid") == u.getIntValue("id")) {
                return o;
            }
        }
        return null;
    }

    static String goods(JSONObject o) {
        return o.getIntValue("ordertype") == 0 ? o.getIntValue("count") + "个月会员" : o.getIntValue("count") + "金币";
    }

    private JSONObject payBalance(Req r, JSONObject u) {
        JSONObject o = orderByCode(r.s("code"), u);
        if (o == null) {
            return fail("订单不存在");
        }
        if (o.getIntValue("status") == 1) {
            return fail("订单已支付");
        }
        if (u.getString("paypass") == null) {
            return fail("请先设置支付密码");
        }
        if (!u.getString("paypass").equals(r.s("password"))) {
            return fail("支付密码错误");
        }
        double price = o.getDoubleValue("price");
        if (u.getDoubleValue("balance") < price) {
            return fail("余额不足");
        }
        u.put("balance", Math.round((u.getDoubleValue("balance") - price) * 100) / 100.0);
        o.put("status", 1);
        o.put("paytype", 0);
        o.put("paytime", now());
        addRecord(u, 0, 1, "购买 " + goods(o) + " 余额支付", price, 0, null);
        if (o.getIntValue("ordertype") == 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(Math.max(System.currentTimeMillis(), u.getLongValue("vipUntil")));
            c.add(Calendar.MONTH, o.getIntValue("count"));
            u.put("vipUntil", c.getTimeInMillis());
        } else {
            u.put("coin", u.getIntValue("coin") + o.getIntValue("count"));
            addRecord(u, 1, 0, "购买金币[" + o.getIntValue("count") + "]个", o.getIntValue("count"), 0, null);
        }
        return ok("");
    }

    private JSONObject alipayConfig() {
        JSONObject b = new JSONObject(true);
        b.put("appid", cfg.getString("alipayAppid"));
        b.put("privatekey", alipayPrivateKey);
        return ok(b);
    }

    /** The WeChat pay request for an unpaid order (the WeChat stand-in answers unpaid). */
    private JSONObject wechatConfig(Req r, JSONObject u) {
        JSONObject o = orderByCode(r.s("code"), u);
        if (o == null) {
            return fail("订单不存在");
        }
        if (o.getIntValue("status") == 1) {
            return fail("订单已支付");
        }
        JSONObject w = new JSONObject(true);
        w.put("appid", cfg.getString("wechatAppid"));
        w.put("partnerid", cfg.getString("wechatPartnerid"));
        w.put("prepayid", "wx" + o.getString("code"));
        w.put("package", "Sign=WXPay");
        w.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            sb.append(k).append('=').append(w.getString(k)).append('&');
        }
        sb.append("key=").append(o.getString("code"));
        w.put("sign", md5(sb.toString()));
        return ok(w);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject orderMoney(Req r, JSONObject u) {
        JSONObject o = orderByCode(r.s("code"), u);
        return o == null ? fail("订单不存在") : ok(String.valueOf(o.getDoubleValue("price")));
    }

    private static JSONObject orderBean(JSONObject o) {
        JSONObject b = new JSONObject(true);
        for (String k : Arrays.asList("id", "code", "createtime", "ordertype", "count", "price", "paytype")) {
            b.put(k, o.get(k));
        }
        b.put("isselect", false);
        return b;
    }

    /** Paid orders; invoice=0 keeps only those not yet on an invoice. */
    private JSONObject orderList(Req r, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : newestFirst(orders)) {
            if (o.getIntValue("userid") != u.getIntValue("id") || o.getIntValue("status") != 1
                    || r.has("invoice") && r.i("invoice", 0) == 0 && o.getIntValue("invoiceid") != 0) {
                continue;
            }
            l.add(orderBean(o));
        }
        return ok(arr(page(l, r, "pageindex", "pagesize")));
    }

    private JSONObject invoiceCreate(Req r, JSONObject u) {
        List<JSONObject> chosen = new ArrayList<>();
        for (String s : r.s("ids").split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            JSONObject o = find(orders, (int) num(s.trim()));
            if (o == null || o.getIntValue("userid") != u.getIntValue("id") || o.getIntValue("status") != 1) {
                return fail("订单不存在");
            }
            if (o.getIntValue("invoiceid") != 0) {
                return fail("订单" + o.getString("code") + "已开过发票");
            }
            chosen.add(o);
        }
        if (chosen.isEmpty()) {
            return fail("请选择要开票的订单");
        }
        if (!r.has("rise")) {
            return fail("请输入发票抬头");
        }
        if (r.i("type", 1) == 0 && !r.has("num")) {
            return fail("请输入税号");
        }
        if (!r.has("contacts") || !r.has("phone") || !r.has("address")) {
            return fail("请填写完整的收件信息");
        }
        double total = 0;
        for (JSONObject o : chosen) {
            total += o.getDoubleValue("price");
        }
        JSONObject inv = new JSONObject(true);
        int id = nextId();
        inv.put("id", id);
        inv.put("userid", u.getIntValue("id"));
        inv.put("price", Math.round(total * 100) / 100.0);
        for (String k : Arrays.asList("rise", "num", "remark", "contacts", "phone", "address")) {
            inv.put(k, r.s(k));
        }
        inv.put("type", r.i("type", 1));
        inv.put("createtime", now());
        JSONArray ids = new JSONArray();
        for (JSONObject o : chosen) {
            o.put("invoiceid", id);
            ids.add(o.getIntValue("id"));
        }
        inv.put("orders", ids);
        invoices.add(inv);
        return ok("");
    }

    private JSONObject invoiceList(Req r, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject inv : newestFirst(invoices)) {
            if (inv.getIntValue("userid") == u.getIntValue("id")) {
                JSONObject b = new JSONObject(true);
                for (String k : Arrays.asList("id", "price", "rise", "createtime")) {
                    b.put(k, inv.get(k));
                }
                l.add(b);
            }
        }
        return ok(arr(page(l, r, "pageindex", "pagesize")));
    }

    private JSONObject invoiceInfo(Req r, JSONObject u) {
        JSONObject inv = find(invoices, r.i("id", 0));
        if (inv == null || inv.getIntValue("userid") != u.getIntValue("id")) {
            return fail("发票不存在");
        }
        JSONObject b = new JSONObject(true);
        b.put("rise", inv.getString("rise"));
        b.put("num", inv.getString("num"));
        b.put("price", inv.getDoubleValue("price"));
        JSONArray list = new JSONArray();
        for (Object id : inv.getJSONArray("orders")) {
            list.add(orderBean(find(orders, (Integer) id)));
        }
        b.put("list", list);
        return ok(b);
    }

    /** Withdraws balance (cptype 0) or coins at the coin ratio (cptype 1) with the pay password. */
    private JSONObject withdraw(Req r, JSONObject u) {
        if (u.getString("paypass") == null) {
            return fail("请先设置支付密码");
        }
        if (!u.getString("paypass").equals(r.s("password"))) {
            return fail("支付密码错误");
        }
        double price = r.d("price", 0);
        if (price <= 0) {
            return fail("请选择提现金额");
        }
        if (!r.has("banknum")) {
            return fail("请输入收款账号");
        }
        String[] channels = {"支付宝", "微信", "银行卡"};
        int type = r.i("type", 0);
        String channel = channels[Math.max(0, Math.min(2, type))];
        int cptype = r.i("cptype", 0);
        int id = nextId();
        if (cptype == 1) {
            int coins = (int) Math.round(price * cfg.getIntValue("coinratio"));
            if (coins > u.getIntValue("coin")) {
                return fail("金币不足，当前金币" + u.getIntValue("coin") + "个，需要" + coins + "个");
            }
            u.put("coin", u.getIntValue("coin") - coins);
            addRecord(u, 1, 1, "金币提现[" + (int) price + "元]到" + channel, coins, id, "审核中");
        } else {
            if (price > u.getDoubleValue("balance")) {
                return fail("提现金额超过余额，当前余额" + u.getDoubleValue("balance") + "元");
            }
            u.put("balance", Math.round((u.getDoubleValue("balance") - price) * 100) / 100.0);
            addRecord(u, 0, 1, "余额提现 到" + channel + " 审核中", price, id, "审核中");
        }
        return ok("");
    }

    // ------------------------------------------------------------------ pages

    synchronized String page(String path, Req r) {
        return Pages.page(this, path, r);
    }
}
