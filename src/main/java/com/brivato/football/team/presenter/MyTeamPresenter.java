/*
 * Drives the team overview. Each request builds a Retrofit call carrying the saved user token,
 * registers it with the fragment through addCall, and hands decoded, non-null data to the matching
 * MyTeamView callback. requestTeamInfo shows the loading dialog and hides it in onFinish, while
 * requestTeamProfit runs without one. The two requests are independent and may be made in either
 * order.
 */
package com.brivato.football.team.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.TeamInfoBean;
import com.brivato.football.bean.TeamProfitBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.team.MyTeamFragment;
import com.brivato.football.team.contract.MyTeamContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Loads the team info and the profit totals for MyTeamFragment.
 */
public class MyTeamPresenter implements MyTeamContract.MyTeamPresenter {

    private MyTeamFragment mView;

    public MyTeamPresenter(MyTeamFragment view) {
        mView = view;
    }

    @Override
    public void requestTeamInfo() {
        Call<BaseBean<TeamInfoBean>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getTeamInfo(SPUtilHelper.getUserToken());
        // The call is handed to the fragment before it is enqueued, so the fragment holds it while
        // it runs.
        mView.addCall(call);
        mView.showLoadingDialog();
        // The callbacks check data and mView for null before they touch the fragment.
        call.enqueue(new BaseResponseModelCallBack<TeamInfoBean>(mView.getContext()) {
            @Override
            protected void onSuccess(TeamInfoBean data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.teamInfoSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    // Hides the dialog that was shown before enqueue.
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestTeamProfit() {
        // The totals with the latest five profit items.
        Call<BaseBean<TeamProfitBean>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getTeamProfit(SPUtilHelper.getUserToken(), "1", "5");
        // No loading dialog is shown here, so onFinish has nothing to hide.
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<TeamProfitBean>(mView.getContext()) {
            @Override
            protected void onSuccess(TeamProfitBean data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.teamProfitSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
