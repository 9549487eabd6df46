/*
 * Validates an 18-character resident ID number by its shape, the embedded birth date and the
 * weighted check character.
 */
package com.lannevan.intelligent.worker.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验
 */
public class CheckUtil {

    // 加权因子
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    // 校验码（ISO 7064 MOD 11-2）
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18位居民身份证号：格式、出生日期和校验位。最后一位的x不区分大小写。
     */
    public static boolean isCardValidate(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        // 出生日期 yyyyMMdd，不能是不存在的日期或将来的日期
        String birth = idNo.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Without lenient parsing, a 30th of February is rejected instead of being rolled forward
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHT[i];
        }
        // The weighted sum of the first 17 digits modulo 11 indexes CHECK_CODE; a sum of 200 gives
        // 2, so the last character must be X or x.
        return Character.toUpperCase(idNo.charAt(17)) == CHECK_CODE[sum % 11];
    }
}
