/*
 * Holds one engineering category: a name and its child categories, set and read through plain
 * accessors with no checks.
 */
package com.lannevan.intelligent.worker.beans.enginfo;

import java.util.List;

/**
 * Engineering category with its children (eng_category_list, eng_category_list_two).
 */
public class EngCategoryBean {

    private String name;
    /**
     * Null until setChildren is called; getChildren then returns that same list object, so later
     * changes to it show through.
     */
    private List<EngCategoryChildBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EngCategoryChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<EngCategoryChildBean> children) {
        this.children = children;
    }
}
