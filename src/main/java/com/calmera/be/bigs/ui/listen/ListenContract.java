package com.calmera.be.bigs.ui.listen;

import android.net.Uri;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ListenBean;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;

import java.util.List;

/**
 * Presenter and view roles for the listen screen. ListenPresenterModule supplies the View to the
 * presenter.
 */
public class ListenContract {
    interface Presenter extends BasePresenter {
        /**
         * beginTime is the start time of the line, as passed from the adapter's speaker click.
         */
        void uploadClassProgress(List<ReadTestJson.ContentBean> readTestData, String mClassId, int beginTime);

        /**
         * Takes the current position and the total duration as long values.
         */
        void uploadTimeProcess(long currentTime, long duration);
    }

    interface View extends BaseView<Presenter> {

        void skipScore(Status o);

        void setClassId(String classId);

        void setSlave(String tag, String targetUrl);

        void onLrcReady(List<ListenBean> list);

        /**
         * Lets the presenter skip view updates once the view is no longer active.
         */
        boolean isActive();

        void showError();

        void onShowTest(ReadTestJson readTest);

        void showProgressIndicator();

        void setupUri(Uri uri);

        void onGetMedia(String tag, String content, String level);

        void retrieveExtras(int position);

        void showBuyDialog();

        void showNoNetworkDialog();

        void isNoTest();
    }
}
