package com.brivato.football.bean;

public class ProfitItemBean {

    private String nickname;
    private String profit;
    private String time;

    public String getNickname() {
        return nickname;
    }

    public String getProfit() {
        return profit;
    }

    public String getTime() {
        return time;
    }
}
