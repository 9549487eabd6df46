/*
 * Maps the consecutive codes 0 to 5, in declaration order, to six constants and back; valueOf(int)
 * decodes a code and value() returns the stored code.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum EngClassTypeEnum {
    工人(0),
    班组(1),
    管服人员(2),
    模板(3),
    周转材料(4),
    机具设备(5);

    // 成员变量
    private final int value;

    // 构造方法
    private EngClassTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes above 5 or below 0 return 工人, the code-0 constant. Each case must stay in step with
     * the constructor argument of its constant.
     */
    public static EngClassTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 工人;
            case 1:
                return 班组;
            case 2:
                return 管服人员;
            case 3:
                return 模板;
            case 4:
                return 周转材料;
            case 5:
                return 机具设备;
            default:
                return 工人;
        }
    }

    public int value() {
        return this.value;
    }
}
