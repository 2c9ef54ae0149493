/*
 * Sends the stored token and the caller's type to getBonusPost. The call is registered with the
 * activity, and the loading dialog stays up until onFinish hides it.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.YouTubeVideoActivity;
import com.brivato.football.mine.contract.YouTubeVideoContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Presenter for YouTubeVideoActivity: posts the finished video task (cashbonus/post).
 */
public class YouTubeVideoPresenter implements YouTubeVideoContract.YouTubeVideoPresenter {

    private YouTubeVideoActivity mView;

    public YouTubeVideoPresenter(YouTubeVideoActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestBonusPost(String type) {
        // type is passed to getBonusPost as is, with no map and no request key.
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class).getBonusPost(SPUtilHelper.getUserToken(), type);
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                // Any non-null string counts as success. Its content is never read, and
                // BonusPostSuccess takes no argument.
                if (data != null && mView != null) {
                    mView.BonusPostSuccess();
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
