/*
 * Submits a new bank card for BindBankCardActivity. The six card fields plus the stored token are
 * packed into one JSON body. The call is handed to the activity and covered by the loading dialog,
 * and a non-null result goes to bindBankCardSuccess.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineAddBankCardResult;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.BindBankCardActivity;
import com.brivato.football.money.contract.BindBankCardContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for BindBankCardActivity.
 */
public class BindBankCardPresenter implements BindBankCardContract.BindBankCardPresenter {

    /**
     * The activity type is held rather than the contract view, because addCall and the dialog
     * methods come from it.
     */
    private BindBankCardActivity mView;

    public BindBankCardPresenter(BindBankCardActivity view) {
        this.mView = view;
    }

    @Override
    public void requestBindBankCard(String bankcardNumber, String realName, String bankCode, String bankId, String ifsc, String mobile) {
        Map<String, Object> map = new HashMap<>();
        // Values are put in the map as given. Nothing here checks for empty or null fields, so
        // validation has to happen before this method is called.
        map.put("bankcardNumber", bankcardNumber);
        map.put("realName", realName);
        map.put("bankCode", bankCode);
        map.put("bankId", bankId);
        map.put("ifsc", ifsc);
        map.put("mobile", mobile);
        // The token is read at request time, so a changed login is picked up on the next bind.
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<MineAddBankCardResult>> call = RetrofitUtils.createApi(ApiConstants.class).getBankCardResult("802010", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MineAddBankCardResult>(mView) {
            @Override
            protected void onSuccess(MineAddBankCardResult data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.bindBankCardSuccess(data);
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
