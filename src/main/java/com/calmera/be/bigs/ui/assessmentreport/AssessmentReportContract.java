/*
 * Defines the two sides of the assessment report screen. Presenter fetches the report info, the
 * result list, the paper info and per-question result details. View receives each result through a
 * matching setter and shows or dismisses progress around the loads. The two load errors go to
 * separate setters: setError and setResultError.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;

import java.util.List;

public class AssessmentReportContract {

    /**
     * Operations the view can trigger; results come back through the View setters and not as
     * return values.
     */
    interface Presenter extends BasePresenter {
        void getAssessmentReportInfo(String assessmentId);

        void getAssessmentReportList();

        void loadAssessmentPaperInfo();
        void loadResultInfo(String userId, int process, int level);
    }

    /**
     * The view receives its presenter through BaseView and shows whatever the presenter delivers
     * through these callbacks.
     */
    interface View extends BaseView<Presenter> {

        void setAssessmentId(String assessmentId, String title);

        void setReportInfo(AssessmentReportJson.AssessmentReport data);

        void setResultList(AssessmentResultListJson result);

        /**
         * The paper id is returned together with the paper info, which matches the paper id that
         * AssessmentDetailFragment.newInstance accepts.
         */
        void setPaperInfo(AssessmentPaperInfoJson result, String paperId);

        void dismissProgress();

        /**
         * Takes back the same process and level arguments that loadResultInfo accepts, with the
         * result's res.
         */
        void setResultInfo(List<GetresultinfoquestionListItem> getresultinfoquestionList, List<Content> questionContent, String res, int process, int level);

        /**
         * Paired with dismissProgress; msg is the text shown while a request is running.
         */
        void showProgress(String msg);

        void setError(String msg);

        /**
         * A separate failure channel from setError, so a failed result lookup can be reported
         * apart from the other loads.
         */
        void setResultError(String msg);
    }
}
