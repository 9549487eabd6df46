package com.lannevan.intelligent.worker.beans.base;

/**
 * Banner item (adv_list).
 */
public class AdvListBean {

    // relative image path
    private String img;
    // html shown in WebviewUI
    private String content;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
