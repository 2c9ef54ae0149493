/*
 * Runs the splash screen's start-up calls. Each request is registered with SplashActivity,
 * enqueued and, on success, handed whole to the matching view callback. saveDeviceNo reads
 * ANDROID_ID from the system settings and stores it through SPUtilHelper only when nothing is
 * stored yet, so the id other requests read stays the same. requestMonitor sends the stored token
 * with its content and type and ignores the answer. The requests do not depend on each other here,
 * so their order is left to the activity.
 */
package com.brivato.football.main.presenter;

import android.provider.Settings;
import android.text.TextUtils;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BootConfigModel;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.VersionModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.main.SplashActivity;
import com.brivato.football.main.contract.SplashContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Start-up requests of SplashActivity. None shows a loading dialog, so the splash video stays
 * uncovered.
 */
public class SplashPresenter implements SplashContract.SplashPresenter {

    private SplashActivity mView;

    public SplashPresenter(SplashActivity view) {
        mView = view;
    }

    @Override
    public void saveDeviceNo() {
        // Kept once: the same id is sent on every later start.
        if (TextUtils.isEmpty(SPUtilHelper.getDeviceId())) {
            // ANDROID_ID is read through the activity's ContentResolver. The value stays stored,
            // so later starts skip this read.
            SPUtilHelper.saveDeviceId(Settings.Secure.getString(mView.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    @Override
    public void requestVersion() {
        Map<String, String> map = new HashMap<>();
        // Only type is sent. No token goes with this request.
        map.put("type", "android");
        Call<BaseBean<VersionModel>> call = RetrofitUtils.createApi(ApiConstants.class).getVersion("630048", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<VersionModel>(mView) {
            @Override
            protected void onSuccess(VersionModel data, String SucMessage) {
                if (mView != null) {
                    mView.versionSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestConfig() {
        // Takes no parameters, so neither the token nor the device id is sent from this side.
        Call<BaseBean<BootConfigModel>> call = RetrofitUtils.createApi(ApiConstants.class).getBootConfig();
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<BootConfigModel>(mView) {
            @Override
            protected void onSuccess(BootConfigModel data, String SucMessage) {
                if (mView != null) {
                    mView.configSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestSysConfig() {
        Map<String, String> map = new HashMap<>();
        // Uses the same type as the single-key list lookups in LoginPresenter and MainPresenter,
        // but with no ckey. The list reaches the view unfiltered.
        map.put("type", "android-c-w");
        Call<BaseBean<List<SystemConfigModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getSystemConfigList("630049", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<List<SystemConfigModel>>(mView) {
            @Override
            protected void onSuccess(List<SystemConfigModel> data, String SucMessage) {
                if (mView != null) {
                    mView.sysConfigSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestMonitor(String content, String type) {
        // A report only: the answer is not used.
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class).getMonitor(SPUtilHelper.getUserToken(), content, type);
        mView.addCall(call);
        // Both callbacks are empty, and onFinish has no dialog to close.
        call.enqueue(new BaseResponseModelCallBack<String>(mView) {
            @Override
            protected void onSuccess(String data, String SucMessage) {
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
