/*
 * Pairs the homework list view with its presenter. The view receives a work item and its question
 * data and reports whether it is active, while the presenter adds nothing beyond BasePresenter.
 */
package com.calmera.be.bigs.ui.homeworklist;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.WorkInfoJson;
import com.calmera.be.bigs.bean.WorkItemStudent;

public interface HomeworkListContract {
    interface View extends BaseView<Presenter> {
        void showProgressIndicator();
        void showError();

        void showNoNetworkDialog();

        boolean isActive();

        void onLoadWorkItem(WorkItemStudent worklistitem);

        void onLoadQuestions(WorkInfoJson workInfoJson);
    }

    interface Presenter extends BasePresenter {


    }

}
