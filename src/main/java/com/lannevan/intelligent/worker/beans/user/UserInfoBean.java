package com.lannevan.intelligent.worker.beans.user;

/**
 * User info (login, register, user_getuserinfo, user_otheruser).
 */
public class UserInfoBean {

    private int id;
    private String nickname;
    private String introduction;
    private String imgurl;
    /**
     * mobile is a String, which keeps leading zeros and a plus sign that a number type would lose.
     */
    private String mobile;
    private String invitecode;
    // AuthenticationTypeEnum
    private int authentication;
    /**
     * The vip flag is kept apart from viptime, and nothing here keeps the two consistent.
     */
    private boolean isvip;
    private String viptime;
    /**
     * Nothing here keeps this balance in step with the one in BalanceAndCoinBean, so two objects
     * may hold different values.
     */
    private double balance;
    private int coin;
    // 0 = no pay password
    private int paypassstatus;
    private String temporarypwd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    /**
     * Reads false until set.
     */
    public boolean isIsvip() {
        return isvip;
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

    public String getViptime() {
        return viptime;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * Returns 0 when never set, which the note above reads as no pay password.
     */
    public int getPaypassstatus() {
        return paypassstatus;
    }

    public void setPaypassstatus(int paypassstatus) {
        this.paypassstatus = paypassstatus;
    }

    public String getTemporarypwd() {
        return temporarypwd;
    }

    public void setTemporarypwd(String temporarypwd) {
        this.temporarypwd = temporarypwd;
    }
}
