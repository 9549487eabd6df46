package com.lannevan.intelligent.worker.beans.enginfo;

import com.lannevan.intelligent.worker.beans.base.IdAndName;

/**
 * Child category; id, name and isselect come from IdAndName.
 */
public class EngCategoryChildBean extends IdAndName {

    // WorkerTypeEnum
    private int workertype;
    // TemplateTypeEnum
    private int templatetype;

    /**
     * Returns the stored code as is; no range check against the enum is made here.
     */
    public int getWorkertype() {
        return workertype;
    }

    public void setWorkertype(int workertype) {
        this.workertype = workertype;
    }

    public int getTemplatetype() {
        return templatetype;
    }

    public void setTemplatetype(int templatetype) {
        this.templatetype = templatetype;
    }
}
