/*
 * Converts Chinese text to toneless lowercase pinyin with pinyin4j, one reading per character
 * joined without separators, with a fixed table of place-name readings taking precedence. One
 * shared instance, created lazily by getInstance, holds the output format and the table built in
 * the private constructor.
 */
package com.lannevan.intelligent.worker.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * 汉字转拼音（pinyin4j）
 */
public class CharacterParser {

    private static CharacterParser characterParser;

    /**
     * Lowercase, tone-free, with v written for ü, so every syllable comes out in plain letters, as
     * in lv.
     */
    private HanyuPinyinOutputFormat format;

    // 多音字在地名里的读音（pinyin4j的第一个读音不对的），例如长沙、重庆、厦门、单县、番禺
    private Map<Character, String> placeReadings = new HashMap<>();

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    private CharacterParser() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // getSelling looks these up before asking pinyin4j, so the listed characters always get
        // these readings, whatever the surrounding word.
        placeReadings.put('长', "chang");
        placeReadings.put('重', "chong");
        placeReadings.put('厦', "xia");
        placeReadings.put('单', "shan");
        placeReadings.put('番', "pan");
    }

    /**
     * 把一个词语转成拼音，例如"北京"得到"beijing"。多音字取地名读音或第一个读音，非汉字原样保留。
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (placeReadings.containsKey(c)) {
                buffer.append(placeReadings.get(c));
                continue;
            }
            // Stays null if the format combination throws; pinyin4j also gives null for characters
            // that have no Han reading, such as digits, and in both cases the character is kept as
            // it is.
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
