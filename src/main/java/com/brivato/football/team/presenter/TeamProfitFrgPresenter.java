/*
 * Fetches one tab's team profit items for TeamProfitFragment. Each Retrofit call carries the user
 * token, the date range, the page, a page size of 10 and the tab type. The call is registered
 * through addCall and the loading dialog is shown before enqueue; a non-null page goes to
 * teamProfitListSuccess, and onFinish hides the dialog.
 */
package com.brivato.football.team.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.team.TeamProfitFragment;
import com.brivato.football.team.contract.TeamProfitFrgContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Loads one tab's profit items between two dates, 10 a page, for TeamProfitFragment.
 */
public class TeamProfitFrgPresenter implements TeamProfitFrgContract.TeamProfitFrgPresenter {

    private TeamProfitFragment mView;

    public TeamProfitFrgPresenter(TeamProfitFragment view) {
        mView = view;
    }

    @Override
    public void requestTeamProfitList(String endDate, String startDate, int page, String type) {
        // The arguments follow the API method's order: end date before start date, then page, page
        // size and type. Swapping the two dates sends a reversed range. Page 2 covers items 11 to
        // 20.
        Call<BaseBean<BasePageBean<ProfitItemBean>>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getTeamProfitList(SPUtilHelper.getUserToken(), endDate, startDate, page, "10", type);
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<ProfitItemBean>>(mView.getContext()) {
            @Override
            protected void onSuccess(BasePageBean<ProfitItemBean> data, String SucMessage) {
                // A null body or a cleared view skips the callback.
                if (data != null && mView != null) {
                    mView.teamProfitListSuccess(data);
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
