/*
 * Pairs one tier tab's view and presenter: requestTeamVipList fetches one page and
 * teamVipListSuccess receives it.
 */
package com.brivato.football.team.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.TeamVipBean;

/**
 * Contract for one VIP tier tab: its members page by page.
 */
public interface MyTeamVipFragContract {

    interface MyTeamVipFragView extends BaseView {
        /**
         * Called only with a non-null page, as the server returned it.
         */
        void teamVipListSuccess(BasePageBean<TeamVipBean> basePageBean);
    }

    interface MyTeamVipFragPresenter extends BasePresenter {
        /**
         * type is the tier, "1" to "3".
         */
        void requestTeamVipList(int page, String type);
    }
}
