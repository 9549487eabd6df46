/*
 * Maps the codes 3 to 15 to thirteen constants and back. The codes 0 to 2 are not used, so each
 * code is its ordinal() plus 3.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum  ShareTypeEnum {

    分享app(3),
    分享行业资讯(4),
    分享生活百态(5),
    分享法律法规(6),
    分享学习园地(7),
    分享安全质量(8),
    分享业务交流(9),
    分享老乡圈(10),
    分享班组(11),
    分享管服人员(12),
    分享周转材料(13),
    分享机具设备(14),
    分享模板(15);




    // 成员变量
    private final int value;

    // 构造方法
    private ShareTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code without a case, such as 0, 1, 2 or 16, decodes to 分享app. For example,
     * valueOf(0).value() returns 3, not 0.
     */
    public static ShareTypeEnum valueOf(int value) {
        switch (value) {
            case 3:
                return 分享app;
            case 4:
                return 分享行业资讯;
            case 5:
                return 分享生活百态;
            case 6:
                return 分享法律法规;
            case 7:
                return 分享学习园地;
            case 8:
                return 分享安全质量;
            case 9:
                return 分享业务交流;
            case 10:
                return 分享老乡圈;
            case 11:
                return 分享班组;
            case 12:
                return 分享管服人员;
            case 13:
                return 分享周转材料;
            case 14:
                return 分享机具设备;
            case 15:
                return 分享模板;
            default:
                return 分享app;
        }
    }

    /**
     * Returns the code passed to the constructor, for example 10 for 分享老乡圈, never the ordinal.
     */
    public int value() {
        return this.value;
    }
}
