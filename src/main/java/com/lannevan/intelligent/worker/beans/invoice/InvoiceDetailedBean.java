package com.lannevan.intelligent.worker.beans.invoice;

import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import java.util.List;

/**
 * Invoice detail (order_invoiceinfo).
 */
public class InvoiceDetailedBean {

    private String rise;
    // tax number, "" when none
    private String num;
    /**
     * Amounts held as double can carry binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004, so format before display.
     */
    private double price;
    private List<OrderListBean> list;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }
}
