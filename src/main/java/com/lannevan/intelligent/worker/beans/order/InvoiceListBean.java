package com.lannevan.intelligent.worker.beans.order;

/**
 * Issued invoice (order_invoicelist).
 */
public class InvoiceListBean {

    private int id;
    /**
     * An unset price reads 0.0, the same as a zero-amount invoice.
     */
    private double price;
    private String rise;
    private String createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRise() {
        return rise;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
