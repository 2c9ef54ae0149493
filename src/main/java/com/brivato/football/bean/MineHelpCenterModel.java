/*
 * One help article: its id, title and content text, all read-only.
 */
package com.brivato.football.bean;

public class MineHelpCenterModel {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
