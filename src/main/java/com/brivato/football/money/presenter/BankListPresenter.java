/*
 * Fetches the bank list for BankListActivity. The stored token is wrapped in a JSON body and the
 * call is registered with the activity. A loading dialog covers the request, and a non-null list
 * is passed to bankListSuccess.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineBankModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.BankListActivity;
import com.brivato.football.money.contract.BankListContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for BankListActivity.
 */
public class BankListPresenter implements BankListContract.BankListPresenter {

    /**
     * The concrete activity is held rather than the contract view, because addCall and the dialog
     * methods come from it.
     */
    private BankListActivity mView;

    public BankListPresenter(BankListActivity view) {
        this.mView = view;
    }

    @Override
    public void requestBankList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtilHelper.getUserToken());
        // StringUtils.getRequestJsonString serializes the token map, which is sent alongside a
        // fixed request code.
        Call<BaseBean<List<MineBankModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetBankList("802116", StringUtils.getRequestJsonString(map));
        // The call is registered with the activity before enqueue, so the activity holds every
        // call this presenter started.
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<List<MineBankModel>>(mView) {
            @Override
            protected void onSuccess(List<MineBankModel> data, String SucMessage) {
                // A null list produces no callback at all; an empty list still reaches the view.
                if (data != null && mView != null) {
                    mView.bankListSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                // Closes the dialog that was opened just before enqueue.
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
