/*
 * Pairs the home screen's presenter with its view. Each request method on the presenter has a
 * matching success callback on the view, which receives the fetched banners, match page, advert
 * notice, notices or group address.
 */
package com.brivato.football.home.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BannerModel;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.bean.NoticeBean;

import java.util.List;

public interface HomeContract {
    interface HomeView extends BaseView {

        void bannerSuccess(List<BannerModel> list);

        void gameListSuccess(BasePageBean<GameBean> gameBeanBasePageBean);

        void advertImageUrlSuccess(NoticeBean noticeBean);

        void noticeSuccess(BasePageBean<MineNoticeModel> model);

        void groupUrlSuccess(String cvalue);
    }

    interface HomePresenter extends BasePresenter {

        void requestBanner();
        void requestGameList();
        void requestAdvertImageUrl();
        void requestNotice();
        void requestGroupUrl();
    }

}
