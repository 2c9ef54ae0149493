/*
 * The presenter fetches either a numbered page of games or the rules, and each reply comes back
 * through the matching success method on the view. Games arrive as one BasePageBean page, and the
 * rules arrive as a single string.
 */
package com.brivato.football.match.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;

/**
 * Contract for the match list screen: one page of games and the rules page.
 */
public interface MoreMatchContract {

    interface MoreMatchView extends BaseView {
        void gameListSuccess(BasePageBean<GameBean> gameBeanBasePageBean);

        /**
         * The rules: a URL ("http…") or HTML.
         */
        void rulesSuccess(String code);
    }

    interface MoreMatchPresenter extends BasePresenter {
        void requestGameList(int page);

        void requestRules();
    }
}
