/*
 * The amounts offered for a charge. Each entry holds its amount as a string, plus a select flag
 * that starts false and marks the one the user picks.
 */
package com.brivato.football.bean;

import java.util.List;

/**
 * The deposit amounts offered; the first count is the minimum deposit.
 */
public class MineChargeByMoneyModel {

    private List<PurchaseCountListBean> purchaseCountList;

    public List<PurchaseCountListBean> getPurchaseCountList() {
        return purchaseCountList;
    }

    public static class PurchaseCountListBean {

        /**
         * The amount is text, so comparing it with the minimum requires parsing it first.
         */
        private String count;
        private boolean select;

        public String getCount() {
            return count;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
