/*
 * Pairs the team overview's view and presenter, with one success callback for each request method.
 */
package com.brivato.football.team.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.TeamInfoBean;
import com.brivato.football.bean.TeamProfitBean;

/**
 * Contract for the team overview: level and members, and the profit totals.
 */
public interface MyTeamContract {

    /**
     * The presenter calls these only with non-null data, and only while it still holds the view.
     */
    interface MyTeamView extends BaseView {
        void teamInfoSuccess(TeamInfoBean bean);

        void teamProfitSuccess(TeamProfitBean bean);
    }

    interface MyTeamPresenter extends BasePresenter {
        void requestTeamInfo();

        void requestTeamProfit();
    }
}
