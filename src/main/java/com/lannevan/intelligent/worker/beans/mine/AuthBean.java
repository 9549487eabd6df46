/*
 * Holds two status codes, each stored and returned unchanged; by the class comment, 0 is in
 * review, 1 passed, 2 rejected and 3 not certified.
 */
package com.lannevan.intelligent.worker.beans.mine;

/**
 * Auth state (getauth): 0 in review, 1 passed, 2 rejected, 3 not certified.
 */
public class AuthBean {

    /**
     * Both fields default to 0 until set, which reads as in review.
     */
    private int grStatus;
    private int qyStatus;

    public int getGrStatus() {
        return grStatus;
    }

    public void setGrStatus(int grStatus) {
        this.grStatus = grStatus;
    }

    public int getQyStatus() {
        return qyStatus;
    }

    public void setQyStatus(int qyStatus) {
        this.qyStatus = qyStatus;
    }
}
