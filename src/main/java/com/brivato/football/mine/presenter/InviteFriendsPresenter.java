/*
 * Supplies the invite-friends screen with the user's invite URL and the invitation rules.
 * requestUserInfo loads the profile and feeds its invite code into requestInviteUrl. That method
 * fetches the "invite_url_w" system parameter and passes it to the activity together with the
 * code. requestRules stands alone. Each request shows the activity's loading dialog and dismisses
 * it in its own onFinish.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineInviteAllModel;
import com.brivato.football.bean.SystemParameterModel;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.InviteFriendsActivity;
import com.brivato.football.mine.contract.InviteFriendsContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class InviteFriendsPresenter implements InviteFriendsContract.InviteFriendsPresenter {
    private InviteFriendsActivity mView;

    public InviteFriendsPresenter(InviteFriendsActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestInviteUrl(final String inviteCode) {
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("ckey", "invite_url_w");
        // The same parameter lookup in DailyQuestSharePresenter sends only the key, whereas this
        // one also sends the user token.
        keyMap.put("token", SPUtilHelper.getUserToken());


        Call<BaseBean<SystemParameterModel>> systemParameter = RetrofitUtils.createApi(ApiConstants.class).getSystemParameter("630047", StringUtils.getRequestJsonString(keyMap));
        if (mView != null) {
            mView.addCall(systemParameter);
            mView.showLoadingDialog();
        }

        systemParameter.enqueue(new BaseResponseModelCallBack<SystemParameterModel>(mView) {
            @Override
            protected void onSuccess(SystemParameterModel data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.inviteUrlSuccess(data, inviteCode);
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
    public void requestUserInfo() {
        Map<String, String> userInfoMap = new HashMap<>();
        userInfoMap.put("userId", SPUtilHelper.getUserId());
        userInfoMap.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<UserInfoModel>> userInfoDetails = RetrofitUtils.createApi(ApiConstants.class).getUserInfoDetails("805121", StringUtils.getRequestJsonString(userInfoMap));
        mView.showLoadingDialog();
        userInfoDetails.enqueue(new BaseResponseModelCallBack<UserInfoModel>(mView) {
            @Override
            protected void onSuccess(UserInfoModel data, String SucMessage) {
                // A null profile ends the chain here: no invite URL is requested and the view
                // receives nothing.
                if (data != null) {
                    String inviteCode = data.getInviteCode();
                    requestInviteUrl(inviteCode);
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
    public void requestRules() {
        // The token and a fixed value of 1 are the only arguments of the rules request.
        Call<BaseBean<MineInviteAllModel>> inviteAll = RetrofitUtils.createApi(ApiConstants.class)
                .getInviteAll(SPUtilHelper.getUserToken(),1);
        mView.addCall(inviteAll);
        mView.showLoadingDialog();
        inviteAll.enqueue(new BaseResponseModelCallBack<MineInviteAllModel>(mView) {
            @Override
            protected void onSuccess(MineInviteAllModel data, String SucMessage) {
                // Only the view is checked here, not data, so rulesSuccess can receive null.
                if (mView != null) {
                    mView.rulesSuccess(data);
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
