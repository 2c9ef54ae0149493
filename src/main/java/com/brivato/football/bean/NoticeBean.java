/*
 * A notice summary with a title, content and code, all read-only strings.
 */
package com.brivato.football.bean;

public class NoticeBean {

    private String title;
    private String content;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }
}
