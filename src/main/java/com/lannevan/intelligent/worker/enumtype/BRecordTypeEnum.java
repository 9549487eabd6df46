/*
 * Two-way mapping between the codes 0 and 1 and the constants 余额 and 金币.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum BRecordTypeEnum {
    余额(0),
    金币(1);

    // 成员变量
    private final int value;

    // 构造方法
    private BRecordTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String) by parameter type; any code except 1 yields 余额.
     */
    public static BRecordTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 余额;
            case 1:
                return 金币;
            default:
                return 余额;
        }
    }

    public int value() {
        return this.value;
    }
}
