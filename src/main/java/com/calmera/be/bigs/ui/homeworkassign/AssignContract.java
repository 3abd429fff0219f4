/*
 * Pairs the view and presenter for assigning homework: the presenter loads a book's work list and
 * one work's info, downloads a file and creates a work. Results come back through the view's
 * onLoad, onCheckWork and onSendSuccess callbacks, alongside progress and error display.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetBookWorkListJson;

public interface AssignContract {

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showProgressIndicator();

        void showProgress(String s);

        void dismissProgress();

        void showNoNetworkDialog();

        void showError();

        void setBackPosition(int backPosition);

        void onLoadBookWorkInfo(GetBookWorkInfoJson getBookWorkInfoJson);

        void onLoadBookWorkList(GetBookWorkListJson getBookWorkListJson);

        /**
         * Receives the string emitted by the download, not the file argument that was requested.
         */
        void onCheckWork(String file);

        void onSendSuccess();

    }

    interface Presenter extends BasePresenter {

        void loadBookWorkList(boolean forceUpdate);
        void loadBookWorkInfo(boolean forceUpdate,String workid);
        void loadZip(String file);
        void createWork(String workid,String endtime,String description,String questionlist);

    }
}
