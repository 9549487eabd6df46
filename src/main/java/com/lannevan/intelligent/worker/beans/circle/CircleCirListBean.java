/*
 * Holds one group of a hometown circle; HometownCircleDetailAdapter shows its name and loads
 * imgurl after the image host.
 */
package com.lannevan.intelligent.worker.beans.circle;

/**
 * Group of a hometown circle (circle_cirlist).
 */
public class CircleCirListBean {

    private int id;
    private String name;
    // code image path
    private String imgurl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A relative path, prefixed with the image host before loading.
     */
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
