/*
 * Carries the status, message, payload text, token and row count of a reply, all kept as received
 * with no checks.
 */
package com.lannevan.intelligent.worker.beans.base;

/**
 * Response envelope of every endpoint.
 * {@code data} keeps the raw JSON text of the payload; JsonFormatUtils decodes it.
 */
public class BaseBean {

    // 0 = success, -401 = login expired
    private int code;
    /**
     * Message text from the reply.
     */
    private String desc;
    private String data;
    private String token;
    /**
     * Kept as text; a number must be parsed from it.
     */
    private String maxRow;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMaxRow() {
        return maxRow;
    }

    public void setMaxRow(String maxRow) {
        this.maxRow = maxRow;
    }

    /**
     * Prints all five fields, payload text included.
     */
    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", desc=" + desc + ", data=" + data + ", token=" + token + ", maxRow=" + maxRow + "}";
    }
}
