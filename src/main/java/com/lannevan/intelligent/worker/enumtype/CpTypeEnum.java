/*
 * Maps the codes 0 and 1 to 余额提现 and 金币提现 and back, through valueOf(int) and value().
 */
package com.lannevan.intelligent.worker.enumtype;

public enum CpTypeEnum {
    //0余额提现 1金币提现
    余额提现(0),
    金币提现(1);

    // 成员变量
    private final int value;

    // 构造方法
    private CpTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Every code except 1 decodes to 余额提现, so for example 5 and 0 give the same constant.
     */
    public static CpTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 余额提现;
            case 1:
                return 金币提现;
            default:
                return 余额提现;
        }
    }

    public int value() {
        return this.value;
    }
}
