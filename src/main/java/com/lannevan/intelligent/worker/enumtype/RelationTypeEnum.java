/*
 * Converts the codes 0 to 6 to seven constants and back. Here each code equals the constant's
 * ordinal(), but valueOf(int) matches on value(), not on ordinal().
 */
package com.lannevan.intelligent.worker.enumtype;

public enum RelationTypeEnum {
    /**
     * 0:用户头像 1:信息 2:新闻 3:广告 4:分类 5:apk文件  6:其他
     */
    用户头像(0),
    信息(1),
    新闻(2),
    广告(3),
    分类(4),
    apk文件(5),
    其他(6);

    // 成员变量
    private final int value;

    // 构造方法
    private RelationTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0 to 6 decode to 用户头像, so after decoding, 7 and 0 cannot be told apart.
     */
    public static RelationTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 用户头像;
            case 1:
                return 信息;
            case 2:
                return 新闻;
            case 3:
                return 广告;
            case 4:
                return 分类;
            case 5:
                return apk文件;
            case 6:
                return 其他;
            default:
                return 用户头像;
        }
    }

    public int value() {
        return this.value;
    }
}
