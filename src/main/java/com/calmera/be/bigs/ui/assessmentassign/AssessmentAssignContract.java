/*
 * Defines the two halves of the assignment screen. The View receives paper lists, the room's
 * students, one paper's details and creation results, and shows or hides progress. The Presenter
 * takes requests to load one paper's details and to create an assessment.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.CreateAssessmentJson;
import com.calmera.be.bigs.bean.StudentListJson;

import java.util.List;

public interface AssessmentAssignContract {

    interface View extends BaseView<Presenter>
    {
         void setPaperList(List<AssessmentPaperListJson.PaperListBean> paperList);
         void setStudentList(StudentListJson studentList);
         void setPaperInfo(AssessmentPaperInfoJson paperInfo);
         void showProgress(String message);
         void dismissProgress();
         void setResult(CreateAssessmentJson paperResult);
    }

    interface Presenter extends BasePresenter
    {
        void loadAssessmentPaperInfo(String assessmentId);
        void createAssessment(String paperId, String title, String startTime, String endTime, String intro, String checkedStudentStr);
    }
}
