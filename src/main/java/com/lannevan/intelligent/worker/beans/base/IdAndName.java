package com.lannevan.intelligent.worker.beans.base;

/**
 * Id/name option (classes, positions, search attribute values).
 */
public class IdAndName {

    private int id;
    private String name;
    // label used when name is empty
    private String content;
    // selection state on the client
    private boolean isselect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
