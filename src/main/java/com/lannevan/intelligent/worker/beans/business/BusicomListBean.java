/*
 * Holds one row of the business exchange list: cover image path, title, poster nickname, view,
 * praise and comment counts, praise state and a preformatted creation time. BusinessDetailBean
 * carries the same fields plus imgList. The counts are plain ints set through the setters.
 */
package com.lannevan.intelligent.worker.beans.business;

/**
 * Business exchange list item (busicom_list).
 */
public class BusicomListBean {

    private int id;
    /**
     * Image path as sent. The adapters shown build full URLs by prefixing the image host, which
     * this bean does not do.
     */
    private String imgurl;
    private String title;
    // view count
    private int yconut;
    private int praisecount;
    private int commentcount;
    private String nickname;
    // 0 = not praised
    private int isPraise;
    /**
     * Already a display string; no date type is involved.
     */
    private String createtimestr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYconut() {
        return yconut;
    }

    public void setYconut(int yconut) {
        this.yconut = yconut;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }
}
