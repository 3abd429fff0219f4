/*
 * Defines how the student result presenter and its view talk to each other. The view takes the
 * subject title, identifiers, loaded result info and the progress, error and no-network states;
 * the presenter adds nothing beyond BasePresenter.
 */
package com.calmera.be.bigs.ui.studentresult;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.GetResultInfoGson;

public interface StudentResultContract {
    interface View extends BaseView<Presenter> {
        void onLoadSubject(String subject);

        void showProgressIndicator();

        void onLoadResultInfo(GetResultInfoGson resultInfo);

        void showNoNetworkDialog();

        void showError();

        boolean isActive();

        void setWorkId(String value);

        void setRoomId(String value);

        void setStudentId(String value);
    }

    interface Presenter extends BasePresenter {
    }
}
