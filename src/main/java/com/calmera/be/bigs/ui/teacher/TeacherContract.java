/*
 * Defines the contract between the teacher screen's view and its presenter. The presenter loads
 * rooms, students, work, assessments and sent letters, and the view receives each result through
 * its matching show or set method, along with progress, error and no-network feedback.
 */
package com.calmera.be.bigs.ui.teacher;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentListJson;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.SentLetterListJson;
import com.calmera.be.bigs.bean.StudentListJson;

import java.util.List;

public interface TeacherContract {
    interface View extends BaseView<Presenter> {
        void showProgress(String msg);

        void dismissProgress();

        void setError(String error);

        void showError();

        void showProgressIndicator();

        void showNoNetworkDialog();

        boolean isActive();

        void showLeftList(RoomListJson roomListJson);

        void showStudnetList(StudentListJson studentListJson);

        /**
         * The room id is passed back alongside the work list, so the view knows which room the
         * list belongs to.
         */
        void showWorkList(RoomWorkList roomWorkList, String roomId);

        void setAssessmentList(List<AssessmentListJson.AssessmentListBean> mAssessmentList);

        void showSentLetterList(List<SentLetterListJson.LetterListBean> letterListBeen);
    }

    interface Presenter extends BasePresenter {
        void loadRoomList(boolean forceUpdate);

        void loadStudentList(String roomId, boolean forceUpdate);

        void loadWorkList(String roomId, boolean forceUpdate);

        void getAssessmentList(String roomId);

        /**
         * Sent letters are requested by both a room id and a book id, while the other loads need
         * only the room.
         */
        void getSentLetterList(String roomId, String bookId);
    }
}
