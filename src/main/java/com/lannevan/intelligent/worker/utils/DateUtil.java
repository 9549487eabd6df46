/*
 * Turns server time text into display strings: parse accepts a run of digits as epoch seconds or
 * milliseconds, or text in one of the listed patterns, and both public methods format the parsed
 * Date in the device's default time zone, returning the input unchanged when parsing fails.
 */
package com.lannevan.intelligent.worker.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。服务端的时间是文本：毫秒数（或秒数），或"yyyy-MM-dd HH:mm:ss"一类的日期文本。
 */
public class DateUtil {

    // 能识别的日期文本格式，长的在前
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    };

    /**
     * 把时间文本转成指定格式，例如 toDateStr("1546300800000", "yyyy-MM-dd") 得到 "2019-01-01"。
     * 空值得到""，认不出的文本原样返回。
     */
    public static String toDateStr(String time, String pattern) {
        if (time == null || time.trim().length() == 0) {
            return "";
        }
        Date date = parse(time.trim());
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 短日期：今天的只显示"HH:mm"，今年的显示"MM-dd"，更早的显示"yyyy-MM-dd"。
     * 空值得到""，认不出的文本原样返回。
     */
    public static String toShortDateStrEx(String time) {
        if (time == null || time.trim().length() == 0) {
            return "";
        }
        Date date = parse(time.trim());
        if (date == null) {
            return time;
        }
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Year is compared first, since the same day of year in another year must not show as
        // today.
        if (cal.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        if (cal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        return new SimpleDateFormat("MM-dd").format(date);
    }

    private static Date parse(String time) {
        // Digits only; a 10-digit seconds value is multiplied by 1000, while a 13-digit value is
        // already milliseconds.
        if (time.matches("\\d+")) {
            long t = Long.parseLong(time);
            // 10位及以下按秒处理
            if (time.length() <= 10) {
                t = t * 1000;
            }
            return new Date(t);
        }
        for (String p : PATTERNS) {
            // DateFormat.parse can stop before the end of the text, so a date-and-time text would
            // also match a date-only pattern and lose its time; hence longer patterns are listed
            // first.
            SimpleDateFormat format = new SimpleDateFormat(p);
            format.setLenient(false);
            try {
                return format.parse(time);
            } catch (ParseException e) {
                // 试下一个格式
            }
        }
        return null;
    }
}
