/*
 * One upcoming game row: league, both teams with icons, start time, an amount and a display time,
 * all strings.
 */
package com.brivato.football.bean;

public class GameBean {

    private String id;
    private String league;
    private String homeTeam;
    private String awayTeam;
    private String homeIcon;
    private String awayIcon;
    private String startTime;
    private String amount;
    private String showTime;

    public String getId() {
        return id;
    }

    public String getLeague() {
        return league;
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

    public String getStartTime() {
        return startTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getShowTime() {
        return showTime;
    }

    /**
     * showTime is the only field with a setter, so it alone can change after the object exists;
     * the others stay as received.
     */
    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
