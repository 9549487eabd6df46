/*
 * Converts between the integer codes 0 to 3 and four constants. valueOf(int) reads a code, and
 * value() returns the code a constant was built with.
 */
package com.lannevan.intelligent.worker.enumtype;

//认证类型
public enum AuthenticationTypeEnum {
    未认证(0),
    个人认证(1),
    企业认证(2),
    已认证(3);

    // 成员变量
    private final int value;

    // 构造方法
    private AuthenticationTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0 to 3, for example -1 or 4, decode to 未认证, so a bad code cannot be told apart
     * from code 0.
     */
    public static AuthenticationTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 未认证;
            case 1:
                return 个人认证;
            case 2:
                return 企业认证;
            case 3:
                return 已认证;
            default:
                return 未认证;
        }
    }

    public int value() {
        return this.value;
    }
}
