/*
 * Drives the daily-quest share screen by sending requests through RetrofitUtils and handing the
 * results to the DailyQuestShareView. requestUserInfo fetches the signed-in user's profile and, on
 * success, chains into requestInviteUrl with that user's invite code, so the view receives the
 * invite URL parameter together with the code. requestBonusPost and requestShareContent are
 * separate one-shot requests. The user id and token are read from SPUtilHelper at the time of each
 * call. The host BaseActivity owns the loading dialog, receives calls through addCall, and is the
 * context given to each callback.
 */
package com.brivato.football.mine.presenter;

import android.util.Log;

import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.SystemParameterModel;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.contract.DailyQuestShareContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DailyQuestSharePresenter implements DailyQuestShareContract.DailyQuestSharePresenter {
    private DailyQuestShareContract.DailyQuestShareView mView;
    private BaseActivity mActivity;

    public DailyQuestSharePresenter(DailyQuestShareContract.DailyQuestShareView mView, BaseActivity activity) {
        this.mView = mView;
        this.mActivity = activity;
    }

    @Override
    public void requestUserInfo() {
        Map<String, String> userInfoMap = new HashMap<>();
        userInfoMap.put("userId", SPUtilHelper.getUserId());
        userInfoMap.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<UserInfoModel>> userInfoDetails = RetrofitUtils.createApi(ApiConstants.class).getUserInfoDetails("805121", StringUtils.getRequestJsonString(userInfoMap));

        mActivity.addCall(userInfoDetails);
        mActivity.showLoadingDialog();
        userInfoDetails.enqueue(new BaseResponseModelCallBack<UserInfoModel>(mActivity) {
            @Override
            protected void onSuccess(UserInfoModel data, String SucMessage) {
                if (data != null) {
                    String inviteCode = data.getInviteCode();
                    // The invite code read here is the only input carried into the second request,
                    // so inviteUrlSuccess later receives the code that belongs to this profile.
                    requestInviteUrl(inviteCode);
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mActivity.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestInviteUrl(final String inviteCode) {
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("ckey", "invite_url_w");

        Call<BaseBean<SystemParameterModel>> systemParameter = RetrofitUtils.createApi(ApiConstants.class).getSystemParameter("630047", StringUtils.getRequestJsonString(keyMap));
        // When this runs from requestUserInfo, the nested request opens its own loading dialog,
        // and its own onFinish below closes it.
        mActivity.showLoadingDialog();
        mActivity.addCall(systemParameter);
        systemParameter.enqueue(new BaseResponseModelCallBack<SystemParameterModel>(mActivity) {
            @Override
            protected void onSuccess(SystemParameterModel data, String SucMessage) {
                if (mView != null) {
                    mView.inviteUrlSuccess(data, inviteCode);
                }
            }

            @Override
            protected void onFinish() {
                if (mActivity != null) {
                    mActivity.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestBonusPost(String type) {
        final Call<BaseBean<String>> bonusPost = RetrofitUtils.createApi(ApiConstants.class)
                .getBonusPost(SPUtilHelper.getUserToken(), type);
        mActivity.addCall(bonusPost);
        mActivity.showLoadingDialog();
        bonusPost.enqueue(new BaseResponseModelCallBack<String>(mActivity) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // A null body counts as no result, so bonusPostSuccess fires only when the server
                // returned a string.
                if (mView != null && data != null) {
                    mView.bonusPostSuccess();
                }
            }

            @Override
            protected void onFinish() {
                if (mActivity != null) {
                    mActivity.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestShareContent() {
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("ckey", "share_post_msg");

        Call<BaseBean<SystemParameterModel>> systemParameter = RetrofitUtils.createApi(ApiConstants.class).getSystemParameter("630047", StringUtils.getRequestJsonString(keyMap));
        mActivity.addCall(systemParameter);
        systemParameter.enqueue(new BaseResponseModelCallBack<SystemParameterModel>(mActivity) {
            @Override
            protected void onSuccess(SystemParameterModel data, String SucMessage) {
                Log.e("test", "share_post_msg=" + data.getCvalue());
                if (mView != null) {
                    mView.shareContentSuccess(data.getCvalue());
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Maps a language code to a server locale. "zh" gives "zh_CN", "in" gives "idn", and any other
     * value, such as "fr", falls back to "en_US". A null argument throws NullPointerException
     * because equals is called on it.
     */
    private String formatLanguage(String language) {
        if (language.equals("zh")) {
            return "zh_CN";
        } else if (language.equals("in")) {
            return "idn";
        } else {
            return "en_US";
        }
    }
}
