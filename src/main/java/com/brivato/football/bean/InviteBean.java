/*
 * One invite reward tier: progress currNum toward num, for example 3 of 5, a reward text and a
 * settable status.
 */
package com.brivato.football.bean;

public class InviteBean {

    private String id;
    private int num;
    private int currNum;
    private String reward;
    private int status;

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getCurrNum() {
        return currNum;
    }

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
