/*
 * Holds a balance and a coin count, each stored and returned unchanged by its setter and getter.
 */
package com.lannevan.intelligent.worker.beans.mine;

/**
 * Balance and coins (user_getbalance).
 */
public class BalanceAndCoinBean {

    /**
     * A double, so a value such as 0.1 is held only approximately; both fields are zero until set.
     */
    private double balance;
    private int coin;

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
}
