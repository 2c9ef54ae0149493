/*
 * Fetches one VIP tier's members for the tab fragment. The request carries the user token, the
 * tier type, the page number and a fixed page size of 10. The call is registered through addCall
 * and the loading dialog is shown before enqueue; a non-null page goes to teamVipListSuccess, and
 * onFinish then calls disMissLoadingDialog.
 */
package com.brivato.football.team.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.TeamVipBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.team.MyTeamVipFragment;
import com.brivato.football.team.contract.MyTeamVipFragContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Loads one tier's members, 10 a page, for MyTeamVipFragment.
 */
public class MyTeamVipFragPresenter implements MyTeamVipFragContract.MyTeamVipFragPresenter {

    private MyTeamVipFragment mView;

    public MyTeamVipFragPresenter(MyTeamVipFragment view) {
        mView = view;
    }

    @Override
    public void requestTeamVipList(int page, String type) {
        // The page size goes as the string "10" while page is an int; page 3 covers members 21 to
        // 30.
        Call<BaseBean<BasePageBean<TeamVipBean>>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getTeamVipList(SPUtilHelper.getUserToken(), type, page, "10");
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<TeamVipBean>>(mView.getContext()) {
            @Override
            protected void onSuccess(BasePageBean<TeamVipBean> data, String SucMessage) {
                // A null body or a cleared view skips the callback, and onFinish still runs its
                // check.
                if (data != null && mView != null) {
                    mView.teamVipListSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                // Also ends the refresh or load-more the fragment started.
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
