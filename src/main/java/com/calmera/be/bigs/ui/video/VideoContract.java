/*
 * Defines both sides of the video screen. The presenter uploads viewing time and class progress,
 * and the view receives the video URL, subtitle data and class state, and shows dialogs.
 */
package com.calmera.be.bigs.ui.video;

import android.net.Uri;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Status;

public class VideoContract {
    interface Presenter extends BasePresenter {

        /**
         * VideoFragment passes System.currentTimeMillis() as endTime.
         */
        void uploadTimeProcess(long startTime, long endTime);

        void uploadClassProgress(String classId);

    }

    interface View extends BaseView<Presenter> {

        void onGetVedioUrl(String url, String tittle, String lrc, String filePath, boolean isAddLrc);

        void showProgressIndicator();

        boolean isActive();

        void skipScore(Status status);

        void setClassId(String classId);

        void setSlave(String slave);

        void setupUri(Uri uri);

        void showError();

        void showNoNetworkDialog();

        void showBuyDialog();
    }
}
