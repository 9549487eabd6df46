/*
 * Maps the codes 0 and 1 to 会员 and 金币 and back.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum  OrderTypeEnum {
    会员(0),
    金币(1);

    // 成员变量
    private final int value;

    // 构造方法
    private OrderTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Here the fallback is 金币, not the code-0 constant: any code other than 0, such as 2 or -1,
     * returns 金币.
     */
    public static OrderTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 会员;
            case 1:
                return 金币;
            default:
                return 金币;
        }
    }

    public int value() {
        return this.value;
    }
}
