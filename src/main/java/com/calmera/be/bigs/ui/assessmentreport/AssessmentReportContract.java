package com.calmera.be.bigs.ui.assessmentreport;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;

import java.util.List;

/**
 * Groups the presenter and view interfaces for the report screen; both are package-private, so
 * implementations must sit in this package.
 */
public class AssessmentReportContract {

    interface Presenter extends BasePresenter {
        void getAssessmentReportInfo(String type);

        void getAssessmentReportList();

        void loadAssessmentPaperInfo();
        void loadResultInfo(String useId, int type, int paperIndex);
    }

    interface View extends BaseView<Presenter> {

        void setAssessmentId(String reportId, String title);

        void setReportInfo(AssessmentReportJson.AssessmentReport data);

        void setResultList(AssessmentResultListJson result);

        void setPaperInfo(AssessmentPaperInfoJson result, String paperTitle);

        void dismissProgress();

        /**
         * Takes back the same useId, type and paperIndex arguments that loadResultInfo accepts.
         */
        void setResultInfo(List<GetresultinfoquestionListItem> getresultinfoquestionList, List<Content> questionContent, String useId, int type, int paperIndex);

        void showProgress(String msg);

        void setError(String msg);

        void setResultError(String msg);
    }
}
