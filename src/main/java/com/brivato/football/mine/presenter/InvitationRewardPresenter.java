/*
 * Lists the user's invitation rewards and claims one of them for InvitationRewardActivity. Both
 * requests authenticate with the stored token and show the activity's loading dialog, then close
 * it in onFinish. They pass results back only when the response body is non-null.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.InviteBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.InvitationRewardActivity;
import com.brivato.football.mine.contract.InvitationRewardContract;
import com.brivato.football.utils.SPUtilHelper;

import java.util.List;

import retrofit2.Call;

public class InvitationRewardPresenter implements InvitationRewardContract.InvitationRewardPresenter {
    private InvitationRewardActivity mView;

    public InvitationRewardPresenter(InvitationRewardActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestInviteList() {
        // The token is passed to getInviteList as a direct argument instead of inside a JSON
        // parameter map.
        Call<BaseBean<List<InviteBean>>> inviteList = RetrofitUtils.createApi(ApiConstants.class).getInviteList(SPUtilHelper.getUserToken());
        mView.showLoadingDialog();
        inviteList.enqueue(new BaseResponseModelCallBack<List<InviteBean>>(mView) {
            @Override
            protected void onSuccess(List<InviteBean> data, String SucMessage) {
                // An empty list is still delivered; only a null body is dropped.
                if (data != null && mView != null) {
                    mView.inviteListSuccess(data);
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
    public void requestReceiveReward(final InviteBean bean) {
        Call<BaseBean<String>> receive = RetrofitUtils.createApi(ApiConstants.class)
                .getReceive(SPUtilHelper.getUserToken(),bean.getId());
        mView.showLoadingDialog();
        receive.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.receiveRewardSuccess(bean);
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
