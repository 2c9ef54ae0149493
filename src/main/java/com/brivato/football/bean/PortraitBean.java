/*
 * A selectable portrait entry: a position and a name set by the caller, plus a select flag that
 * marks the chosen one.
 */
package com.brivato.football.bean;

public class PortraitBean {

    private int position;
    private String name;
    private boolean select;

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
