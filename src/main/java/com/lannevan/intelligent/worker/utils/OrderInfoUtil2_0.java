/*
 * Builds the parameters of an Alipay app-payment order and signs them. buildOrderParamMap fills a
 * map with the app id, a biz_content JSON built from the bean, and fixed request fields. That map
 * then goes to buildOrderParam, which produces the URL-encoded key=value text, and to getSign,
 * which produces the sign=value part. Signing uses sorted, unencoded pairs while buildOrderParam
 * encodes the values, and both build each pair through buildKeyValue.
 */
package com.lannevan.intelligent.worker.utils;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.intelligent.worker.beans.mine.AliPayBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝订单参数的拼接和签名（app支付，alipay.trade.app.pay）
 */
public class OrderInfoUtil2_0 {

    /**
     * 构造支付订单参数。金额、标题、描述和商户订单号来自aliPayBean。
     */
    public static Map<String, String> buildOrderParamMap(String app_id, boolean rsa2, AliPayBean aliPayBean) {
        // HashMap gives no fixed key order; getSign sorts its own copy of the keys.
        Map<String, String> keyValues = new HashMap<String, String>();

        keyValues.put("app_id", app_id);

        // The true argument makes the fastjson object keep insertion order, so biz_content
        // serializes its fields in the order they are put.
        JSONObject bizContent = new JSONObject(true);
        bizContent.put("timeout_express", "30m");
        bizContent.put("product_code", "QUICK_MSECURITY_PAY");
        bizContent.put("total_amount", aliPayBean.getPrice());
        bizContent.put("subject", aliPayBean.getSubject());
        bizContent.put("body", aliPayBean.getBody());
        bizContent.put("out_trade_no", aliPayBean.getOutTradeNo());
        keyValues.put("biz_content", bizContent.toJSONString());

        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        // This must match the rsa2 flag later passed to getSign: true selects SHA256WithRSA, false
        // selects SHA1WithRSA.
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp is formatted in the device's default time zone with a 24-hour clock.
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        keyValues.put("version", "1.0");

        return keyValues;
    }

    /**
     * 构造支付订单参数信息：key=URL编码后的value，用&连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        // Keys come in the map's iteration order and are not sorted here; only getSign sorts.
        List<String> keys = new ArrayList<String>(map.keySet());

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0) {
                sb.append("&");
            }
            // Values are URL-encoded as UTF-8, so a space becomes + and the quotes, colons and
            // commas in biz_content become percent escapes.
            sb.append(buildKeyValue(key, map.get(key), true));
        }
        return sb.toString();
    }

    /**
     * 对支付参数签名：按key排序、未编码的key=value用&连接后签名，返回"sign=URL编码后的签名"
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<String>(map.keySet());
        // Natural string order gives app_id, biz_content, charset, method, sign_type, timestamp,
        // version for the map built above.
        Collections.sort(keys);

        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0) {
                authInfo.append("&");
            }
            authInfo.append(buildKeyValue(key, map.get(key), false));
        }

        // SignUtils returns an empty string when signing fails, and that empty value yields a bare
        // "sign=".
        String oriSign = SignUtils.sign(authInfo.toString(), rsaKey, rsa2);
        String encodedSign = "";
        try {
            // The Base64 signature can contain +, / and =, which must be percent-encoded to stay
            // intact in the query string.
            encodedSign = URLEncoder.encode(oriSign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "sign=" + encodedSign;
    }

    /**
     * Builds one key=value pair. Only the value is ever encoded, never the key. If UTF-8 is
     * reported unsupported, the raw value is used instead.
     */
    private static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * RSA签名（RSA2为SHA256withRSA，RSA为SHA1WithRSA），私钥是PKCS8格式的Base64文本
     */
    private static class SignUtils {

        private static String sign(String content, String privateKey, boolean rsa2) {
            try {
                // The key string is Base64-decoded into PKCS#8 bytes for the RSA key factory.
                PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
                KeyFactory keyf = KeyFactory.getInstance("RSA");
                PrivateKey priKey = keyf.generatePrivate(priPKCS8);

                Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
                signature.initSign(priKey);
                signature.update(content.getBytes("UTF-8"));

                // NO_WRAP keeps the Base64 signature on one line, so no newline ends up inside the
                // sign parameter.
                return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty sign makes Alipay reject the order instead of the app crashing here.
            return "";
        }
    }
}
