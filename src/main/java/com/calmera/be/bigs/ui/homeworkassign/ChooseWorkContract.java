/*
 * Pairs the view and presenter for choosing work: the presenter declares nothing beyond
 * BasePresenter. The view shows progress and errors and, through onLoadQuestionDetail, takes the
 * same six kinds of value that ChooseWorkActivity hands its presenter.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;

import java.util.List;

public interface ChooseWorkContract {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showProgressIndicator();

        void showProgress(String s);

        void dismissProgress();

        void showNoNetworkDialog();

        void showError();
        void onLoadQuestionDetail(List<Content> items, String location, List<BookworkinfoquestionItem> bookworkinfoquestionItems, int type, int selectposition,String paperid);

    }

    interface Presenter extends BasePresenter {

    }
}
