/*
 * Fetches three system-config values for the main screen. The two bonus settings go through
 * requestKey, which sends one ckey with the user token as request 630047. requestKey hands the
 * single result to a callback that forwards its cvalue to the view. The native schemes instead
 * come from the 630049 list and are written to ZSp under SpConstants.NATIVE_SCHEMAS, with nothing
 * sent to the view. No request shows a loading dialog, so every onFinish is empty.
 */
package com.brivato.football.main.presenter;

import android.text.TextUtils;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.constant.SpConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.main.MainActivity;
import com.brivato.football.main.contract.MainContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.ZSp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Reads the system configs the main screen keeps for later screens; each is one ckey of 630047.
 */
public class MainPresenter implements MainContract.MainPresenter {

    private MainActivity mView;

    public MainPresenter(MainActivity view) {
        mView = view;
    }

    @Override
    public void requestGift() {
        requestKey("new_user_bonus_bg", new BaseResponseModelCallBack<SystemConfigModel>(mView) {
            @Override
            protected void onSuccess(SystemConfigModel data, String SucMessage) {
                if (mView != null) {
                    // The view gets only cvalue, the image for the bonus overlay.
                    mView.GiftSuccess(data.getCvalue());
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestGiftSwitch() {
        requestKey("new_user_bonus_switch", new BaseResponseModelCallBack<SystemConfigModel>(mView) {
            @Override
            protected void onSuccess(SystemConfigModel data, String SucMessage) {
                if (mView != null) {
                    // The switch arrives as the raw cvalue string, and the view decides what it
                    // means.
                    mView.giftSwitchSuccess(data.getCvalue());
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestNativeSchemas() {
        // The schemes pay pages hand to other apps; WebViewActivity reads them.
        Map<String, String> map = new HashMap<>();
        map.put("type", "android-c-w");
        map.put("ckey", "native_schemas");
        Call<BaseBean<List<SystemConfigModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getSystemConfigList("630049", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<List<SystemConfigModel>>(mView) {
            @Override
            protected void onSuccess(List<SystemConfigModel> data, String SucMessage) {
                // mView is not needed here, since this only writes to storage. A duplicate
                // native_schemas entry overwrites the earlier one, so the last wins. A list
                // without it leaves the stored value as it was.
                for (SystemConfigModel model : data) {
                    if (TextUtils.equals(model.getCkey(), "native_schemas")) {
                        ZSp.saveString(SpConstants.NATIVE_SCHEMAS, model.getCvalue());
                    }
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Shared by the single-key requests. The caller supplies the callback, so each decides what to
     * do with the value, and the call is registered with the activity before it is enqueued.
     */
    private void requestKey(String ckey, BaseResponseModelCallBack<SystemConfigModel> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("ckey", ckey);
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<SystemConfigModel>> call = RetrofitUtils.createApi(ApiConstants.class).getKeySystemInfo("630047", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(callBack);
    }
}
