/*
 * Holds one comment entry as four separate String fields. Each field has a plain getter and setter
 * with no checks, so a field stays null until its setter is called.
 */
package com.lannevan.intelligent.worker.beans.comment;

/**
 * Comment (comm_getcommentlist).
 */
public class CommentListBean {

    private String imgurl;
    private String nickname;
    private String content;
    /**
     * createtime is kept as text, so any ordering or date arithmetic must parse it first.
     */
    private String createtime;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
