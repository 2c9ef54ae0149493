/*
 * Declares the settings screen: the presenter logs out and checks the app version, and the view is
 * told of the logout and given the VersionModel.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.VersionModel;

public interface SettingContract {

    interface SettingPresenter extends BasePresenter{
        void requestLoginOut();
        void requestVersion();
    }
    interface SettingView extends BaseView{
        void loginOutSuccess();
        void versionSuccess(VersionModel versionModel);
    }

}
