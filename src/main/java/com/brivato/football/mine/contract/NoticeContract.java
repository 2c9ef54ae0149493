/*
 * Declares notice view and presenter types that add nothing to their base interfaces.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

public interface NoticeContract {

    interface NoticePresenter extends BasePresenter{

    }

    interface NoticeView extends BaseView{

    }
}
