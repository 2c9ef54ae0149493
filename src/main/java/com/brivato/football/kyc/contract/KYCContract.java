/*
 * Defines the callbacks between the identity-verification screen and its presenter: image upload
 * and info submission requests, with success or error reports tagged by image type.
 */
package com.brivato.football.kyc.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

public interface KYCContract {
    interface KYCView extends BaseView {
        void photoSuccess(String path,String localPath,String type);
        void photoOnError(String msg,String localPath,String type);
        void uploadInfoSuccess();
    }

    interface KYCPresenter extends BasePresenter {
        void requestPhoto(String path,String type);
        void requestInfo(String realName, String idNo, String frontImage, String backImage);
    }
}
