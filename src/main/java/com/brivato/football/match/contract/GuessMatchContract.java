/*
 * The presenter takes a match gid in requestMatchDetail and, once the detail has loaded, hands it
 * back to the view through matchDetailSuccess.
 */
package com.brivato.football.match.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MatchDetailBean;

/**
 * Contract for the match detail screen.
 */
public interface GuessMatchContract {

    interface GuessMatchView extends BaseView {
        void matchDetailSuccess(MatchDetailBean matchDetailBean);
    }

    interface GuessMatchPresenter extends BasePresenter {
        void requestMatchDetail(String gid);
    }
}
