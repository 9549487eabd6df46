package com.lannevan.intelligent.worker.beans.mine;

/**
 * Balance / coin record (order_querybalancerecord).
 */
public class BRecordBean {

    private String descrition;
    /**
     * money is a plain double; whether the record is income is read from operatetype, not from
     * this value.
     */
    private double money;
    // 0 = income
    private int operatetype;
    private String createtime;
    /**
     * withdrawid reads 0 when unset, and nothing here requires it to be non-zero.
     */
    private int withdrawid;
    /**
     * status is free text rather than an int code, unlike operatetype.
     */
    private String status;

    public String getDescrition() {
        return descrition;
    }

    public void setDescrition(String descrition) {
        this.descrition = descrition;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getOperatetype() {
        return operatetype;
    }

    public void setOperatetype(int operatetype) {
        this.operatetype = operatetype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getWithdrawid() {
        return withdrawid;
    }

    public void setWithdrawid(int withdrawid) {
        this.withdrawid = withdrawid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
