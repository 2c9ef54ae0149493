/*
 * One notice record: ids and codes, title and content, status, and creation and update times, all
 * strings with getters only.
 */
package com.brivato.football.bean;

public class MineNoticeModel {

    private String id;
    private String code;
    private String smsCode;
    private String title;
    private String content;
    private String reqCode;
    private String status;
    /**
     * Times stay as the received strings; string order matches time order only for fixed-width
     * formats, so parse them before comparing.
     */
    private String createDatetime;
    private String updateDatetime;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReqCode() {
        return reqCode;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getUpdateDatetime() {
        return updateDatetime;
    }
}
