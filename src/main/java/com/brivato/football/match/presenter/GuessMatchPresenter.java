/*
 * Requests one match's detail by gid with the stored user token. The call is registered with the
 * activity, and the loading dialog stays up until onFinish hides it. Only a non-null detail
 * reaches matchDetailSuccess.
 */
package com.brivato.football.match.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MatchDetailBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.match.GuessMatchActivity;
import com.brivato.football.match.contract.GuessMatchContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Loads the detail of one match for GuessMatchActivity.
 */
public class GuessMatchPresenter implements GuessMatchContract.GuessMatchPresenter {

    /**
     * The concrete activity is held here rather than the contract view, and it is also passed to
     * BaseResponseModelCallBack as the callback's constructor argument.
     */
    private GuessMatchActivity mView;

    public GuessMatchPresenter(GuessMatchActivity view) {
        mView = view;
    }

    @Override
    public void requestMatchDetail(String gid) {
        // The token is read from SPUtilHelper when the request is built, so the call carries
        // whatever login is stored at that moment.
        Call<BaseBean<MatchDetailBean>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getMatchDetail(SPUtilHelper.getUserToken(), gid);
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MatchDetailBean>(mView) {
            @Override
            protected void onSuccess(MatchDetailBean data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.matchDetailSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
