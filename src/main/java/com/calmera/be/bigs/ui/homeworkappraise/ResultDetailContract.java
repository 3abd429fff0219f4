/*
 * Declares both sides of the result-detail screen: the View receives question details, loaded
 * answers, progress and navigation calls; the Presenter adds commitScore for submitting a grade.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LoadAnswerGson;

import java.util.List;

public interface ResultDetailContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();
        void onLoadQuestionDetail(String location, List<GetresultinfoquestionListItem> ans, int questionId);
        void dismissProgress();
        void onLoadAnswer(LoadAnswerGson loadAnswerGson);
        void viewFinish();
        void skipNextWork();
        void showProgress();
        void showNoNetworkDialog();
        void showError();
        void showProgressIndicator();
    }

    interface Presenter extends BasePresenter {
        /**
         * In ResultDetailPresenter, type 1 finishes the view after success; any other value moves
         * to the next work.
         */
        void commitScore(String questionid, String score, String comment, int recommend, int type);
    }
}
