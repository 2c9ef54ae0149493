package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

/**
 * Contract for posting a bonus after a YouTube video, keyed by the task type.
 */
public interface YouTubeVideoContract {

    interface YouTubeVideoView extends BaseView {
        void BonusPostSuccess();
    }

    interface YouTubeVideoPresenter extends BasePresenter{
        void requestBonusPost(String type);
    }
}
