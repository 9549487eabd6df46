/*
 * Maps integer codes to constants in three runs: 0 to 10, 12 to 23, and 25 to 33. The codes 11 and
 * 24 are unused. valueOf(int) turns a stored code into its constant, and value() gives the code
 * back. Because of the gaps, a constant's code and its ordinal() differ after the first run.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum RadioCheckType {


    性别(0),
    年龄(1),
    从业年限(2),
    籍贯(3),
    还可从事的其他专业(4),
    希望就业城市(5),
    擅长专业(6),
    擅长设备(7),
    地域(8),
    可进场工作时间(9),
    其他擅长施工(10),

    /**
     * The codes jump from 10 to 12 here; 11 has no constant.
     */
    图号(12),
    设计院名称(13),
    尺寸长(14),
    尺寸宽(15),
    尺寸高(16),
    顶面截面尺寸(17),
    侧面截面尺寸(18),
    地面截面尺寸(19),
    坡比或总平米(20),
    纵向曲线半径(21),
    横向曲线半径(22),
    总吨位(23),

    /**
     * The code 24 is skipped before this run.
     */
    名称(25),
    型号(26),
    材质(27),
    新旧程度(28),
    直径(29),
    转让单价(30),
    数量(31),
    使用年限(32),
    原价(33);


    // 成员变量
    private final int value;

    // 构造方法
    private RadioCheckType(int value) {
        this.value = value;
    }

    /**
     * Each listed code has its own case. The gaps 11 and 24, negative codes and anything above 33
     * all fall to 性别, so valueOf(11).value() is 0.
     */
    public static RadioCheckType valueOf(int value) {
        switch (value) {
            case 0:
                return 性别;
            case 1:
                return 年龄;
            case 2:
                return 从业年限;
            case 3:
                return 籍贯;
            case 4:
                return 还可从事的其他专业;
            case 5:
                return 希望就业城市;
            case 6:
                return 擅长专业;
            case 7:
                return 擅长设备;
            case 8:
                return 地域;
            case 9:
                return 可进场工作时间;
            case 10:
                return 其他擅长施工;
            case 12:
                return 图号;
            case 13:
                return 设计院名称;
            case 14:
                return 尺寸长;
            case 15:
                return 尺寸宽;
            case 16:
                return 尺寸高;
            case 17:
                return 顶面截面尺寸;
            case 18:
                return 侧面截面尺寸;
            case 19:
                return 地面截面尺寸;
            case 20:
                return 坡比或总平米;
            case 21:
                return 纵向曲线半径;
            case 22:
                return 横向曲线半径;
            case 23:
                return 总吨位;
            case 25:
                return 名称;
            case 26:
                return 型号;
            case 27:
                return 材质;
            case 28:
                return 新旧程度;
            case 29:
                return 直径;
            case 30:
                return 转让单价;
            case 31:
                return 数量;
            case 32:
                return 使用年限;
            case 33:
                return 原价;
            default:
                return 性别;
        }
    }

    /**
     * Returns the code given in the declaration, not ordinal(). For example, 图号 has ordinal 11 but
     * value 12, and 名称 has ordinal 23 but value 25.
     */
    public int value() {
        return this.value;
    }
}
