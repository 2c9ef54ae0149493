/*
 * Drives the home fragment's data loading. Each request method builds an API call through
 * RetrofitUtils, enqueues it, and on success hands the result to the matching view callback.
 * Parsing, error codes and failure messages are handled by BaseResponseModelCallBack, so these
 * callbacks only filter out empty results, and none of them does work in onFinish. The fragment
 * supplies the context for every call.
 */
package com.brivato.football.home.presenter;

import android.text.TextUtils;

import com.brivato.football.bean.BannerModel;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;
import com.brivato.football.bean.NoticeBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.home.HomeFragment;
import com.brivato.football.home.contract.HomeContract;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.ZSp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @Description: HomeFragment P层
 */
public class HomePresenter implements HomeContract.HomePresenter{



    private HomeFragment mView;

    public HomePresenter(HomeFragment view) {
        this.mView = view;
    }

    @Override
    public void requestNotice() {
        // Notices are not fetched. The view is told at once with a null result, so noticeSuccess
        // has to accept null.
        mView.noticeSuccess(null);
    }

    @Override
    public void requestBanner() {
        // 获取轮播图
        boolean isConfig = ZSp.getBoolean(mView.getContext(), "banner_pos", false);
        int position = isConfig ? 1:0;
        ApiConstants apiConstants = RetrofitUtils.createApi(ApiConstants.class);
        apiConstants.getBannerList(0,position).enqueue(new BaseResponseModelCallBack<List<BannerModel>>(mView.getContext()) {
            @Override
            protected void onSuccess(List<BannerModel> list, String SucMessage) {
                if (list != null && mView != null)
                    mView.bannerSuccess(list);
            }

            @Override
            protected void onFinish() {

            }
        });

    }

    @Override
    public void requestGameList() {

        ApiConstants apiConstants = RetrofitUtils.createApi(ApiConstants.class);
        // Requests the match list with the stored user token. The view hears back only on a
        // non-null page.
        apiConstants.getGameHomeList(SPUtilHelper.getUserToken(),1,"4").enqueue(new BaseResponseModelCallBack<BasePageBean<GameBean>>(mView.getContext()) {
            @Override
            protected void onSuccess(BasePageBean<GameBean> gameBeanBasePageBean, String SucMessage) {
                if (gameBeanBasePageBean != null  && mView != null) {
                    mView.gameListSuccess(gameBeanBasePageBean);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void requestAdvertImageUrl() {

        ApiConstants apiConstants = RetrofitUtils.createApi(ApiConstants.class);
        apiConstants.getNoticeDialog().enqueue(new BaseResponseModelCallBack<List<NoticeBean>>(mView.getContext()) {
            @Override
            protected void onSuccess(List<NoticeBean> model, String SucMessage) {
                // Only the first notice of the returned list is passed on, and an empty list
                // produces no callback.
                if (model != null && model.size() >0 && mView != null) {
                    mView.advertImageUrlSuccess(model.get(0));
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    public void requestGroupUrl() {
        Map<String, Object> map = new HashMap<>();
        map.put("ckey", "group_url_new");
        Call<BaseBean<SystemConfigModel>> call = RetrofitUtils.createApi(ApiConstants.class).getKeySystemInfo("630047", StringUtils.getRequestJsonString(map));
        // Only this call is registered with the view through addCall, and its callback uses the
        // fragment's activity instead of its context.
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<SystemConfigModel>(mView.getActivity()) {
            @Override
            protected void onSuccess(SystemConfigModel config, String SucMessage) {
                // The view gets the group address only when the config entry exists and its value
                // is non-empty.
                if (config != null && !TextUtils.isEmpty(config.getCvalue()) && mView != null) {
                    mView.groupUrlSuccess(config.getCvalue());
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }
}
