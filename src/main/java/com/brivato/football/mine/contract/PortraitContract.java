/*
 * Declares uploading a profile photo string and reporting it back on success.
 */
package com.brivato.football.mine.contract;

public interface PortraitContract {
    interface PortraitView{
        void updateUserPhotoSuccess(String photo);
    }

    interface PortraitPresenter {
        void updateUserPhoto(String photo);
    }
}
