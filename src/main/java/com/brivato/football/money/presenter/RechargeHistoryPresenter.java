/*
 * Loads one page of recharge records for RechargeHistoryActivity. The page number, a fixed limit
 * and the token go in a JSON body. The activity keeps the call and shows a dialog, and the page
 * bean is handed to rechargeHistorySuccess.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineChargeRecordModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.RechargeHistoryActivity;
import com.brivato.football.money.contract.RechargeHistoryContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for RechargeHistoryActivity: pages of 10 records.
 */
public class RechargeHistoryPresenter implements RechargeHistoryContract.RechargeHistoryPresenter {

    private RechargeHistoryActivity mView;

    public RechargeHistoryPresenter(RechargeHistoryActivity view) {
        this.mView = view;
    }

    @Override
    public void requestRechargeHistory(int page) {
        Map<String, Object> map = new HashMap<>();
        // start is the page number itself, not a record offset: page 2 sends start 2 with limit
        // "10".
        map.put("start", page);
        // limit goes into the map as a String, while start is an Integer.
        map.put("limit", "10");
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<BasePageBean<MineChargeRecordModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetInBuyRecordPage("625286", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<MineChargeRecordModel>>(mView) {
            @Override
            protected void onSuccess(BasePageBean<MineChargeRecordModel> data, String SucMessage) {
                // Only a null page is dropped; an empty page still reaches the view.
                if (data != null && mView != null) {
                    mView.rechargeHistorySuccess(data);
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
