/*
 * A mutable tab descriptor, filled in code through setters. select decides which of the two int
 * drawable ids, light or dark, the tab draws.
 */
package com.brivato.football.bean;

/**
 * One bottom tab: its label, tag, selected state and the drawables shown when selected (light)
 * or not (dark).
 */
public class IconBean {

    private String name;
    private String tag;
    private boolean select;
    /**
     * The int drawable ids stay 0 until set, so each tab needs both setLight and setDark before it
     * is drawn.
     */
    private int light;
    private int dark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public int getDark() {
        return dark;
    }

    public void setDark(int dark) {
        this.dark = dark;
    }
}
