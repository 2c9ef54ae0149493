/*
 * Backs the recharge screen with four independent requests: preset amounts, pay channels, the
 * group link and the recharge apply. Each registers its Call with RechargeActivity and forwards a
 * non-null result to the matching view callback. The three loads run without a dialog and have
 * empty onFinish hooks; only the apply shows and closes the loading dialog. Nothing orders the
 * calls, so the view must cope with results arriving in any order.
 */
package com.brivato.football.money.presenter;

import android.text.TextUtils;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineChargeByMoneyModel;
import com.brivato.football.bean.MineChargeChannelModel;
import com.brivato.football.bean.RechargeBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.RechargeActivity;
import com.brivato.football.money.contract.RechargeContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for RechargeActivity.
 */
public class RechargePresenter implements RechargeContract.RechargePresenter {

    /**
     * The concrete activity supplies addCall and the dialog as well as the callbacks.
     */
    private RechargeActivity mView;

    public RechargePresenter(RechargeActivity view) {
        this.mView = view;
    }

    @Override
    public void requestMoneyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtilHelper.getUserToken());
        // Token-only JSON body under a fixed request code.
        Call<BaseBean<MineChargeByMoneyModel>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetInBuyData("625260", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<MineChargeByMoneyModel>(mView) {
            @Override
            protected void onSuccess(MineChargeByMoneyModel data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.moneyListSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestBankList() {
        // The token is the only argument, and it is passed directly rather than inside a JSON
        // string.
        Call<BaseBean<List<MineChargeChannelModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getChargeChannel(SPUtilHelper.getUserToken());
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<List<MineChargeChannelModel>>(mView) {
            @Override
            protected void onSuccess(List<MineChargeChannelModel> data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.bankListSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestTelegramUrl() {
        Map<String, Object> map = new HashMap<>();
        // Asks for a single config value by key; no user token is sent with this request.
        map.put("ckey", "group_url_new");
        Call<BaseBean<SystemConfigModel>> call = RetrofitUtils.createApi(ApiConstants.class).getKeySystemInfo("630047", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<SystemConfigModel>(mView) {
            @Override
            protected void onSuccess(SystemConfigModel data, String SucMessage) {
                // TextUtils.isEmpty covers both null and an empty string, so telegramUrlSuccess
                // never receives a blank URL.
                if (data != null && !TextUtils.isEmpty(data.getCvalue()) && mView != null) {
                    mView.telegramUrlSuccess(data.getCvalue());
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestRecharge(int id, String count, boolean natives) {
        // id, count and natives go as separate arguments next to the token; count stays a String
        // and is passed unchanged.
        Call<BaseBean<RechargeBean>> call = RetrofitUtils.createApi(ApiConstants.class).getRecharge(SPUtilHelper.getUserToken(), id, count, natives);
        mView.addCall(call);
        // Only the apply blocks the screen with the dialog.
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<RechargeBean>(mView) {
            @Override
            protected void onSuccess(RechargeBean data, String SucMessage) {
                if (data != null && mView != null) {
                    // The whole RechargeBean is passed on, and the view decides what to do with
                    // it.
                    mView.rechargeSuccess(data);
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
