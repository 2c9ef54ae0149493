/*
 * Declares the main profile screen: the presenter fetches user info, account assets, an advert
 * image, the SMS type config and a recharge report, and the view has one success callback for each
 * of the first four requests.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.AssetContractBean;
import com.brivato.football.bean.NoticeBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.UserInfoModel;

public interface MineContract {
    interface MineView extends BaseView{

        void userInfoSuccess(UserInfoModel userInfo);
        void accountSuccess(AssetContractBean assetContractBean);
        void advertImageUrlSuccess(NoticeBean noticeBean);
        void smsTypeSuccess(SystemConfigModel systemConfigModel);
    }

    interface MinePresenter extends BasePresenter {
        void requestUserInfo();
        void requestAccount();
        void requestAdvertImageUrl();
        void requestSmsType();
        void requestReportInfoRecharge();
    }
}
