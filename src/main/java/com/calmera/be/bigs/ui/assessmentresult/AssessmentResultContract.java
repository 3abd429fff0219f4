/*
 * Defines the two sides of the result screen: the View that the presenter drives, and a Presenter
 * that adds nothing to BasePresenter.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;

import java.util.List;

public interface AssessmentResultContract {

    interface View extends BaseView<Presenter> {


        void showProgressIndicator();

        void showNoNetworkDialog();

        void showError();

        void setError(String errorMsg);

        boolean isActive();


        /**
         * Receives the six values the presenter stored through setItems, in the same order.
         */
        void setResultInfo(List<GetresultinfoquestionListItem> mQuestionList, List<Content> mQuestionContent, String mRes, int mProcess, int mLevel, int type);

        void setAssessmentId(String assessmentId);

        void setStudentId(String studentId);
    }

    interface Presenter extends BasePresenter {



    }
}
