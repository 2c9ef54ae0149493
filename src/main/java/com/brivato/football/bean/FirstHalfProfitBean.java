/*
 * Result record for one match: home and away scores, a profit figure, a squeeze type, and a type
 * that the class comment defines as 0 for the full match and 1 for the first half.
 */
package com.brivato.football.bean;

public class FirstHalfProfitBean {

    /**
     * type : 0：全场 1:上半场
     */
    private int awayScore;
    private int homeScore;
    private String matchId;
    /**
     * A whole-number int, unlike the String amounts in AssetContractBean; an unset value reads 0,
     * which looks the same as a real zero profit.
     */
    private int profit;
    /**
     * No named values are defined here; the value is stored and returned as given.
     */
    private int squeezeType;
    /**
     * Any int is accepted; nothing limits it to the documented 0 and 1.
     */
    private int type;

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public int getSqueezeType() {
        return squeezeType;
    }

    public void setSqueezeType(int squeezeType) {
        this.squeezeType = squeezeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
