/*
 * The view side covers progress, errors, a no-network dialog, one student's details and the list
 * with its selected position; the presenter side adds only loading one student's info, with a
 * refresh flag.
 */
package com.calmera.be.bigs.ui.student;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListItem;

import java.util.List;

/**
 * specifies the contract between the view and the presenter
 */
public interface StudentContract {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showError();

        void showProgressIndicator();

        void showStudentInfo(StudentInfo studentInfo);

        void showNoNetworkDialog();

        void setStudentList(List<StudentListItem> listItems, int index, String className);
    }

    interface Presenter extends BasePresenter {

        void loadStudentInfo(boolean refresh, StudentListItem studentListItem);
    }
}
