/*
 * Maps the integer codes 3 and 6 to two constants and back: valueOf(int) decodes a code and
 * value() returns it.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum AttributeTypeEnum {
    单选(3),
    大小值(6);

    // 成员变量
    private final int value;

    // 构造方法
    private AttributeTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code other than 6, such as 0 or 3, decodes to 单选.
     */
    public static AttributeTypeEnum valueOf(int value) {
        switch (value) {
            case 3:
                return 单选;
            case 6:
                return 大小值;
            default:
                return 单选;
        }
    }

    public int value() {
        return this.value;
    }
}
