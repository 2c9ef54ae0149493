/*
 * Declares the login password change: the presenter sends the old and new passwords, and the view
 * receives the IsSuccessModes result of the change.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.IsSuccessModes;

public interface ModifyLoginContract {

    interface ModifyLoginPresenter extends BasePresenter{
        void requestModifyPassword(String oldLoginPwd, String newLoginPwd);
    }

    interface ModifyLoginView extends BaseView{
        void modifyPasswordSuccess(IsSuccessModes isSuccessModes);
    }
}
