/*
 * Fetches odds for one match for a view that is also a fragment, in two forms.
 * requestGuessRateList asks for up to 100 rates as one JSON string and sorts them into three
 * lists. requestUnGuessRateList asks for a page of 10 rates that arrive already parsed as a
 * BasePageBean. Both methods register the call with the view before enqueueing it, show the
 * loading dialog, and hide it again in onFinish.
 */
package com.brivato.football.match.presenter;

import androidx.fragment.app.Fragment;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.RateBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.match.contract.FragGuessMatchContract;
import com.brivato.football.utils.SPUtilHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Loads the odds of one match page. The correct-score odds arrive as a JSON array in a string and
 * are split by score into home ahead, level and away ahead.
 */
public class FragGuessPresenter implements FragGuessMatchContract.FragGuessPresenter {

    /**
     * This one object supplies both the contract callbacks and the Fragment context. It must
     * therefore also be a Fragment, because both request methods cast it to one and would throw
     * ClassCastException otherwise.
     */
    private FragGuessMatchContract.FragGuessMatchView mView;

    /**
     * The view is GuessMatchFragment or UnGuessMatchFragment.
     */
    public FragGuessPresenter(FragGuessMatchContract.FragGuessMatchView view) {
        mView = view;
    }

    @Override
    public void requestGuessRateList(int page, String type, String mode, String gid) {
        // "100" is the page size sent along with page, mode, type and gid. The reply data is a raw
        // JSON string rather than a parsed list.
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getRateList(SPUtilHelper.getUserToken(), page, "100", mode, type, gid);
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(((Fragment) mView).getContext()) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                if (data == null || mView == null) return;
                // Gson needs the TypeToken to keep the RateBean element type of the list. An empty
                // JSON array yields an empty list, so all three result lists stay empty.
                List<RateBean> list = new Gson().fromJson(data, new TypeToken<List<RateBean>>() {
                }.getType());
                List<RateBean> listHome = new ArrayList<>();
                List<RateBean> listIdentical = new ArrayList<>();
                List<RateBean> listVisiting = new ArrayList<>();
                if (list != null) {
                    for (RateBean rate : list) {
                        // Rates are sorted by the sign of home minus away. A 2-1 score gives 1 and
                        // goes to listHome, 1-1 gives 0 and goes to listIdentical, and 0-2 gives
                        // -2 and goes to listVisiting. A score that is not an integer string makes
                        // parseInt throw NumberFormatException, and the view is then never called.
                        int diff = Integer.parseInt(rate.getHomeScore()) - Integer.parseInt(rate.getAwayScore());
                        if (diff > 0) {
                            listHome.add(rate);
                        } else if (diff == 0) {
                            listIdentical.add(rate);
                        } else {
                            listVisiting.add(rate);
                        }
                    }
                }
                // The view is still called when Gson returns null, and then receives three empty
                // lists.
                mView.guessRateListSuccess(listHome, listIdentical, listVisiting);
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestUnGuessRateList(int page, String type, String mode, String gid) {
        Call<BaseBean<BasePageBean<RateBean>>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getRateUnList(SPUtilHelper.getUserToken(), page, "10", mode, type, gid);
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<RateBean>>(((Fragment) mView).getContext()) {
            @Override
            protected void onSuccess(BasePageBean<RateBean> data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.guessRateListSuccess(data);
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
