/*
 * Plain holder for one bonus or invitation activity. It carries an id, a time window, a join
 * status, revenue totals, rule text, background image URLs and two nested lists. Unlike
 * AssetContractBean it is not Serializable, and it does no checks or conversion.
 */
package com.brivato.football.bean;

import java.util.List;

public class BonusBean {
    private int actInstanceId;  // 任务Id
    /**
     * Times are longs whose unit is not fixed here, so any comparison must use the same unit as
     * the code that set them.
     */
    private long actInstancePlanEndTime;
    private long actInstanceStartTime;
    private String displayTotalRevenue; //累计奖金
    /**
     * A count held as a String; it must be parsed before any numeric use.
     */
    private String inviteQty; //有效邀请好友数
    /**
     * A plain int with no named values here; an unset field reads 0.
     */
    private int joinStatus;
    private String rule; //奖励规则
    /**
     * Shares its description with displayTotalRevenue; the two are set separately and nothing here
     * keeps them in step.
     */
    private String totalRevenue; // 累计奖金
    private String award; //积分礼包
    private String bgImg; //背景图片URL
    private String bgImg2; //背景图片URL
    /**
     * Both lists are null until set and are returned without copying.
     */
    private List<BonusItemListBean> bonusItemList; //活动奖励列表
    private List<InviteItemListBean> inviteItemList; //邀请列表

    public int getActInstanceId() {
        return actInstanceId;
    }

    public void setActInstanceId(int actInstanceId) {
        this.actInstanceId = actInstanceId;
    }

    public long getActInstancePlanEndTime() {
        return actInstancePlanEndTime;
    }

    public void setActInstancePlanEndTime(long actInstancePlanEndTime) {
        this.actInstancePlanEndTime = actInstancePlanEndTime;
    }

    public long getActInstanceStartTime() {
        return actInstanceStartTime;
    }

    public void setActInstanceStartTime(long actInstanceStartTime) {
        this.actInstanceStartTime = actInstanceStartTime;
    }

    public String getDisplayTotalRevenue() {
        return displayTotalRevenue;
    }

    public void setDisplayTotalRevenue(String displayTotalRevenue) {
        this.displayTotalRevenue = displayTotalRevenue;
    }

    public String getInviteQty() {
        return inviteQty;
    }

    public void setInviteQty(String inviteQty) {
        this.inviteQty = inviteQty;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }


    public List<BonusItemListBean> getBonusItemList() {
        return bonusItemList;
    }

    public void setBonusItemList(List<BonusItemListBean> bonusItemList) {
        this.bonusItemList = bonusItemList;
    }

    public List<InviteItemListBean> getInviteItemList() {
        return inviteItemList;
    }

    public void setInviteItemList(List<InviteItemListBean> inviteItemList) {
        this.inviteItemList = inviteItemList;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getBgImg2() {
        return bgImg2;
    }

    public void setBgImg2(String bgImg2) {
        this.bgImg2 = bgImg2;
    }
}
