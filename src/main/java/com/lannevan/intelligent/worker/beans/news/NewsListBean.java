package com.lannevan.intelligent.worker.beans.news;

/**
 * News item (news_list).
 */
public class NewsListBean {

    private int id;
    private String title;
    /**
     * imgurl is stored as given; no address check is made.
     */
    private String imgurl;
    // view count
    private int yconut;
    /**
     * updatetime is a string, so sorting by it compares text unless it is parsed first.
     */
    private String updatetime;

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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getYconut() {
        return yconut;
    }

    public void setYconut(int yconut) {
        this.yconut = yconut;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
