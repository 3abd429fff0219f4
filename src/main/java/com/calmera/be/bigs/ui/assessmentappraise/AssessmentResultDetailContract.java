/*
 * Defines the view and presenter interfaces that the fragment and presenter implement to talk to
 * each other. The view gets progress, error, network-dialog, navigation and finish callbacks, and
 * the presenter adds nothing to BasePresenter.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;

import java.util.List;

public interface AssessmentResultDetailContract {
    interface View extends BaseView<Presenter> {

        void skipNextWork();

        boolean isActive();

        void viewFinish();

        void showNoNetworkDialog();

        void showProgress();

        void showError();

        void showProgressIndicator();

        void dismissProgress();

        /**
         * Receives the same location, answer items, question id and contents that the activity
         * handed to the presenter.
         */
        void onLoadQuestionDetail(String location, List<GetresultinfoquestionListItem> mGetresultinfoquestionListItems, int questionId, List<Content> contents);
    }
    interface Presenter extends BasePresenter {
    }
}
