/*
 * Fetches the customer-support configuration entries filtered by the type "kefu" and hands them to
 * MineCustomerSupportActivity. The call is registered with the activity but shows no loading
 * dialog.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.MineCustomerSupportActivity;
import com.brivato.football.mine.contract.MineCustomerSupportContract;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MineCustomerSupportPresenter implements MineCustomerSupportContract.MineCustomerSupportPresenter {
    private MineCustomerSupportActivity mView;

    public MineCustomerSupportPresenter(MineCustomerSupportActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestConfig() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "kefu");

        Call<BaseBean<List<SystemConfigModel>>> systemConfigList = RetrofitUtils.createApi(ApiConstants.class).getSystemConfigList("630049", StringUtils.getRequestJsonString(params));
        mView.addCall(systemConfigList);
        systemConfigList.enqueue(new BaseResponseModelCallBack<List<SystemConfigModel>>(mView) {
            @Override
            protected void onSuccess(List<SystemConfigModel> data, String SucMessage) {
                // An empty list still reaches configSuccess; only a null body or a missing view
                // stops delivery.
                if (data != null && mView != null) {
                    mView.configSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
