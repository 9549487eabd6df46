package com.lannevan.intelligent.worker.beans.enginfo;

/**
 * Engineering info list item (release_attrlist, release_userlist, release_viewlist).
 */
public class AttrListBean {

    /**
     * An unset id also reads 0, so 0 cannot tell a missing id from a real one.
     */
    private int id;
    // EngTypeEnum
    private int ftype;
    // EngClassTypeEnum
    private int type;
    private String title;
    // short tag, never empty
    private String desc;
    private String region;
    // distance text
    private String julidesc;
    // view count
    private int yconut;
    private String info;
    /**
     * typename and the two category names are stored apart from the ftype and type codes, and
     * nothing here keeps a name in step with its code.
     */
    private String typename;
    private String fcategoryname;
    private String categoryname;
    /**
     * imgurl is stored as given; no check is made that it is a well-formed address.
     */
    private String imgurl;
    // 1 personal, 2/3 company
    private int authentication;
    private String nickname;
    /**
     * createtime is text, so comparing two items by time needs parsing first.
     */
    private String createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getJulidesc() {
        return julidesc;
    }

    public void setJulidesc(String julidesc) {
        this.julidesc = julidesc;
    }

    /**
     * Returns the count as stored, 0 when never set, the same as a real count of zero.
     */
    public int getYconut() {
        return yconut;
    }

    public void setYconut(int yconut) {
        this.yconut = yconut;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getFcategoryname() {
        return fcategoryname;
    }

    public void setFcategoryname(String fcategoryname) {
        this.fcategoryname = fcategoryname;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Values outside the 1, 2 and 3 listed above are not rejected, and an unset field returns 0.
     */
    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
