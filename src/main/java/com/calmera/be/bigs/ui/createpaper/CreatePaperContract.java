/*
 * Defines the view and presenter pair for paper creation: the presenter fetches paper info and
 * question lists and submits a new paper, while the view shows and hides progress and receives
 * each result through its setters.
 */
package com.calmera.be.bigs.ui.createpaper;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentQuestionListJson;
import com.calmera.be.bigs.bean.CreateAssessmentPaperResult;
import com.calmera.be.bigs.bean.PaperCreateInfoJson;

public class CreatePaperContract{
    /**
     * Both interfaces are package-private, so only code in this package can implement or call
     * them.
     */
    interface View extends BaseView<Presenter> {
        void showProgress();
        void dismissProgress();
        void setPaperInfoJson(PaperCreateInfoJson paperListInfoJson);
        void setPaperListJson(AssessmentQuestionListJson assessmentQuestionListJson);
        void setID(String bookID,String schoolId);
        void createAssessmentPaperResult(CreateAssessmentPaperResult createAssessmentPaperResult);
    }

    interface Presenter extends BasePresenter {
        void getPaperInfo(String set);
        void getPaperList();
        /**
         * Takes the chosen question list, the comma-joined set ids, the title and the description.
         * The outcome comes back through createAssessmentPaperResult.
         */
        void createAssessmentPaper(String questionList, String set, String title, String description);
    }
}
