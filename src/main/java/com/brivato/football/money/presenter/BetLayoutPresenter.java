/*
 * Drives the bet overlay's three server calls: the preset amount list, the user's balance and the
 * buy. All three register their Call with the host BaseActivity and report back through
 * BetLayoutView, which is a separate object because the overlay has no call or dialog support of
 * its own. Only the buy shows the loading dialog. The two loads run silently, so their empty
 * onFinish hooks have nothing to close.
 */
package com.brivato.football.money.presenter;

import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MoneyBean;
import com.brivato.football.bean.UserMoneyBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.money.contract.BetLayoutContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for BetLayout. The host activity owns the calls and the loading dialog.
 */
public class BetLayoutPresenter implements BetLayoutContract.BetLayoutPresenter {

    /**
     * This object receives results only; it is never asked for calls or the dialog.
     */
    private BetLayoutContract.BetLayoutView mView;
    /**
     * The activity owns the calls and the loading dialog, and it is also handed to every callback
     * constructor.
     */
    private BaseActivity mActivity;

    public BetLayoutPresenter(BetLayoutContract.BetLayoutView view, BaseActivity activity) {
        mView = view;
        mActivity = activity;
    }

    @Override
    public void requestMoneyList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtilHelper.getUserToken());
        // Token-only JSON body with a fixed request code; the balance request below uses the same
        // shape.
        Call<BaseBean<List<MoneyBean>>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getMoneyList("630052", StringUtils.getRequestJsonString(map));
        mActivity.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<List<MoneyBean>>(mActivity) {
            @Override
            protected void onSuccess(List<MoneyBean> data, String SucMessage) {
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
    public void requestUserMoney() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<UserMoneyBean>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getUserMoney("650412", StringUtils.getRequestJsonString(map));
        mActivity.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<UserMoneyBean>(mActivity) {
            @Override
            protected void onSuccess(UserMoneyBean data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.userMoneySuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestBuy(String amount, String rid, String type) {
        // Unlike the two loads, the token, amount, rid and type go as separate arguments rather
        // than one JSON string.
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class)
                .buy(SPUtilHelper.getUserToken(), amount, rid, type);
        mActivity.addCall(call);
        // Only the purchase blocks the overlay with the dialog.
        mActivity.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mActivity) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                if (data != null && mView != null) {
                    // The view gets the server's success message, not the data. The data must
                    // still be non-null, otherwise the view hears nothing.
                    mView.buySuccess(SucMessage);
                }
            }

            @Override
            protected void onReqFailure(String errorCode, String errorMessage) {
                // Shown in the overlay instead of a toast.
                if (mView != null) {
                    mView.buyFailure(errorCode, errorMessage);
                }
            }

            @Override
            protected void onFinish() {
                // Closes the dialog opened before enqueue, through the activity that owns it.
                mActivity.disMissLoadingDialog();
            }
        });
    }
}
