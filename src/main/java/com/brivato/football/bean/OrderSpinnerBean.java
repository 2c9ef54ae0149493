/*
 * A label plus a selection flag, both set at construction. Only select can change afterwards, so
 * one entry can be marked and the others cleared.
 */
package com.brivato.football.bean;

/**
 * One entry of the order filter list.
 */
public class OrderSpinnerBean {

    private String content;
    private boolean select;

    public OrderSpinnerBean(String content, boolean select) {
        this.content = content;
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
