/*
 * Balance figures as display strings: the usable amount and a gift amount text.
 */
package com.brivato.football.bean;

public class UserMoneyBean {

    private String usableAmount;
    private String giftAmountDisplay;

    public String getUsableAmount() {
        return usableAmount;
    }

    public String getGiftAmountDisplay() {
        return giftAmountDisplay;
    }
}
