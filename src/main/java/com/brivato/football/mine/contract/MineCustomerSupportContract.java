/*
 * Declares customer support config loading: the presenter requests the configuration and the view
 * receives it as a list of SystemConfigModel entries.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.SystemConfigModel;

import java.util.List;

public interface MineCustomerSupportContract {
    interface MineCustomerSupportPresenter extends BasePresenter{
        void requestConfig();
    }

    interface MineCustomerSupportView extends BaseView{
        void configSuccess(List<SystemConfigModel> result);
    }
}
