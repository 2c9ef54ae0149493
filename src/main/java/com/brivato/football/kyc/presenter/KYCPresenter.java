/*
 * Does the network work for the identity-verification screen. requestPhoto uploads one image
 * through OSSHelper and reports the remote path, the local path and the caller's type tag back to
 * the activity. requestInfo posts the name, ID number, both remote image paths and the stored
 * token as a JSON request, and closes the screen on a non-null reply. Both calls show the
 * activity's loading dialog, and each one's callbacks dismiss it.
 */
package com.brivato.football.kyc.presenter;

import com.brivato.football.alioss.OSSHelper;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineWithdrawBankRecordModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.kyc.KYCActivity;
import com.brivato.football.kyc.contract.KYCContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;

import retrofit2.Call;

public class KYCPresenter implements KYCContract.KYCPresenter {
    /**
     * Concrete activity type rather than the view interface, because the calls below also use
     * BaseActivity methods such as showLoadingDialog and addCall.
     */
    private KYCActivity mView;

    public KYCPresenter(KYCActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestPhoto(String path, String type) {
        mView.showLoadingDialog();
        OSSHelper ossHelper = new OSSHelper(mView);
        // The local path and type are captured by the listener, so each result is matched to the
        // slot that started it even when both uploads overlap.
        ossHelper.upLoadListPic(path, "kyc", new OSSHelper.upLoadListImageListener() {
            @Override
            public void onSuccess(String sucPath) { //成功
                if (mView != null) {
                    // sucPath is the uploaded location that later goes into requestInfo; path is
                    // the local file that was selected.
                    mView.photoSuccess(sucPath, path,type);
                }
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }

            @Override
            public void onError(String msg) { //失败
                if (mView != null) {
                    mView.photoOnError(msg, path,type);
                    mView.disMissLoadingDialog();
                }
            }

            @Override
            public void onChange(int progress, String name) {

            }
        });
    }

    @Override
    public void requestInfo(String realName, String idNo, String frontImage, String backImage) {
        // The keys realName, idNo, frontImage and backImage carry the arguments, and the token
        // comes from SPUtilHelper.
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("idNo", idNo);
        params.put("frontImage", frontImage);
        params.put("backImage", backImage);
        params.put("token", SPUtilHelper.getUserToken());
        // The map is serialized to one JSON string by StringUtils.getRequestJsonString and sent
        // with the code "805200".
        Call<BaseBean<BasePageBean<MineWithdrawBankRecordModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getAssetOutSaleRecordPage("805200", StringUtils.getRequestJsonString(params));
        // Registers the call with the activity before it is enqueued.
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<MineWithdrawBankRecordModel>>(mView) {

            @Override
            protected void onSuccess(BasePageBean<MineWithdrawBankRecordModel> data, String SucMsg) {
                // A null data payload leaves the screen open, because only non-null data triggers
                // uploadInfoSuccess.
                if (data != null) {
                    if (mView != null) {
                        mView.uploadInfoSuccess();
                    }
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
