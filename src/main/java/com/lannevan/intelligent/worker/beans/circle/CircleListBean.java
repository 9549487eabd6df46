/*
 * Holds one hometown circle as received: image path, name and introduction text, with no logic of
 * its own.
 */
package com.lannevan.intelligent.worker.beans.circle;

/**
 * Hometown circle (circle_list).
 */
public class CircleListBean {

    private int id;
    private String imgurl;
    private String name;
    /**
     * Free text, kept as sent.
     */
    private String introduction;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
