/*
 * Sends the order list and cancel requests with the stored user token, and passes the results back
 * to the status fragment. Each request shows a loading dialog before it is queued. The callback's
 * onFinish hides it again, whether or not the request succeeded.
 */
package com.brivato.football.order.presenter;

import android.text.TextUtils;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.OrderBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.order.OrderStateFragment;
import com.brivato.football.order.contract.OrderStateContract;
import com.brivato.football.utils.SPUtilHelper;

import retrofit2.Call;

public class OrderStatePresenter implements OrderStateContract.OrderStatePresenter {

    private OrderStateFragment mView;

    public OrderStatePresenter(OrderStateFragment view) {
        mView = view;
    }

    @Override
    public void requestOrderList(int page, String orderType, String startTime, String endTime, String isHistory) {
        // The page size is fixed at "10". The page number and filters come straight from the
        // caller.
        Call<BaseBean<BasePageBean<OrderBean>>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getOrderList(SPUtilHelper.getUserToken(), page, "10", orderType, startTime, endTime, isHistory);
        mView.showLoadingDialog();
        // The callback is built with the view's context, so the view must be attached when the
        // request starts.
        call.enqueue(new BaseResponseModelCallBack<BasePageBean<OrderBean>>(mView.getContext()) {
            @Override
            protected void onSuccess(BasePageBean<OrderBean> data, String message) {
                // A null payload or a cleared view ends the callback without touching the UI.
                if (data == null || mView == null) return;
                mView.orderList(data);
            }
            @Override
            protected void onFinish() {
                if (mView != null){
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestCancelOrder(String id) {
        Call<BaseBean<String>> call = RetrofitUtils.createApi(ApiConstants.class)
                .getCancelOrder(SPUtilHelper.getUserToken(), id);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<String>(mView.getContext()) {
            @Override
            protected void onSuccess(String data, String message) {
                if (data == null || mView == null) return;
                // The cancel is reported only when the message equals "MSG_SUCCESS". Any other
                // message counts as no confirmation, even though onSuccess was called.
                if (TextUtils.equals(message, "MSG_SUCCESS")) {
                    mView.cancelOrderSuccess();
                }
            }
            @Override
            protected void onFinish() {
                if (mView != null){
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
