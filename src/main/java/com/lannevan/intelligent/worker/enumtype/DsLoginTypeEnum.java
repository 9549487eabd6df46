/*
 * Converts the codes 0, 1 and 2 to three constants and back, through valueOf(int) and value().
 */
package com.lannevan.intelligent.worker.enumtype;

public enum DsLoginTypeEnum {
    微信登录(0),
    qq登录(1),
    微博登录(2);

    // 成员变量
    private final int value;

    // 构造方法
    private DsLoginTypeEnum(int value) {
        this.value = value;
    }

    /**
     * A code outside 0 to 2, such as 3, returns 微信登录. A new constant needs its own case here, or
     * its code will decode to that default.
     */
    public static DsLoginTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 微信登录;
            case 1:
                return qq登录;
            case 2:
                return 微博登录;
            default:
                return 微信登录;
        }
    }

    public int value() {
        return this.value;
    }



}
