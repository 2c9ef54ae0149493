/*
 * Sends a new nickname under key 805082 together with the stored user id and token.
 * modifyNickSuccess is called only when the reply is non-null and isSuccess() is true. The call is
 * registered with the activity and wrapped in the loading dialog, which onFinish hides.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.NickNameActivity;
import com.brivato.football.mine.contract.NickNameContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for NickNameActivity; the view saves the new name itself once told of success.
 */
public class NickNamePresenter implements NickNameContract.NickNamePresenter {

    private NickNameActivity mView;

    public NickNamePresenter(NickNameActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestModifyNick(String nickname) {
        Map<String, String> map = new HashMap<>();
        // The nickname is put into the map exactly as given, with no trimming or check in this
        // method.
        map.put("nickname", nickname);
        map.put("userId", SPUtilHelper.getUserId());
        map.put("token", SPUtilHelper.getUserToken());
        // StringUtils serialises the map into the string that successRequest posts under this key.
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("805082", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                // A null reply or an isSuccess() of false calls nothing on the view, so only the
                // dialog is dismissed.
                if (data != null && data.isSuccess() && mView != null) {
                    mView.modifyNickSuccess();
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
