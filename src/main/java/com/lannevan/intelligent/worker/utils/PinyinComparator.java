/*
 * Orders AreaBean items by sortLetters, with "☆" first and "#" last.
 */
package com.lannevan.intelligent.worker.utils;

import com.lannevan.intelligent.worker.beans.comment.AreaBean;

import java.util.Comparator;

//用来对城市数据按拼音进行排序
public class PinyinComparator implements Comparator<AreaBean> {

    public int compare(AreaBean o1, AreaBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // For example, "☆" vs "B" gives -1, "#" vs "B" gives 1, and "A" vs "B" falls to compareTo;
        // sortLetters must be non-null.
        if (o1.getSortLetters().equals("☆") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("☆")) {
            return 1;
        }else{
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
