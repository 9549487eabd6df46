package com.lannevan.intelligent.worker.beans.order;

/**
 * Order (order_list).
 */
public class OrderListBean {

    private int id;
    // order number
    private String code;
    private String createtime;
    // 0 vip, 1 coins
    private int ordertype;
    /**
     * count is stored without a check; zero or negative values pass through.
     */
    private int count;
    /**
     * price is a double, so sums over several orders can pick up binary rounding and need
     * formatting before display.
     */
    private double price;
    // 0 balance, 1 alipay, 2 wechat, 3 unionpay, 4 ios, 5 coins
    private int paytype;
    // selection state on the client
    private boolean isselect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    /**
     * Reads false until setIsselect(true) is called, so a newly built order starts unselected.
     */
    public boolean isIsselect() {
        return isselect;
    }

    /**
     * Changes only this object; no total of selected orders is updated here.
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
