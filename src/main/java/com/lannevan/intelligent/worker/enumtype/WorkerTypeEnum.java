/*
 * Maps the codes 0 and 1 to two constants and back.
 */
package com.lannevan.intelligent.worker.enumtype;

/**
 * 工种
 */
public enum WorkerTypeEnum {
    机电维修工(0),
    其他(1);
    // 成员变量
    private final int value;

    // 构造方法
    private WorkerTypeEnum(int value) {
        this.value = value;
    }

    /**
     * The fallback is 其他, the code-1 constant, so only 0 yields 机电维修工; valueOf(-1).value() is 1.
     */
    public static WorkerTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 机电维修工;
            case 1:
                return 其他;
            default:
                return 其他;
        }
    }

    public int value() {
        return this.value;
    }

}
