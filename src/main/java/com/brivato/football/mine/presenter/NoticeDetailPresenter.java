/*
 * Sends the given code and the stored token under key 805316, and the reply is parsed as a
 * MineNoticeModel. Only a non-null result reaches contentSuccess. The call is registered with the
 * activity first, and the loading dialog stays up until onFinish hides it.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.NoticeDetailActivity;
import com.brivato.football.mine.contract.NoticeDetailContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for NoticeDetailActivity: one notice looked up by its code.
 */
public class NoticeDetailPresenter implements NoticeDetailContract.NoticeDetailPresenter {

    private NoticeDetailActivity mView;

    public NoticeDetailPresenter(NoticeDetailActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestContent(String code) {
        Map<String, String> map = new HashMap<>();
        // code is stored as given, and because HashMap accepts null values, a null code still goes
        // into the map.
        map.put("code", code);
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<MineNoticeModel>> call = RetrofitUtils.createApi(ApiConstants.class).getUserNoticeDetail("805316", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<MineNoticeModel>(mView) {
            @Override
            protected void onSuccess(MineNoticeModel data, String SucMessage) {
                // A null notice reaches no method on the view.
                if (data != null && mView != null) {
                    mView.contentSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                // The dialog is dismissed here even after a null reply was dropped, so it does not
                // wait on content that never comes.
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
