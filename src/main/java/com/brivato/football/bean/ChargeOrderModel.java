/*
 * A charge order: its code, an exact BigDecimal amount and the currency text shown with it.
 */
package com.brivato.football.bean;

import java.math.BigDecimal;

public class ChargeOrderModel {

    private String code;
    private BigDecimal amount;
    private String amountCurrency;

    public String getCode() {
        return code;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }
}
