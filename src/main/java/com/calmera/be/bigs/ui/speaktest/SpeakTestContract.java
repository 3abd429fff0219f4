/*
 * Defines the two sides of the speak test screen. The presenter loads the test and uploads elapsed
 * time and class progress with a score. The view reports whether it is active and shows progress,
 * the test, errors and dialogs. It also receives the unzip path of the media and the session
 * details that setSlave carries.
 */
package com.calmera.be.bigs.ui.speaktest;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;

import java.util.List;

public interface SpeakTestContract {
    interface View extends BaseView<Presenter>{
        boolean isActive();

        void showProgressIndicator();

        void showTest(ReadTestJson data);

        void setTarget(String unzipPath);

        void setSlave(String slave, String userid, String bookid, String classId, String title, long startTime);

        void showError();

        void showBuyDialog();

        void skipScore(Status status);

        void showNoNetworkDialog();
    }

    interface Presenter extends BasePresenter{
        void loadSpeakTest();

        void uploadTiemProcess(long startTime, long endTime);

        void uploadClassProgress(List<ReadTestJson.ContentBean> contentBeen, String classId, int score);
    }
}
