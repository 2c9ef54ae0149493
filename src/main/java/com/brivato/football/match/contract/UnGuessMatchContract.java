/*
 * UnGuessMatchPresenter implements the presenter type declared here. Whatever behaviour either
 * side has comes from BaseView and BasePresenter.
 */
package com.brivato.football.match.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

/**
 * Both interfaces declare no members of their own; they only tie the screen to the base types.
 */
public interface UnGuessMatchContract {

    interface UnGuessMatchView extends BaseView {
    }

    interface UnGuessMatchPresenter extends BasePresenter {
    }
}
