/*
 * An immutable pair set only through the constructor: imageId is an int resource id, and content
 * is the text shown beside it.
 */
package com.brivato.football.bean;

/**
 * One row of the mine menu: an icon and its label.
 */
public class MineBean {

    private int imageId;
    private String content;

    public MineBean(int imageId, String content) {
        this.imageId = imageId;
        this.content = content;
    }

    public int getImageId() {
        return imageId;
    }

    public String getContent() {
        return content;
    }
}
