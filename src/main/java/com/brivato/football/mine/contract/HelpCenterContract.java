/*
 * Declares the help-center flow in two steps: the presenter first loads the list of question
 * types, then fetches one article's content by id, and the view receives the list and then the
 * single model.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineHelpCenterModel;
import com.brivato.football.bean.MineHelpCenterTypeModel;

import java.util.List;

public interface HelpCenterContract {


    interface HelpCenterPresenter extends BasePresenter {
        void requestQuest();
        /**
         * The content is looked up by the article id.
         */
        void requestQuestContent(String id);
    }

    interface HelpCenterView extends BaseView {
        void questSuccess(List<MineHelpCenterTypeModel> list);
        void questContentSuccess(MineHelpCenterModel model);
    }
}
