/*
 * Converts the codes 0 to 2 to three constants and back, through valueOf(int) and value().
 */
package com.lannevan.intelligent.worker.enumtype;

//筛选类型
public enum OrderFieldTypeEnum {
    /**
     * 0发布时间 1浏览量 2距离
     */
    发布时间(0),
    浏览量(1),
    距离(2);

    // 成员变量
    private final int value;

    // 构造方法
    private OrderFieldTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Out-of-range codes return 发布时间, the code-0 constant; for instance, valueOf(9).value() is 0.
     */
    public static OrderFieldTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 发布时间;
            case 1:
                return 浏览量;
            case 2:
                return 距离;
            default:
                return 发布时间;
        }
    }

    public int value() {
        return this.value;
    }
}
