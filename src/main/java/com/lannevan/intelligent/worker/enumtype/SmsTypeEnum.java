/*
 * Maps the codes 0 to 7 and 404 to nine constants and back, through valueOf(int) and value().
 */
package com.lannevan.intelligent.worker.enumtype;

public enum SmsTypeEnum {
    注册(0),
    短信验证码登录(1),
    更换手机号(2),
    绑定手机号(3),
    密码重置(4),
    忘记密码(5),
    设置支付提现密码(6),
    修改支付提现密码(7),
    /**
     * The code 404 stands apart from the 0 to 7 run and has its own case in valueOf(int).
     */
    未知类型(404);

    // 成员变量
    private final int value;

    // 构造方法
    private SmsTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Only the exact code 404 yields 未知类型. Every other unlisted code, such as 8 or -1, falls to
     * the default 注册, the code-0 constant.
     */
    public static SmsTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 注册;
            case 1:
                return 短信验证码登录;
            case 2:
                return 更换手机号;
            case 3:
                return 绑定手机号;
            case 4:
                return 密码重置;
            case 5:
                return 忘记密码;
            case 6:
                return 设置支付提现密码;
            case 7:
                return 修改支付提现密码;
            case 404:
                return 未知类型;
            default:
                return 注册;
        }
    }

    public int value() {
        return this.value;
    }
}
