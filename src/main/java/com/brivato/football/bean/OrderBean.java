/*
 * One placed order on a match: id and code, league in full and short form, both teams and icons,
 * amount, rate and profit, order and start times, scores, per-team results, and an integer type.
 */
package com.brivato.football.bean;

public class OrderBean {

    private String id;
    private String code;
    private String league;
    private String leagueSimp;
    private String homeTeam;
    private String awayTeam;
    private String homeIcon;
    private String awayIcon;
    /**
     * amount, rate and profit are strings, and this class computes nothing from them, so any
     * figure shown beside them must be parsed first.
     */
    private String amount;
    private String rate;
    private String profit;
    private String time;
    private String startTime;
    /**
     * Scores and results are separate fields. This class derives neither from the other.
     */
    private String homeScore;
    private String awayScore;
    private String homeResult;
    private String awayResult;
    /**
     * An int code that this class does not map to any meaning; it is 0 when absent.
     */
    private int type;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLeague() {
        return league;
    }

    public String getLeagueSimp() {
        return leagueSimp;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getAwayIcon() {
        return awayIcon;
    }

    public String getAmount() {
        return amount;
    }

    public String getRate() {
        return rate;
    }

    public String getProfit() {
        return profit;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getHomeResult() {
        return homeResult;
    }

    public String getAwayResult() {
        return awayResult;
    }

    public int getType() {
        return type;
    }
}
