/*
 * One rate entry for a score pair: the home and away scores, the rate as text, and an integer
 * remFlag. All are read-only.
 */
package com.brivato.football.bean;

public class RateBean {

    private String id;
    private String homeScore;
    private String awayScore;
    private String rate;
    private int remFlag;

    public String getId() {
        return id;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getRate() {
        return rate;
    }

    public int getRemFlag() {
        return remFlag;
    }
}
