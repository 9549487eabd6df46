/*
 * Maps the codes 0 and 1 to 施工类 and 房建类 and back.
 */
package com.lannevan.intelligent.worker.enumtype;

public enum  TemplateTypeEnum {
    施工类(0),
    房建类(1);

    // 成员变量
    private final int value;

    // 构造方法
    private TemplateTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code except 1 decodes to 施工类, so valueOf(9).value() is 0.
     */
    public static TemplateTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 施工类;
            case 1:
                return 房建类;
            default:
                return 施工类;
        }
    }

    public int value() {
        return this.value;
    }
}
