/*
 * Declares a notice detail lookup: the presenter requests a notice's content by id and the view
 * receives it as a MineNoticeModel.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineNoticeModel;

public interface NoticeDetailContract {

    interface NoticeDetailView extends BaseView{
        void contentSuccess(MineNoticeModel noticeModel);
    }

    interface NoticeDetailPresenter extends BasePresenter{
        void requestContent(String id);
    }
}
