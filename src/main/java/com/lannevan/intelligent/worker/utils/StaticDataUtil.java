/*
 * Builds fixed in-memory lists in which each item is a map of string fields: one item per
 * EngClassTypeEnum constant, and three payment methods.
 */
package com.lannevan.intelligent.worker.utils;

import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地固定数据
 */
public class StaticDataUtil {

    /**
     * 类型建议的分类：name为名称，type为分类值（工人"0"…机具设备"5"）
     */
    public static List<Map<String, String>> getLxjyNameData() {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // Items follow the enum's declaration order; name is the constant's Java name and type is
        // its value() as text.
        for (EngClassTypeEnum e : EngClassTypeEnum.values()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", e.name());
            map.put("type", e.value() + "");
            list.add(map);
        }
        return list;
    }

    /**
     * 支付方式：0 余额支付，1 支付宝，2 微信（与订单的paytype一致）。
     * ico是图片地址，没有图标资源时为空，列表显示占位图。
     */
    public static List<Map<String, String>> getPayChoiceList() {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // The maps carry no code field, so list position is the payment code: index 0, 1 and 2
        // match the codes in the doc comment, and reordering this array changes which method a
        // position means.
        String[] names = {"余额支付", "支付宝支付", "微信支付"};
        for (String name : names) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("ico", "");
            map.put("name", name);
            list.add(map);
        }
        return list;
    }
}
