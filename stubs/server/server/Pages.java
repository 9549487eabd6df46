// Stand-in for the app's backend server (the real one is not available): the H5 pages the app's
// web views load (posting detail, publish/edit forms, news, single pages, share landing page),
// plain HTML built from the stored data; they talk to the app through its JS bridge "Android".
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.Server.Req;

class Pages {

    private static final Pattern FORM = Pattern.compile("/(gy|xq)/(gy|xq)_(gr|bz|xxj|zzcl|mb|gfry)_fb\\.html");
    private static final List<String> KINDS = Arrays.asList("gr", "bz", "gfry", "mb", "zzcl", "xxj");
    /** ShareTypeEnum value per EngClassTypeEnum (工人 shares as 班组, the nearest kind). */
    private static final int[] SHARE_TYPES = {11, 11, 12, 15, 13, 14};

    /** Fixed fields per EngClassTypeEnum: key, label, input (num, date, sex, area, jobs). */
    private static final String[][][] FIELDS = {
            {{"gender", "性别", "sex"}, {"age", "年龄", "num"}, {"nativeplace", "籍贯", "area"},
                    {"years", "从业年限", "num"}, {"worktime", "可进场工作时间", "date"}, {"otherjob", "还可从事的其他专业", "jobs"}},
            {{"count", "班组人数", "num"}, {"worktime", "可进场工作时间", "date"}, {"otherjob", "其他擅长施工", "jobs"}},
            {{"gender", "性别", "sex"}, {"age", "年龄", "num"}, {"nativeplace", "籍贯", "area"},
                    {"years", "从业年限", "num"}, {"worktime", "可进场工作时间", "date"}, {"otherjob", "还可从事的其他专业", "jobs"}},
            {{"count", "数量", "num"}, {"olddegree", "新旧程度（%）", "num"}, {"price", "转让单价（元）", "num"},
                    {"worktime", "可交易时间", "date"}},
            {{"olddegree", "新旧程度（%）", "num"}, {"price", "转让单价（元）", "num"}, {"worktime", "可交易时间", "date"}},
            {{"years", "使用年限", "num"}, {"count", "数量", "num"}, {"oldprice", "原价（元）", "num"},
                    {"price", "转让单价（元）", "num"}, {"worktime", "可交易时间", "date"}}};

