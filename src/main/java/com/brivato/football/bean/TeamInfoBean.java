/*
 * A team's level status: current level and experience, next-level figures, three counts oneNum,
 * twoNum and threeNum, a rule text and the level table.
 */
package com.brivato.football.bean;

import java.util.List;

public class TeamInfoBean {

    private int level;
    /**
     * currentExp is an int while maxExp and minExp are strings, so comparing them requires
     * parsing: currentExp 40 and maxExp "100" give 40/100.
     */
    private int currentExp;
    private String maxExp;
    private String nextLevel;
    private String oneNum;
    private String twoNum;
    private String threeNum;
    private String rule;
    private List<LevelListBean> levelList;

    public int getLevel() {
        return level;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public String getMaxExp() {
        return maxExp;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public String getOneNum() {
        return oneNum;
    }

    public String getTwoNum() {
        return twoNum;
    }

    public String getThreeNum() {
        return threeNum;
    }

    public String getRule() {
        return rule;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    /**
     * One team level; minExp is the experience it starts at.
     */
    public static class LevelListBean {

        private String minExp;

        public String getMinExp() {
            return minExp;
        }
    }
}
