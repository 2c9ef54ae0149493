/*
 * Both requests take the same parameters: page, type, mode and gid. UnGuessMatchFragment calls the
 * anti-score request with mode "2", asking for page 1 or the page after the last one received.
 */
package com.brivato.football.match.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.RateBean;

import java.util.List;

/**
 * Contract for the odds pages of a match: correct-score odds split into three lists, anti-score
 * odds one page at a time.
 */
public interface FragGuessMatchContract {

    interface FragGuessMatchView extends BaseView {
        /**
         * The odds split by score: home ahead, level, away ahead. None of the lists is null.
         */
        void guessRateListSuccess(List<RateBean> listHome, List<RateBean> listIdentical, List<RateBean> listVisiting);

        /**
         * One page of anti-score odds.
         */
        void guessRateListSuccess(BasePageBean<RateBean> result);
    }

    interface FragGuessPresenter extends BasePresenter {
        /**
         * Answered through the three-list guessRateListSuccess.
         */
        void requestGuessRateList(int page, String type, String mode, String gid);

        /**
         * Answered through the paged guessRateListSuccess, which carries the page number and total
         * the fragment uses for paging.
         */
        void requestUnGuessRateList(int page, String type, String mode, String gid);
    }
}
