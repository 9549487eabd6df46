/*
 * Pairs the codes 0 and 1 with two constants; valueOf(int) decodes a code and value() returns it.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum CommentTypeEnum {
    业务交流(0),
    供应需求(1);

    // 成员变量
    private final int value;

    // 构造方法
    private CommentTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Unknown codes, such as 2, fall back to 业务交流, the same result as code 0.
     */
    public static CommentTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 业务交流;
            case 1:
                return 供应需求;
            default:
                return 业务交流;
        }
    }

    public int value() {
        return this.value;
    }
}
