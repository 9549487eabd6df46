package com.lannevan.intelligent.worker.beans.mine;

/**
 * Alipay config (getAlipayConfig); body, price, subject and outTradeNo are set by the app.
 */
public class AliPayBean {

    private String appid;
    private String privatekey;
    private String body;
    /**
     * price is text, so its format is whatever the caller puts in; no number check is done here.
     */
    private String price;
    private String subject;
    /**
     * outTradeNo is stored as given; nothing here makes it unique.
     */
    private String outTradeNo;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPrivatekey() {
        return privatekey;
    }

    public void setPrivatekey(String privatekey) {
        this.privatekey = privatekey;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
