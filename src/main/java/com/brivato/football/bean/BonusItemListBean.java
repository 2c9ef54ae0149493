/*
 * A bonus task row: display texts, progress as a completed and a planned quantity, an integer
 * status and an extra string. The texts and quantities can be set; status and ext can only be
 * read.
 */
package com.brivato.football.bean;

public class BonusItemListBean {

    private String title;
    private String subtitle;
    /**
     * Quantities are strings, so progress must be parsed first: completedQty "3" and planQty "10"
     * give 3/10.
     */
    private String completedQty;
    private String planQty;
    private int status;
    private String ext;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCompletedQty() {
        return completedQty;
    }

    public void setCompletedQty(String completedQty) {
        this.completedQty = completedQty;
    }

    public String getPlanQty() {
        return planQty;
    }

    public void setPlanQty(String planQty) {
        this.planQty = planQty;
    }

    public int getStatus() {
        return status;
    }

    public String getExt() {
        return ext;
    }
}
