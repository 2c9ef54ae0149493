/*
 * A team earnings summary: today, yesterday and total as strings, with totalItem holding the
 * individual ProfitItemBean lines.
 */
package com.brivato.football.bean;

import java.util.List;

public class TeamProfitBean {

    private String today;
    private String yesterday;
    private String total;
    private List<ProfitItemBean> totalItem;

    public String getToday() {
        return today;
    }

    public String getYesterday() {
        return yesterday;
    }

    public String getTotal() {
        return total;
    }

    public List<ProfitItemBean> getTotalItem() {
        return totalItem;
    }
}
