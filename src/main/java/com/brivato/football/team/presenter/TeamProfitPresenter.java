/*
 * Satisfies the team profit activity's contract, which has no calls to make; each tab's items come
 * through TeamProfitFrgPresenter.
 */
package com.brivato.football.team.presenter;

import com.brivato.football.team.TeamProfitActivity;
import com.brivato.football.team.contract.TeamProfitContract;

/**
 * Keeps only the activity reference and issues no requests.
 */
public class TeamProfitPresenter implements TeamProfitContract.TeamProfitPresenter {

    private TeamProfitActivity mView;

    public TeamProfitPresenter(TeamProfitActivity view) {
        mView = view;
    }
}
