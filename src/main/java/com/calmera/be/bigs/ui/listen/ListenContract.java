/*
 * Defines the two sides of the listen screen. The presenter reports class progress and listening
 * time, and the view receives lyrics, tests, media, progress, dialogs and scores from it.
 */
package com.calmera.be.bigs.ui.listen;

import android.net.Uri;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ListenBean;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;

import java.util.List;

public class ListenContract {
    interface Presenter extends BasePresenter {
        /**
         * score is the test score, or 100 when there is no test.
         */
        void uploadClassProgress(List<ReadTestJson.ContentBean> readTestData, String classId, int score);

        /**
         * Takes the start and end times in ms.
         */
        void uploadTimeProcess(long startTime, long endTime);
    }

    /**
     * ListenActivity passes its ListenFragment to ListenPresenterModule, which the listen
     * component uses to provide this view to the presenter.
     */
    interface View extends BaseView<Presenter> {

        void skipScore(Status o);

        void setClassId(String classId);

        void setSlave(String slave, String targetUrl);

        void onLrcReady(List<ListenBean> list);

        boolean isActive();

        void showError();

        void onShowTest(ReadTestJson readTest);

        void showProgressIndicator();

        void setupUri(Uri uri);

        void onGetMedia(String url, String title, String image);

        void retrieveExtras(int position);

        void showBuyDialog();

        void showNoNetworkDialog();

        void isNoTest();
    }
}
