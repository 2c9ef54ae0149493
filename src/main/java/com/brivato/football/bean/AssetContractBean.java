/*
 * Serializable holder for one contract account's figures, a list of bill entries and tooltip
 * strings, filled through setters and read through getters. Every amount is a String, so values
 * keep the format they were set with and callers must parse them before doing arithmetic. Nothing
 * here computes or checks the derived figures: riskRate and accountRight hold exactly what was
 * set.
 */
package com.brivato.football.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets the object travel in a Bundle or Intent extra, which succeeds only if
 * the AssetBillBean entries in jourList are serializable too.
 */
public class AssetContractBean implements Serializable {

    private String accountNumber;
    private String currency;
    private String amount;              //账户资产
    private String usableAmount;        //可用资产
    private String frozenAmount;        //冻结资产
    private String transferAmount;      //划转资产
    private String holdMarginAmount;    //持仓保证金
    private String holdPlAmount;        //持仓盈亏
    /**
     * Worked example of the stated formulas: amount 1000 with holdPlAmount -200 gives accountRight
     * 800, and with holdMarginAmount 400 the risk rate is 800 / 400 = 2.
     */
    private String riskRate;            //风险率 (账户净值/持仓保证金)
    private String accountRight;        //账户净值 (账户资产+持仓盈亏)
    private String forceAmount;         //强平线

    /**
     * Carries no explanatory comment; no method here relates it to accountRight, it is only stored
     * and returned.
     */
    private String netValueAmount;
    /**
     * Tooltip text like the other Tips fields, null until set.
     */
    private String cashBonusTips;

    private String accountEquityTips;// 账户权益Tips
    private String availableBalanceTips;// 可用余额Tips
    private String forceTips;// 系统强平线Tips
    /**
     * Stored as a String like the other amounts; null means it was never set.
     */
    private String payAmount;// 上币赠送资产支出

    private String netCapitalTips;// 账户净值Tips
    private String frozenCapitalTips;// 冻结资金Tips
    private String usableCapitalTips;// 可用资金Tips
    private String riskRateTips;// 风险率Tips（账户净值/持仓保证金）
    private String accountCapitalTips;// 账户资金Tips

    /**
     * Unlike the other fields this one starts with a capital letter, which matters to any code
     * that maps fields by their exact names.
     */
    private String HoldMarginTips;//持仓保证金

    /**
     * Null until set; the getter hands back the same list that was passed in, not a copy.
     */
    private List<AssetBillBean> jourList;

    /**
     * A separate string from payAmount; the two are set independently.
     */
    private String giftAmountDisplay;

    public String getCashBonusTips() {
        return cashBonusTips;
    }

    public void setCashBonusTips(String cashBonusTips) {
        this.cashBonusTips = cashBonusTips;
    }

    public String getHoldMarginTips() {
        return HoldMarginTips;
    }

    public void setHoldMarginTips(String holdMarginTips) {
        HoldMarginTips = holdMarginTips;
    }

    public String getNetValueAmount() {
        return netValueAmount;
    }

    public void setNetValueAmount(String netValueAmount) {
        this.netValueAmount = netValueAmount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(String usableAmount) {
        this.usableAmount = usableAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getHoldMarginAmount() {
        return holdMarginAmount;
    }

    public void setHoldMarginAmount(String holdMarginAmount) {
        this.holdMarginAmount = holdMarginAmount;
    }

    public String getHoldPlAmount() {
        return holdPlAmount;
    }

    public void setHoldPlAmount(String holdPlAmount) {
        this.holdPlAmount = holdPlAmount;
    }

    public String getRiskRate() {
        return riskRate;
    }

    public void setRiskRate(String riskRate) {
        this.riskRate = riskRate;
    }

    public String getAccountRight() {
        return accountRight;
    }

    public void setAccountRight(String accountRight) {
        this.accountRight = accountRight;
    }

    public String getForceAmount() {
        return forceAmount;
    }

    public void setForceAmount(String forceAmount) {
        this.forceAmount = forceAmount;
    }

    public List<AssetBillBean> getJourList() {
        return jourList;
    }

    public void setJourList(List<AssetBillBean> jourList) {
        this.jourList = jourList;
    }

    public String getAccountCapitalTips() {
        return accountCapitalTips;
    }

    public void setAccountCapitalTips(String accountCapitalTips) {
        this.accountCapitalTips = accountCapitalTips;
    }

    public String getNetCapitalTips() {
        return netCapitalTips;
    }

    public void setNetCapitalTips(String netCapitalTips) {
        this.netCapitalTips = netCapitalTips;
    }

    public String getFrozenCapitalTips() {
        return frozenCapitalTips;
    }

    public void setFrozenCapitalTips(String frozenCapitalTips) {
        this.frozenCapitalTips = frozenCapitalTips;
    }

    public String getUsableCapitalTips() {
        return usableCapitalTips;
    }

    public void setUsableCapitalTips(String usableCapitalTips) {
        this.usableCapitalTips = usableCapitalTips;
    }

    public String getRiskRateTips() {
        return riskRateTips;
    }

    public void setRiskRateTips(String riskRateTips) {
        this.riskRateTips = riskRateTips;
    }

    public String getAccountEquityTips() {
        return accountEquityTips;
    }

    public void setAccountEquityTips(String accountEquityTips) {
        this.accountEquityTips = accountEquityTips;
    }

    public String getAvailableBalanceTips() {
        return availableBalanceTips;
    }

    public void setAvailableBalanceTips(String availableBalanceTips) {
        this.availableBalanceTips = availableBalanceTips;
    }

    public String getForceTips() {
        return forceTips;
    }

    public void setForceTips(String forceTips) {
        this.forceTips = forceTips;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getGiftAmountDisplay() {
        return giftAmountDisplay;
    }

    public void setGiftAmountDisplay(String giftAmountDisplay) {
        this.giftAmountDisplay = giftAmountDisplay;
    }

}
