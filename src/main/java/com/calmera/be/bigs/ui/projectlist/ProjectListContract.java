/*
 * Pairs the project list screen's view and presenter. The view shows a fetched list, an empty
 * state, progress, errors and a no-network dialog, and it receives the type and student id.
 */
package com.calmera.be.bigs.ui.projectlist;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ProjectListJson;

public class ProjectListContract {

    interface View extends BaseView<Presenter> {
        void loadProjcetList(ProjectListJson list);
        void setType(String type);
        void setStudentId(String id);
        void loadNull();

        boolean isActive();

        void showProgressIndicator();

        void showError();

        void showNoNetworkDialog();

    }

    interface Presenter extends BasePresenter {


    }

}
