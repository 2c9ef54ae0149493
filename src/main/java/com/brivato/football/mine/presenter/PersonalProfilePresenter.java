/*
 * Requests the bank card list for the given user id under key 802016 and hands any non-null list
 * to myCardSuccess. Unlike most presenters here it shows no loading dialog, so its onFinish has
 * nothing to undo. The call is still registered with the activity.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.PersonalProfileActivity;
import com.brivato.football.mine.contract.PersonalProfileContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for PersonalProfileActivity: the user's bank cards.
 */
public class PersonalProfilePresenter implements PersonalProfileContract.PersonalProfilePresenter {

    private PersonalProfileActivity mView;

    public PersonalProfilePresenter(PersonalProfileActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestMyCard(String userId) {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the caller rather than from SPUtilHelper, while the token is
        // still the stored one.
        map.put("userId", userId);
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<List<MineWithdrawBankCardModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetCardList("802016", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<List<MineWithdrawBankCardModel>>(mView) {
            @Override
            protected void onSuccess(List<MineWithdrawBankCardModel> data, String SucMessage) {
                // An empty list is still passed on; only null is dropped.
                if (data != null && mView != null) {
                    mView.myCardSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
