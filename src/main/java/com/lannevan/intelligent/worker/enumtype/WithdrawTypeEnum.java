/*
 * Converts the codes 0 to 2 to three constants and back, through valueOf(int) and value().
 */
package com.lannevan.intelligent.worker.enumtype;

public enum WithdrawTypeEnum {
    /**
     * 0支付宝 1微信 2银行卡
     */
    支付宝(0),
    微信(1),
    银行卡(2);
    // 成员变量
    private final int value;

    // 构造方法
    private WithdrawTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0 to 2 return 支付宝, the code-0 constant, so valueOf(3).value() gives 0.
     */
    public static WithdrawTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 支付宝;
            case 1:
                return 微信;
            case 2:
                return 银行卡;
            default:
                return 支付宝;
        }
    }

    public int value() {
        return this.value;
    }
}
