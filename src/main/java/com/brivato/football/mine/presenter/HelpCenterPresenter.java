/*
 * Backs the help center screen in two steps. requestQuest loads the list of help categories, and
 * requestQuestContent loads one entry by id. Each request is registered with HelpCenterActivity
 * and shows its loading dialog. On a non-null body it calls the matching success method, and it
 * closes the dialog in onFinish whatever the outcome.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.MineHelpCenterModel;
import com.brivato.football.bean.MineHelpCenterTypeModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.HelpCenterActivity;
import com.brivato.football.mine.contract.HelpCenterContract;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HelpCenterPresenter implements HelpCenterContract.HelpCenterPresenter {
    private HelpCenterActivity mView;

    public HelpCenterPresenter(HelpCenterActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestQuest() {
        // The map stays empty, so the category request carries no parameters and no token.
        Map<String, String> params = new HashMap<>();
        Call<BaseBean<List<MineHelpCenterTypeModel>>> helpCenterPage = RetrofitUtils.createApi(ApiConstants.class).getHelpCenterPage("630106", StringUtils.getRequestJsonString(params));
        mView.addCall(helpCenterPage);
        mView.showLoadingDialog();
        helpCenterPage.enqueue(new BaseResponseModelCallBack<List<MineHelpCenterTypeModel>>(mView) {
            @Override
            protected void onSuccess(List<MineHelpCenterTypeModel> data, String SucMessage) {
                // An empty category list still reaches questSuccess, since only a null body is
                // filtered out.
                if (data != null && mView != null) {
                    mView.questSuccess(data);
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
    public void requestQuestContent(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Call<BaseBean<MineHelpCenterModel>> helpCenter = RetrofitUtils.createApi(ApiConstants.class).getHelpCenter("630103", StringUtils.getRequestJsonString(params));
        mView.addCall(helpCenter);
        mView.showLoadingDialog();
        helpCenter.enqueue(new BaseResponseModelCallBack<MineHelpCenterModel>(mView) {
            @Override
            protected void onSuccess(MineHelpCenterModel data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.questContentSuccess(data);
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
