/*
 * Maps the codes 0 to 4 and 7 to six constants and back; the codes 5 and 6 have no constant.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum NewsTypeEnum {
    /**
     * 0:资讯 1:法律法规 2:相关链接 3安全质量 4使用帮助 7生活百态
     */
    资讯(0),
    法律法规(1),
    相关链接(2),
    安全质量(3),
    使用帮助(4),
    生活百态(7);

    // 成员变量
    private final int value;

    // 构造方法
    private NewsTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes with no case, including 5 and 6, fall back to 资讯. So decoding 6 and then calling
     * value() gives 0, not 6.
     */
    public static NewsTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 资讯;
            case 1:
                return 法律法规;
            case 2:
                return 相关链接;
            case 3:
                return 安全质量;
            case 4:
                return 使用帮助;
            case 7:
                return 生活百态;
            default:
                return 资讯;
        }
    }

    public int value() {
        return this.value;
    }
}
