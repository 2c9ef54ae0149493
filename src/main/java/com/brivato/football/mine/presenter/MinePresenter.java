/*
 * Feeds MineFragment from several separate requests: profile, SMS type config, asset account,
 * recharge orders and the pop-up notice. requestReportInfoRecharge is the one chained flow. It
 * fetches recharge orders from getNoNoticeList and logs a tracking event for each order. It then
 * calls updateNotice once with all their codes. Only the profile and SMS type requests show the
 * loading dialog; the others run with empty onFinish handlers. Requests that need the token read
 * it from SPUtilHelper when called, and the fragment's context is passed to each callback.
 */
package com.brivato.football.mine.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivato.football.bean.AssetContractBean;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.ChargeOrderModel;
import com.brivato.football.bean.NoticeBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.MineFragment;
import com.brivato.football.mine.contract.MineContract;
import com.brivato.football.utils.FaceBookTraceUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MinePresenter implements MineContract.MinePresenter {
    private MineFragment mView;

    public MinePresenter(MineFragment mView) {
        this.mView = mView;
    }

    @Override
    public void requestUserInfo() {
        Map<String, String> userInfoMap = new HashMap<>();
        userInfoMap.put("userId", SPUtilHelper.getUserId());
        userInfoMap.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<UserInfoModel>> userInfoDetails = RetrofitUtils.createApi(ApiConstants.class).getUserInfoDetails("805121", StringUtils.getRequestJsonString(userInfoMap));
        mView.showLoadingDialog();
        userInfoDetails.enqueue(new BaseResponseModelCallBack<UserInfoModel>(mView.getContext()) {
            @Override
            protected void onSuccess(UserInfoModel data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.userInfoSuccess(data);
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

    @Override
    public void requestSmsType() {
        Map<String, String> keyMap = new HashMap<>();
        // Reads the "sms_type" key through getKeySystemInfo. The result is typed as
        // SystemConfigModel, although the other presenters use SystemParameterModel with the same
        // code string.
        keyMap.put("ckey", "sms_type");

        Call<BaseBean<SystemConfigModel>> keySystemInfo = RetrofitUtils.createApi(ApiConstants.class).getKeySystemInfo("630047", StringUtils.getRequestJsonString(keyMap));
        mView.addCall(keySystemInfo);
        mView.showLoadingDialog();
        keySystemInfo.enqueue(new BaseResponseModelCallBack<SystemConfigModel>(mView.getContext()) {
            @Override
            protected void onSuccess(SystemConfigModel data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.smsTypeSuccess(data);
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

    @Override
    public void requestAccount() {
        // The asset request sends only the token. Its onFinish is empty because no dialog was
        // opened for it.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<AssetContractBean>> accountCall = RetrofitUtils.createApi(ApiConstants.class).getAssetContract("650410", StringUtils.getRequestJsonString(params));
        mView.addCall(accountCall);
        accountCall.enqueue(new BaseResponseModelCallBack<AssetContractBean>(mView.getContext()) {
            @Override
            protected void onSuccess(AssetContractBean data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.accountSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestReportInfoRecharge() {
        Call<BaseBean<List<ChargeOrderModel>>> noNoticeList = RetrofitUtils.createApi(ApiConstants.class).getNoNoticeList(SPUtilHelper.getUserToken());
        mView.addCall(noNoticeList);
        noNoticeList.enqueue(new BaseResponseModelCallBack<List<ChargeOrderModel>>(mView.getContext()) {
            @Override
            protected void onSuccess(List<ChargeOrderModel> data, String SucMessage) {
                // A null list skips both the tracking and the update. An empty list runs the loop
                // zero times, and the size check below then skips updateNotice.
                if (data != null) {
                    List<String> noticeIds = new ArrayList<>();
                    for (ChargeOrderModel bean : data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getCode());
                        // toPlainString writes the amount without exponent notation, and the
                        // currency is appended with no separator. For example, amount 12.50 with
                        // currency "USD" is logged as "12.50USD".
                        bundle.putString("amount", bean.getAmount().toPlainString() + bean.getAmountCurrency());
                        FaceBookTraceUtils.logEvent("fb_mobile_initiated_checkout", bundle);
                        // Every order code is collected so that all of them can be reported in one
                        // request after the loop.
                        noticeIds.add(bean.getCode());
                    }
                    if (noticeIds.size() > 0) {
                        // The codes are joined with commas, so orders "A1" and "B2" become "A1,B2"
                        // in a single updateNotice request.
                        updateNotice(TextUtils.join(",", noticeIds));
                    }
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestAdvertImageUrl() {

        RetrofitUtils.createApi(ApiConstants.class).getNoticeDialog().enqueue(new BaseResponseModelCallBack<List<NoticeBean>>(mView.getContext()) {
            @Override
            protected void onSuccess(List<NoticeBean> datas, String SucMessage) {
                // Only the first notice of a non-empty list is shown and any later entries are
                // ignored. An empty or null list leaves the view untouched.
                if (datas != null && datas.size() > 0 && mView != null) {
                    mView.advertImageUrlSuccess(datas.get(0));
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
    /**
     * Sends the comma-joined order codes with the token. The success and finish handlers are
     * empty, so nothing reaches the fragment whatever the outcome.
     */
    private void updateNotice(String noticeIds) {
        RetrofitUtils.createApi(ApiConstants.class).updateNotice(SPUtilHelper.getUserToken(), noticeIds)
                .enqueue(new BaseResponseModelCallBack<String>(mView.getContext()) {
                    @Override
                    protected void onSuccess(String data, String SucMessage) {

                    }

                    @Override
                    protected void onFinish() {

                    }

                    // Failures of this background report are silently ignored
                    @Override
                    protected void onReqFailure(String errorCode, String errorMessage) {

                    }
                });
    }
}
