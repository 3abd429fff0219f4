/*
 * Declares the interfaces shared by the assessment list's presenter and view. Presenter takes
 * requests for a page of assessments, for one assessment's info and for one assessment's result
 * info. View receives the matching data objects, the error messages and the calls that show and
 * dismiss progress.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.MyAssessmentInfoJson;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;

import java.util.List;

public class StudentAssessmentListContract {

    interface Presenter extends BasePresenter {
        void getMyAssessmentList(int page);

        void getAssessmentInfo(String assessmentId);

        void loadStudentResultInfo(String assessmentId);
    }

    interface View extends BaseView<Presenter> {
        void setMyAssessmentList(StudentAssessmentListJson studentAssessmentListJson);

        void showProgress(String msg);

        void onError(String msg);

        void dismissProgress();

        void setMyAssessmentInfo(MyAssessmentInfoJson myAssessmentInfoJson, String assessmentId,String userId);

        void setResultInfo(List<GetresultinfoquestionListItem> getresultinfoquestionListItem, List<Content> blockAnswerList, String res);

        void setResultError(String msg);
    }
}
