/*
 * Converts between the codes 0 and 1 and the two constants, through valueOf(int) and value().
 */
package com.lannevan.intelligent.worker.enumtype;

//供应需求类型
public enum EngTypeEnum {
    /**
     * 0供应 1需求
     */
    供应(0),
    需求(1);

    // 成员变量
    private final int value;

    // 构造方法
    private EngTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code except 1 yields 供应, so for example 2 decodes the same as 0.
     */
    public static EngTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 供应;
            case 1:
                return 需求;
            default:
                return 供应;
        }
    }

    public int value() {
        return this.value;
    }
}