    static String page(Store s, String path, Req r) {
        Matcher m = FORM.matcher(path);
        if (m.matches() && m.group(1).equals(m.group(2))) {
            return form(s, r, m.group(1).equals("xq") ? 1 : 0, KINDS.indexOf(m.group(3)));
        }
        switch (path) {
            case "/gy/gy_info.html":
            case "/gy/gy_info_bz.html":
            case "/gy/gy_info_mb.html":
            case "/xq/xq_info.html":
                return detail(s, r);
            case "/h5/news_info.html":
                return newsInfo(s, r);
            case "/h5/news_single.html":
                return single(s, r);
            case "/h5/share_info.html":
                return share(s, r);
            case "/":
                return html("服务", "<p>本地服务运行中。</p>");
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ helpers

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A JS string literal safe inside an HTML attribute. */
    static String js(Object v) {
        StringBuilder sb = new StringBuilder("'");
        for (char c : String.valueOf(v).toCharArray()) {
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append("'").toString();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}"
                + "h2{font-size:18px}.tag{background:#FF3A36;color:#fff;border-radius:4px;padding:0 4px;margin-right:4px}"
                + "table{border-collapse:collapse;width:100%}td{border-bottom:1px solid #eee;padding:6px}"
                + "label{display:block;margin:8px 0 2px}input,select,textarea{width:100%;box-sizing:border-box;padding:6px}"
                + "button{margin:8px 4px 0 0;padding:8px 14px;background:#f44b48;color:#fff;border:0;border-radius:4px}"
                + "img.pic{width:30%;margin:2px}.muted{color:#999;font-size:13px}</style>"
                + "<script>var App={appreturn:function(){},photoback:function(t,j){}};"
                + "function A(){return window.Android;}</script></head><body>" + body + "</body></html>";
    }

    static String notFound(String path) {
        return html("未找到", "<p>页面不存在：" + esc(path) + "</p>");
    }

    /** Answer of the form's save: shows the result, then hands back to the app on success. */
    static String saved(boolean ok, String msg, String fcid) {
        String script = ok ? "<script>setTimeout(function(){if(A())A().back(" + js(fcid) + ");},300);</script>"
                : "<p><a href=\"javascript:history.back()\">返回修改</a></p>";
        return html(msg, "<h2 id=\"result\">" + esc(msg) + "</h2>" + script);
    }

    private static String imgs(JSONArray a) {
        StringBuilder sb = new StringBuilder();
        if (a != null) {
            for (Object o : a) {
                sb.append("<img class=\"pic\" src=\"/").append(esc(o.toString())).append("\">");
            }
        }
        return sb.toString();
    }

    /** Label and display text of every stored attribute of a posting. */
    private static List<String[]> attrRows(Store s, JSONObject p) {
        List<String[]> rows = new ArrayList<>();
        JSONObject attrs = p.getJSONObject("attrs");
        Set<String> done = new HashSet<>();
        for (String[] f : FIELDS[p.getIntValue("type")]) {
            String v = attrs.getString(f[0]);
            done.add(f[0]);
            if (v == null) {
                continue;
            }
            if (f[2].equals("sex")) {
                v = "1".equals(v) ? "男" : "2".equals(v) ? "女" : v;
            } else if (f[2].equals("area")) {
                v = s.areaName(v);
            } else if (f[2].equals("jobs")) {
                StringBuilder names = new StringBuilder();
                for (String id : v.split(",")) {
                    JSONObject c = s.cats.get(num(id));
                    names.append(names.length() > 0 ? "、" : "").append(c == null ? id : c.getString("name"));
                }
                v = names.toString();
            }
            rows.add(new String[]{f[1], v});
        }
        for (Object o : s.attrsOfType(p.getIntValue("type"))) {
            JSONObject a = (JSONObject) o;
            String key = base(a);
            String v = attrs.getString(key);
            done.add(key);
            if (v == null) {
                continue;
            }
            for (Object val : a.getJSONArray("values")) {
                if (((JSONObject) val).getString("id").equals(v)) {
                    v = ((JSONObject) val).getString("name");
                }
            }
            rows.add(new String[]{a.getString("name"), v});
        }
        for (String k : attrs.keySet()) {
            if (!done.contains(k)) {
                rows.add(new String[]{k, attrs.getString(k)});
            }
        }
        return rows;
    }

    /** Form field of a search attribute: htmlName, or for a range the name without "min". */
    private static String base(JSONObject a) {
        String n = a.getString("htmlName");
        return a.getIntValue("type") == 6 && n.endsWith("min") ? n.substring(0, n.length() - 3) : n;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ posting detail

    private static String detail(Store s, Req r) {
        JSONObject p = s.posting(r.i("id", 0));
        if (p == null) {
            return html("信息不存在", "<h2>信息不存在或已删除</h2><button onclick=\"if(A())A().back('')\">返回</button>");
        }
        JSONObject u = s.me(r);
        s.recordView(u, p);
        JSONObject b = s.attrBean(p, r.d("longitude", 0), r.d("latitude", 0));
        JSONObject owner = s.users.get(p.getIntValue("userid"));
        boolean mine = u != null && u.getIntValue("id") == owner.getIntValue("id");
        StringBuilder sb = new StringBuilder();
        sb.append("<h2><span class=\"tag\">").append(esc(b.getString("desc"))).append("</span>")
                .append(esc(b.getString("title"))).append("</h2>");
        sb.append("<p class=\"muted\">").append(esc(b.getString("typename"))).append(" / ")
                .append(esc(b.getString("fcategoryname"))).append(" / ").append(esc(b.getString("categoryname")))
                .append("</p><p class=\"muted\">").append(esc(b.getString("region"))).append(" ")
                .append(esc(b.getString("julidesc"))).append(" · 浏览").append(b.getIntValue("yconut"))
                .append(" · ").append(esc(b.getString("createtime"))).append("</p><table id=\"attrs\">");
        for (String[] row : attrRows(s, p)) {
            sb.append("<tr><td>").append(esc(row[0])).append("</td><td>").append(esc(row[1])).append("</td></tr>");
        }
        sb.append("</table><p id=\"info\">").append(esc(p.getString("info"))).append("</p>").append(imgs(p.getJSONArray("imgs")));
        sb.append("<p>发布人：<a href=\"javascript:void(0)\" onclick=\"if(A())A().userrelease(")
                .append(js(owner.getIntValue("id"))).append(")\">").append(esc(owner.getString("nickname")))
                .append("</a></p><p id=\"contact\">联系电话：");
        if (mine || u != null && Store.isVip(u)) {
            sb.append(esc(owner.getString("mobile")));
        } else if (u != null) {
            sb.append("<button onclick=\"if(A())A().vip('')\">开通会员查看</button>");
        } else {
            sb.append("<button onclick=\"if(A())A().login('')\">登录后查看</button>");
        }
        sb.append("</p><button onclick=\"if(A())A().share(").append(js(p.getIntValue("id"))).append(",")
                .append(js(SHARE_TYPES[p.getIntValue("type")])).append(",").append(js(p.getString("title")))
                .append(")\">分享</button>");
        if (mine) {
            sb.append("<button onclick=\"if(A())A().infoedit(").append(js(p.getIntValue("type")))
                    .append(")\">编辑/删除</button>");
        }
        return html(p.getString("title"), sb.toString());
    }

    // ------------------------------------------------------------------ publish / edit form

    private static String field(String name, String label, String input, String value, Store s, int type) {
        StringBuilder sb = new StringBuilder("<label>").append(esc(label)).append("</label>");
        String v = value == null ? "" : value;
        switch (input) {
            case "sex":
                sb.append("<select name=\"").append(name).append("\"><option value=\"\">不限</option>")
                        .append(option("1", "男", v)).append(option("2", "女", v)).append("</select>");
                break;
            case "area":
                sb.append("<select name=\"").append(name).append("\"><option value=\"\">请选择</option>");
                for (Object o : s.seed.getJSONArray("areas")) {
                    JSONObject a = (JSONObject) o;
                    if (a.getIntValue("level") >= 2) {
                        sb.append(option(a.getString("code"), a.getString("name"), v));
                    }
                }
                sb.append("</select>");
                break;
            case "jobs":
                Set<String> chosen = new HashSet<>(Arrays.asList(v.split(",")));
                sb.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(esc(v)).append("\">");
                for (Object o : s.categoryTree(type)) {
                    for (Object c : ((JSONObject) o).getJSONArray("children")) {
                        JSONObject child = (JSONObject) c;
                        String id = child.getString("id");
                        sb.append("<span><input type=\"checkbox\" style=\"width:auto\" class=\"job\" value=\"").append(id)
                                .append("\"").append(chosen.contains(id) ? " checked" : "").append(">")
                                .append(esc(child.getString("name"))).append("</span> ");
                    }
                }
                break;
            default:
                sb.append("<input name=\"").append(name).append("\" type=\"")
                        .append(input.equals("date") ? "date" : input.equals("num") ? "number" : "text")
                        .append("\" value=\"").append(esc(v)).append("\">");
        }
        return sb.toString();
    }

    private static String option(String value, String label, String selected) {
        return "<option value=\"" + esc(value) + "\"" + (value.equals(selected) ? " selected" : "") + ">" + esc(label) + "</option>";
    }

    private static String hidden(String name, Object value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(String.valueOf(value)) + "\">";
    }

    /**
     * The publish (otype 0, id = category id) or edit (otype 1, id = posting id) form. Submitting
     * posts to /h5/release_save, whose answer page calls Android.back(...). Photos come from the
     * app: Android.photograph(...) uploads them and answers through App.photoback(type, json).
     */
    private static String form(Store s, Req r, int ftype, int type) {
        boolean edit = "1".equals(r.s("otype"));
        JSONObject p = null;
        JSONObject c;
        if (edit) {
            p = s.posting(r.i("id", 0));
            if (p == null) {
                return html("信息不存在", "<h2>信息不存在或已删除</h2>");
            }
            c = s.cats.get(p.getIntValue("cid"));
            type = p.getIntValue("type");
            ftype = p.getIntValue("ftype");
        } else {
            c = s.cats.get(r.i("id", 0));
            if (c == null) {
                return html("请选择分类", "<h2>请选择分类</h2><button onclick=\"if(A())A().back('')\">返回</button>");
            }
            type = c.getIntValue("ctype");
        }
        if (s.me(r) == null) {
            return html("请先登录", "<h2>请先登录</h2><button onclick=\"if(A())A().login('')\">登录</button>");
        }
        JSONObject attrs = p == null ? new JSONObject() : p.getJSONObject("attrs");
        StringBuilder sb = new StringBuilder();
        sb.append("<h2>").append(edit ? "修改" : "发布").append(ftype == 1 ? "需求" : "供应").append(" · ")
                .append(Store.TYPE_NAMES[type]).append(" · ").append(esc(c.getString("name"))).append("</h2>")
                .append("<form id=\"f\" method=\"post\" action=\"/h5/release_save\" accept-charset=\"UTF-8\">")
                .append(hidden("page", 1)).append(hidden("token", r.s("token"))).append(hidden("otype", edit ? 1 : 0))
                .append(hidden("id", edit ? p.getIntValue("id") : 0)).append(hidden("cid", c.getIntValue("id")))
                .append(hidden("ftype", ftype)).append(hidden("longitude", r.s("longitude")))
                .append(hidden("latitude", r.s("latitude")))
                .append(hidden("imgs", p == null ? "[]" : p.getJSONArray("imgs").toJSONString()))
                .append(field("title", "标题", "text", p == null ? "" : p.getString("title"), s, type))
                .append(field("region", type >= 3 ? "存储地点" : "所在地区", "area", p == null ? "" : p.getString("region"), s, type));
        for (String[] f : FIELDS[type]) {
            sb.append(field(f[0], f[1], f[2], attrs.getString(f[0]), s, type));
        }
        for (Object o : s.attrsOfType(type)) {
            JSONObject a = (JSONObject) o;
            String key = base(a);
            if (a.getIntValue("type") == 3) {
                sb.append("<label>").append(esc(a.getString("name"))).append("</label><select name=\"")
                        .append(esc(key)).append("\"><option value=\"\">请选择</option>");
                for (Object v : a.getJSONArray("values")) {
                    JSONObject val = (JSONObject) v;
                    sb.append(option(val.getString("id"), val.getString("name"), String.valueOf(attrs.getString(key))));
                }
                sb.append("</select>");
            } else {
                sb.append(field(key, a.getString("name"), "num", attrs.getString(key), s, type));
            }
        }
        sb.append("<label>详细描述</label><textarea name=\"info\" rows=\"5\">")
                .append(esc(p == null ? "" : p.getString("info"))).append("</textarea>")
                .append("<label>图片</label><div id=\"pics\"></div>")
                .append("<button type=\"button\" onclick=\"if(A())A().photograph('img','9')\">添加图片</button>")
                .append("<button type=\"submit\">").append(edit ? "保存修改" : "立即发布").append("</button></form>")
                .append("<script>var f=document.getElementById('f');")
                .append("function pics(){var a=JSON.parse(f.imgs.value||'[]'),h='';")
                .append("for(var i=0;i<a.length;i++)h+='<img class=\"pic\" src=\"/'+a[i]+'\">';")
                .append("document.getElementById('pics').innerHTML=h;}")
                .append("App.photoback=function(t,j){f.imgs.value=JSON.stringify(JSON.parse(f.imgs.value||'[]').concat(JSON.parse(j)));pics();};")
                .append("App.appreturn=function(){};")
                .append("f.onsubmit=function(){if(f.otherjob){var c=document.querySelectorAll('.job:checked'),v=[];")
                .append("for(var i=0;i<c.length;i++)v.push(c[i].value);f.otherjob.value=v.join(',');}")
                .append("if(!f.title.value){alert('请输入标题');return false;}return true;};pics();</script>");
        return html(edit ? "修改信息" : "发布信息", sb.toString());
    }

    // ------------------------------------------------------------------ news, single pages, share

    private static String newsInfo(Store s, Req r) {
        JSONObject n = s.news(r.i("id", 0));
        if (n == null) {
            return html("资讯不存在", "<h2>资讯不存在</h2>");
        }
        n.put("yconut", n.getIntValue("yconut") + 1);
        return html(n.getString("title"), "<h2>" + esc(n.getString("title")) + "</h2><p class=\"muted\">"
                + esc(n.getString("updatetime")) + " · 浏览" + n.getIntValue("yconut") + "</p>"
                + "<img class=\"pic\" style=\"width:100%\" src=\"/" + esc(n.getString("imgurl")) + "\">"
                + "<div id=\"content\">" + n.getString("content") + "</div>");
    }

    /** ctype 5 注册协议, 6 关于我们, 8 会员规则, 9 邀请好友, 10 金币规则. */
    private static String single(Store s, Req r) {
        JSONObject page = s.seed.getJSONObject("singles").getJSONObject(r.s("ctype"));
        if (page == null) {
            return html("页面不存在", "<h2>页面不存在</h2>");
        }
        String extra = "";
        JSONObject u = s.me(r);
        if ("9".equals(r.s("ctype")) && u != null) {
            extra = "<p>我的邀请码：<b id=\"invitecode\">" + esc(u.getString("invitecode")) + "</b></p>";
        }
        return html(page.getString("title"), "<h2>" + esc(page.getString("title")) + "</h2><div id=\"content\">"
                + page.getString("content") + "</div>" + extra);
    }

    /** The landing page a shared link opens (id, ShareTypeEnum type). */
    private static String share(Store s, Req r) {
        int type = r.i("type", 3);
        int id = r.i("id", 0);
        String title = null;
        String body = "";
        if (type >= 4 && type <= 8) {
            JSONObject n = s.news(id);
            if (n != null) {
                title = n.getString("title");
                body = n.getString("content");
            }
        } else if (type == 9) {
            for (JSONObject b : s.busiposts) {
                if (b.getIntValue("id") == id) {
                    title = b.getString("title");
                    body = imgs(b.getJSONArray("imgs"));
                }
            }
        } else if (type == 10) {
            for (Object o : s.seed.getJSONArray("circles")) {
                for (Object g : ((JSONObject) o).getJSONArray("groups")) {
                    JSONObject group = (JSONObject) g;
                    if (group.getIntValue("id") == id) {
                        title = group.getString("name");
                        body = "<p>" + esc(((JSONObject) o).getString("introduction")) + "</p><img class=\"pic\" src=\"/"
                                + esc(group.getString("imgurl")) + "\">";
                    }
                }
            }
        } else if (type >= 11) {
            JSONObject p = s.posting(id);
            if (p != null) {
                JSONObject b = s.attrBean(p, 0, 0);
                title = b.getString("desc") + " " + b.getString("title");
                body = "<p class=\"muted\">" + esc(b.getString("typename") + " / " + b.getString("categoryname") + " · "
                        + b.getString("region")) + "</p><p>" + esc(p.getString("info")) + "</p>" + imgs(p.getJSONArray("imgs"));
            }
        } else {
            JSONObject page = s.seed.getJSONObject("singles").getJSONObject("9");
            title = page.getString("title");
            body = page.getString("content");
        }
        if (title == null) {
            return html("内容不存在", "<h2>分享的内容不存在或已删除</h2>");
        }
        return html(title, "<h2>" + esc(title) + "</h2><div id=\"content\">" + body + "</div>"
                + "<p class=\"muted\">下载App查看更多信息</p>");
    }

    // ------------------------------------------------------------------ seed images

    /** A small PNG for the seed's image paths (static/...): a colour from the name. */
    static byte[] placeholderPng(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x808080 | (path.hashCode() & 0x7F7F7F));
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
