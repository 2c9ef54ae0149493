/*
 * Satisfies the VIP tiers activity's contract, which has no calls to make; the tier lists are
 * loaded by MyTeamVipFragPresenter.
 */
package com.brivato.football.team.presenter;

import com.brivato.football.team.MyTeamVipActivity;
import com.brivato.football.team.contract.MyTeamVipContract;

/**
 * Keeps only the activity reference and issues no requests.
 */
public class MyTeamVipPresenter implements MyTeamVipContract.MyTeamVipPresenter {

    private MyTeamVipActivity mView;

    public MyTeamVipPresenter(MyTeamVipActivity view) {
        mView = view;
    }
}
