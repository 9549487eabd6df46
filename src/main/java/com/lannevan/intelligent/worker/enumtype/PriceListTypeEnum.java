/*
 * Pairs the codes 0 and 1 with the constants 金币 and 会员卡; valueOf(int) decodes a code and value()
 * encodes it.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum PriceListTypeEnum {
    //0：金币 1：会员卡
    金币(0),
    会员卡(1);

    // 成员变量
    private final int value;

    // 构造方法
    private PriceListTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Every code except 1 returns 金币, so valueOf(5).value() is 0.
     */
    public static PriceListTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 金币;
            case 1:
                return 会员卡;
            default:
                return 金币;
        }
    }

    public int value() {
        return this.value;
    }
}
