/*
 * A selectable amount entry: dvalue is the amount text and select marks the chosen one. Both can
 * be set.
 */
package com.brivato.football.bean;

public class MoneyBean {

    private String dvalue;
    private boolean select;

    public String getDvalue() {
        return dvalue;
    }

    public void setDvalue(String dvalue) {
        this.dvalue = dvalue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
