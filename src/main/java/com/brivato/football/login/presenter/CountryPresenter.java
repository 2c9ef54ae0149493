/*
 * Fetches the country list for CountryActivity. The request body is an empty map turned into JSON;
 * the call is registered with the activity and the loading dialog is shown before enqueue. The
 * list is then passed to countryListSuccess, and the dialog is hidden in onFinish.
 */
package com.brivato.football.login.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.CountryCodeMode;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.login.CountryActivity;
import com.brivato.football.login.contract.CountryContract;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CountryPresenter implements CountryContract.CountryPresenter {

    private CountryActivity mView;

    public CountryPresenter(CountryActivity view) {
        mView = view;
    }

    @Override
    public void requestCountryList() {
        Call<BaseBean<List<CountryCodeMode>>> call = RetrofitUtils.createApi(ApiConstants.class).getCountryList("801121", StringUtils.getRequestJsonString(new HashMap<>()));
        // The call is handed to the activity before enqueue, so the activity holds it for as long
        // as the request is in flight.
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<List<CountryCodeMode>>(mView) {
            @Override
            protected void onSuccess(List<CountryCodeMode> data, String SucMessage) {
                if (mView != null) {
                    mView.countryListSuccess(data);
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
