/*
 * Sends the bonus request with the stored user token and the operation, and passes the returned
 * string to the overlay's view. The host activity owns the call and, when asked, the loading
 * dialog.
 */
package com.brivato.football.main.presenter;

import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.main.contract.GiftLayoutContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

/**
 * Takes the new-user bonus for the GiftLayout overlay; the host activity holds the call and the
 * loading dialog.
 */
public class GiftLayoutPresenter implements GiftLayoutContract.GiftLayoutPresenter {

    private GiftLayoutContract.GiftLayoutView mView;
    /**
     * mView can be any GiftLayoutView. The activity is needed for addCall, the dialog and the
     * callback base.
     */
    private BaseActivity mActivity;

    public GiftLayoutPresenter(GiftLayoutContract.GiftLayoutView view, BaseActivity activity) {
        mView = view;
        mActivity = activity;
    }

    @Override
    public void requestReceive(String opr, boolean isShowLoading) {
        // The token comes from SPUtilHelper at call time, so it is whatever the last login stored.
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class).getGiftReceive(SPUtilHelper.getUserToken(), opr);
        mActivity.addCall(call);
        if (isShowLoading) {
            mActivity.showLoadingDialog();
        }
        call.enqueue(new BaseResponseModelCallBack<String>(mActivity) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
                if (mView != null) {
                    mView.receiveSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
                // This tests the same flag as the show step, so the dialog is dismissed only when
                // this request opened it.
                if (isShowLoading) {
                    mActivity.disMissLoadingDialog();
                }
            }
        });
    }
}
