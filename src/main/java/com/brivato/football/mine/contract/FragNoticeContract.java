/*
 * Declares a paged notice list: the presenter fetches a page filtered by type and code and marks a
 * notice read by id, and the view receives the page wrapper or a read confirmation.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineNoticeModel;

public interface FragNoticeContract {

    interface FragNoticePresenter extends BasePresenter{
        void requestNotice(int page, String type ,String code);
        void requestReadNotice(String id);
    }

    interface FragNoticeView extends BaseView{
        void noticeSuccess(BasePageBean<MineNoticeModel> noticeModels);
        void readNoticeSuccess();
    }
}
