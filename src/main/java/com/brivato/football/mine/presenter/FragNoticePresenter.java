/*
 * Loads the user's notices page by page for NoticeFragment and marks a single notice as read.
 * requestNotice sends the type, the page and a fixed page size under a request code supplied by
 * the caller. It is registered with the fragment and shows a loading dialog while it runs.
 * requestReadNotice posts one notice id and tells the fragment when the server answers with a
 * body. Both requests read the token from SPUtilHelper when they are called.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.NoticeFragment;
import com.brivato.football.mine.contract.FragNoticeContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class FragNoticePresenter implements FragNoticeContract.FragNoticePresenter {
    private NoticeFragment mView;

    public FragNoticePresenter(NoticeFragment mView) {
        this.mView = mView;
    }

    @Override
    public void requestNotice(int page, String type, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("start", page + "");
        params.put("limit", "20");
        params.put("token",SPUtilHelper.getUserToken());

        Call<BaseBean<BasePageBean<MineNoticeModel>>> userNoticePage = RetrofitUtils.createApi(ApiConstants.class).getUserNoticePage(code, StringUtils.getRequestJsonString(params));
        mView.addCall(userNoticePage);
        mView.showLoadingDialog();
        userNoticePage.enqueue(new BaseResponseModelCallBack<BasePageBean<MineNoticeModel>>(mView.getContext()) {
            @Override
            protected void onSuccess(BasePageBean<MineNoticeModel> data, String SucMessage) {
                if (data != null && mView != null) {
                    // An empty page still reaches noticeSuccess; only a null body or a missing
                    // view stops delivery.
                    mView.noticeSuccess(data);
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

    @Override
    public void requestReadNotice(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtilHelper.getUserToken());
        params.put("id", id);
        RetrofitUtils.createApi(ApiConstants.class).getReadMessage("805310", StringUtils.getRequestJsonString(params))
                .enqueue(new BaseResponseModelCallBack<UserInfoModel>(mView.getContext()) {
                    @Override
                    protected void onSuccess(UserInfoModel data, String SucMessage) {
                        if (data != null && mView != null) {
                            mView.readNoticeSuccess();
                        }
                    }

                    @Override
                    protected void onFinish() {
                    }

                });
    }
}
