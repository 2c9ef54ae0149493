/*
 * Fetches the user's saved cards for MyBankCardActivity, filtered by status. The list is passed to
 * myCardSuccess while a loading dialog covers the request.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.MyBankCardActivity;
import com.brivato.football.money.contract.MyBankCardContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for MyBankCardActivity.
 */
public class MyBankCardPresenter implements MyBankCardContract.MyBankCardPresenter {

    /**
     * The concrete activity is held so that addCall and the dialog calls resolve.
     */
    private MyBankCardActivity mView;

    public MyBankCardPresenter(MyBankCardActivity view) {
        this.mView = view;
    }

    @Override
    public void requestMyCard(String status) {
        Map<String, Object> map = new HashMap<>();
        // status is sent unchanged. WithdrawPresenter.requestMyCard builds the same body with the
        // same request code.
        map.put("status", status);
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<List<MineWithdrawBankCardModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetCardList("802016", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        // The dialog is shown after addCall and before enqueue, then closed in onFinish.
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<List<MineWithdrawBankCardModel>>(mView) {
            @Override
            protected void onSuccess(List<MineWithdrawBankCardModel> data, String SucMessage) {
                // An empty list still reaches the view; only null is dropped.
                if (data != null && mView != null) {
                    mView.myCardSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                // The view is null-checked here, as in onSuccess, before the activity is touched.
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
