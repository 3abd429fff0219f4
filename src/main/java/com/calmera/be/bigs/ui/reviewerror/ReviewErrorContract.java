/*
 * Declares the pairing between the review screen's view and its presenter. The view receives the
 * target folder, class id, title and questions, and shows error, test, progress or no-network
 * states.
 */
package com.calmera.be.bigs.ui.reviewerror;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ReadTestJson;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ReviewErrorContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void setTarget(String target);

        void setClassId(String mClassId);

        void setTitle(String title);

        /**
         * Gives the view the questions to show, typically for ReviewErrorAdapter.
         */
        void setContentBeen(List<ReadTestJson.ContentBean> contentBeen);

        void showError();

        void showTest();

        void showProgressIndicator();

        void showNoNetworkDialog();

    }
}
