package com.lannevan.intelligent.worker.beans.messages;

/**
 * Message (msg_msglist).
 */
public class MsgListBean {

    private int id;
    /**
     * releaseid reads 0 until set, so 0 cannot be told apart from a real id here.
     */
    private int releaseid;
    private String title;
    private String content;
    private String sendtime;
    // 0 = unread
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReleaseid() {
        return releaseid;
    }

    public void setReleaseid(int releaseid) {
        this.releaseid = releaseid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int without a check; a newly built bean already reads 0, the unread value, before
     * this is called.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
