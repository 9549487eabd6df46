package com.lannevan.intelligent.worker.beans.invoice;

/**
 * Invoice request, filled in by InvoiceUI.
 */
public class InvoiceInfoBean {

    private String rise;
    // tax number
    private String num;
    // 0 company, 1 personal
    private int type;
    private String remark;
    private String contacts;
    private String phone;
    private String address;
    /**
     * money is a String, unlike the double prices in other beans, so it is kept exactly as entered
     * and any number check or conversion happens outside this class.
     */
    private String money;
    // order ids, comma separated
    private String ids;

    public String getRise() {
        return rise;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns 0 when never set, which the code table above reads as company.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
