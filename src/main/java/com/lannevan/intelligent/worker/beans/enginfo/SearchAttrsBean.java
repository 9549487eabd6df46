package com.lannevan.intelligent.worker.beans.enginfo;

import com.lannevan.intelligent.worker.beans.base.IdAndName;
import java.util.List;

/**
 * Search attribute of a category (category_searchattrs_list).
 */
public class SearchAttrsBean {

    private int aid;
    // AttributeTypeEnum
    private int type;
    private String name;
    // request key of the value (or min)
    private String htmlName;
    // request key of the max
    private String htmlNamemax;
    // options
    private List<IdAndName> values;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHtmlName() {
        return htmlName;
    }

    public void setHtmlName(String htmlName) {
        this.htmlName = htmlName;
    }

    public String getHtmlNamemax() {
        return htmlNamemax;
    }

    public void setHtmlNamemax(String htmlNamemax) {
        this.htmlNamemax = htmlNamemax;
    }

    /**
     * Returns the very list stored by setValues, null until set, so changes made through it change
     * this object's options.
     */
    public List<IdAndName> getValues() {
        return values;
    }

    public void setValues(List<IdAndName> values) {
        this.values = values;
    }
}
