/*
 * One team member row: nickname, email, photo, an integer level, creation time and recharged
 * amount. All are read-only.
 */
package com.brivato.football.bean;

public class TeamVipBean {

    private String nickname;
    private String email;
    private String photo;
    private int level;
    private String createTime;
    private String rechargeAmount;

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public int getLevel() {
        return level;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }
}
