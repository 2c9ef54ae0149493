/*
 * Marker contract for the team profit screen, giving its activity and presenter the base view and
 * presenter types.
 */
package com.brivato.football.team.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

/**
 * Both interfaces declare no members of their own; the tabs load their own lists.
 */
public interface TeamProfitContract {

    interface TeamProfitView extends BaseView {
    }

    interface TeamProfitPresenter extends BasePresenter {
    }
}
