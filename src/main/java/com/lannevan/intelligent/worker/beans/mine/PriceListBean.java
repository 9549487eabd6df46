package com.lannevan.intelligent.worker.beans.mine;

/**
 * Price of a vip / coin package (order_price_list).
 */
public class PriceListBean {

    private int id;
    private double price;
    /**
     * count is an int with no check, so zero or negative values are kept as given.
     */
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
