/*
 * Loads one page of withdraw records for WithdrawHistoryActivity. Page, limit and token go in a
 * JSON body. The activity keeps the call and shows a dialog until onFinish, and the page bean
 * reaches historySuccess.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineWithdrawBankRecordModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.WithdrawHistoryActivity;
import com.brivato.football.money.contract.WithdrawHistoryContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for WithdrawHistoryActivity: pages of 10 records.
 */
public class WithdrawHistoryPresenter implements WithdrawHistoryContract.WithdrawHistoryPresenter {

    /**
     * The concrete activity is used both for the callbacks and for addCall and the dialog.
     */
    private WithdrawHistoryActivity mView;

    public WithdrawHistoryPresenter(WithdrawHistoryActivity view) {
        this.mView = view;
    }

    @Override
    public void requestHistory(int page) {
        Map<String, Object> map = new HashMap<>();
        // start carries the page number, not an offset: page 3 sends start 3 and limit "10".
        map.put("start", page);
        map.put("limit", "10");
        // The token is read per call, so each page request uses the current login.
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<BasePageBean<MineWithdrawBankRecordModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetOutSaleRecordPage("625288", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<MineWithdrawBankRecordModel>>(mView) {
            @Override
            protected void onSuccess(BasePageBean<MineWithdrawBankRecordModel> data, String SucMessage) {
                // An empty page still reaches the view; only null is dropped.
                if (data != null && mView != null) {
                    mView.historySuccess(data);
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
