package com.brivato.football.bean;

public class TeamVipBean {

    private String nickname;
    private String loginName;
    private String photo;
    private int level;
    private String status;
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
