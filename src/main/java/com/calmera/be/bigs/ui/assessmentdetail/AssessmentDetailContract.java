/*
 * Defines the two sides of the assessment detail screen: the presenter takes answer submissions,
 * and the view shows question data, progress, errors and the end of the screen.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;

import java.util.List;

public interface AssessmentDetailContract {
    interface Presenter extends BasePresenter {
        /**
         * isComplete is 1 for a final submission, which the presenter answers with a message and a
         * toast; the same value comes back through AFinish on success.
         */
        void submitAns(String answer, String time, int isComplete);
    }

    interface View extends BaseView<Presenter> {

        void onLoadQuestionDetail(List<GetresultinfoquestionListItem> questionListItems,
                                  List<Content> contents, String res, long countDown, String assessmentId, String userId);

        void dismissProgress();

        void showError();

        boolean isActive();

        void showProgress(String message);

        void showNoNetworkDialog();

        void AFinish(int isComplete);

        void showProgressIndicator();

        void onError(String message);
    }
}
