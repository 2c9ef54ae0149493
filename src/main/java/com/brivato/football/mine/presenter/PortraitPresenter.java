/*
 * Updates the user's photo under key 805083 with the stored user id and token. The work is split
 * across two objects. The activity registers the call, acts as the callback context, and shows and
 * hides the dialog. The portrait view only hears about success.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.contract.PortraitContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for PortraitLayout; the host activity shows the loading dialog and holds the call.
 */
public class PortraitPresenter implements PortraitContract.PortraitPresenter {

    private PortraitContract.PortraitView mView;
    private BaseActivity mActivity;

    public PortraitPresenter(PortraitContract.PortraitView mView, BaseActivity activity) {
        this.mView = mView;
        this.mActivity = activity;
    }

    @Override
    public void updateUserPhoto(String photo) {
        Map<String, String> map = new HashMap<>();
        map.put("photo", photo);
        map.put("userId", SPUtilHelper.getUserId());
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("805083", StringUtils.getRequestJsonString(map));
        mActivity.addCall(call);
        mActivity.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mActivity) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                if (data != null && data.isSuccess() && mView != null) {
                    // The photo string given to updateUserPhoto is passed back unchanged, not a
                    // value taken from the reply.
                    mView.updateUserPhotoSuccess(photo);
                }
            }

            @Override
            protected void onFinish() {
                // This checks mActivity rather than mView, because the dialog was shown on the
                // activity.
                if (mActivity != null) {
                    mActivity.disMissLoadingDialog();
                }
            }
        });
    }
}
