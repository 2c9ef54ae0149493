/*
 * Match detail: league short name, both teams and icons, an integer status, start time, full-time
 * and half-time scores, and a tips text.
 */
package com.brivato.football.bean;

public class MatchDetailBean {

    private String leagueSimp;
    private String homeTeam;
    private String awayTeam;
    private String homeIcon;
    private String awayIcon;
    /**
     * An int code that this class does not map to any meaning; it is 0 when absent.
     */
    private int status;
    private String startTime;
    /**
     * Scores are strings, not numbers, so a missing score stays null rather than reading as 0.
     */
    private String homeScore;
    private String awayScore;
    private String homeHalfScore;
    private String awayHalfScore;
    private String tips;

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

    public int getStatus() {
        return status;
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

    public String getHomeHalfScore() {
        return homeHalfScore;
    }

    public String getAwayHalfScore() {
        return awayHalfScore;
    }

    public String getTips() {
        return tips;
    }
}
