/*
 * One profit line: the earner's nickname, the amount and the creation time, all strings.
 */
package com.brivato.football.bean;

public class ProfitItemBean {

    private String nickname;
    private String amount;
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
