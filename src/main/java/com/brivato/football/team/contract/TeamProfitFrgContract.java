/*
 * Pairs one profit tab's view and presenter: requestTeamProfitList fetches one page and
 * teamProfitListSuccess receives it.
 */
package com.brivato.football.team.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.ProfitItemBean;

/**
 * Contract for one profit tab: its items between two dates, page by page.
 */
public interface TeamProfitFrgContract {

    interface TeamProfitFrgView extends BaseView {
        void teamProfitListSuccess(BasePageBean<ProfitItemBean> basePageBean);
    }

    /**
     * type and page are passed through to the server unchanged, together with a fixed page size.
     */
    interface TeamProfitFrgPresenter extends BasePresenter {
        /**
         * The end date comes before the start date; both are yyyy-MM-dd.
         */
        void requestTeamProfitList(String endDate, String startDate, int page, String type);
    }
}
