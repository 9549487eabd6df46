/*
 * Holds one business exchange post for its detail screen: the fields of BusicomListBean plus
 * imgList, a list of image paths kept alongside the single imgurl. The bean does no work beyond
 * get and set.
 */
package com.lannevan.intelligent.worker.beans.business;

import java.util.List;

/**
 * Business exchange detail (busicom_info).
 */
public class BusinessDetailBean {

    private int id;
    private String title;
    // image paths, never null
    private List<String> imgList;
    /**
     * A single path separate from imgList; the two are set independently.
     */
    private String imgurl;
    private String nickname;
    // view count
    private int yconut;
    private int praisecount;
    private int commentcount;
    // 0 = not praised
    private int isPraise;
    /**
     * The time arrives preformatted as text.
     */
    private String createtimestr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getImgList.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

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

    public int getIsPraise() {
        return isPraise;
    }

    /**
     * An int rather than a boolean; compare it against 0 as the field comment gives.
     */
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
