/*
 * Serves MoreMatchActivity with two independent requests. The game page is shown under the loading
 * dialog, while the rules are fetched without any dialog. Both requests register their call with
 * the activity first and forward only non-null data to it.
 */
package com.brivato.football.match.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.match.MoreMatchActivity;
import com.brivato.football.match.contract.MoreMatchContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Loads the match list page by page (5 a page) and the rules for MoreMatchActivity.
 */
public class MoreMatchPresenter implements MoreMatchContract.MoreMatchPresenter {

    private MoreMatchActivity mView;

    public MoreMatchPresenter(MoreMatchActivity view) {
        mView = view;
    }

    @Override
    public void requestGameList(int page) {
        Call<BaseBean<BasePageBean<GameBean>>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getGameList(SPUtilHelper.getUserToken(), page, "5");
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<GameBean>>(mView) {
            @Override
            protected void onSuccess(BasePageBean<GameBean> data, String SucMessage) {
                // A null page is dropped without any call to the view.
                if (data != null && mView != null) {
                    mView.gameListSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                // Also ends the refresh or load-more the activity started.
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestRules() {
        // No user token is sent here, only the fixed key "rule".
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class).getRules("rule");
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.rulesSuccess(data);
                }
            }

            // This is left empty because requestRules never shows the loading dialog, so there is
            // nothing to dismiss.
            @Override
            protected void onFinish() {
            }
        });
    }
}
