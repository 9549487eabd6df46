/*
 * Plain holder for one message's title, send time and body, filled field by field through its
 * setters.
 */
package com.lannevan.intelligent.worker.beans;

/**
 * Message detail (getMsgDetail).
 */
public class MsgDetailBean {

    private String title;
    /**
     * The send time stays text as received; nothing here parses it.
     */
    private String sendtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
