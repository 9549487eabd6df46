/*
 * Holds one city's name and code as received; sortLetters is the only field the client fills.
 */
package com.lannevan.intelligent.worker.beans.comment;

/**
 * City (getCityList).
 */
public class AreaBean {

    private String name;
    /**
     * Text, not a number, so it is kept exactly as sent.
     */
    private String code;
    // first pinyin letter, filled on the client
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
