/*
 * Carries the withdraw overlay's two requests: sending a verification code and submitting the
 * withdrawal. Both register their Call with the host BaseActivity and keep its loading dialog up
 * while the request runs. Each then passes a non-null result to WithdrawLayoutView. The view and
 * the activity are separate objects because the overlay has no call or dialog support of its own.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.MineWithdrawBankSaleModel;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.contract.WithdrawLayoutContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for the WithdrawLayout overlay; the host activity shows the loading dialog and owns
 * the calls.
 */
public class WithdrawLayoutPresenter implements WithdrawLayoutContract.WithdrawLayoutPresenter {

    /**
     * This object is a result sink only; it is never asked for calls or the dialog.
     */
    private WithdrawLayoutContract.WithdrawLayoutView mView;
    /**
     * The activity owns the calls and the dialog, and it is also passed to each callback
     * constructor.
     */
    private BaseActivity mActivity;

    public WithdrawLayoutPresenter(WithdrawLayoutContract.WithdrawLayoutView view, BaseActivity activity) {
        this.mView = view;
        this.mActivity = activity;
    }

    @Override
    public void sendCode(SendVerificationCode sendVerificationCode) {
        // Copies the request fields from the SendVerificationCode bean. Three keys differ from the
        // getters: countryCode goes out as interCode, sessionID as sessionId and loginName as
        // email.
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", sendVerificationCode.getBizType());
        map.put("kind", sendVerificationCode.getKind());
        map.put("interCode", sendVerificationCode.getCountryCode());
        map.put("sessionId", sendVerificationCode.getSessionID());
        map.put("sig", sendVerificationCode.getSig());
        map.put("ncToken", sendVerificationCode.getNcToken());
        map.put("scene", sendVerificationCode.getScene());
        map.put("tradePwd", sendVerificationCode.getTradePwd());
        map.put("isNew", sendVerificationCode.getIsNew());
        // ver is fixed at "2". Unlike the withdraw request, no user token is added here.
        map.put("ver", "2");
        map.put("email", sendVerificationCode.getLoginName());
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("630093", StringUtils.getRequestJsonString(map));
        mActivity.addCall(call);
        mActivity.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mActivity) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                // The view checks isSuccess() itself.
                if (data != null && mView != null) {
                    mView.sendCodeSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                mActivity.disMissLoadingDialog();
            }
        });
    }

    @Override
    public void requestWithdraw(String amount, String tradePwd, String captcha, String cardCode) {
        Map<String, Object> map = new HashMap<>();
        // Values go in unchanged. Nothing here checks that sendCode ran first or that the captcha
        // is non-empty.
        map.put("amount", amount);
        map.put("tradePwd", tradePwd);
        map.put("captcha", captcha);
        map.put("cardCode", cardCode);
        map.put("token", SPUtilHelper.getUserToken());
        // Sent as a JSON body under a fixed request code, like the code request.
        Call<BaseBean<MineWithdrawBankSaleModel>> call = RetrofitUtils.createApi(ApiConstants.class).doAssetSale("625291", StringUtils.getRequestJsonString(map));
        mActivity.addCall(call);
        mActivity.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MineWithdrawBankSaleModel>(mActivity) {
            @Override
            protected void onSuccess(MineWithdrawBankSaleModel data, String SucMessage) {
                if (data != null && mView != null) {
                    // The whole sale model is passed on; the presenter shows no success message of
                    // its own.
                    mView.withdrawSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                mActivity.disMissLoadingDialog();
            }
        });
    }
}
