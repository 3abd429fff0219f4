package com.calmera.be.bigs.ui.speak;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.SpeakContentWrapper;
import com.calmera.be.bigs.bean.SpeakJson;
import com.calmera.be.bigs.bean.Status;

import java.util.List;

/**
 * Contract between the speak view and its presenter.
 */

public interface SpeakContract {

    /**
     * The presenter reports results back through these methods. isActive lets callers check
     * whether the view can still take updates.
     */
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showProgress();

        void dismissProgress();

        void showError();

        /**
         * targetUrl travels with the content so the view can keep it alongside what it shows.
         */
        void showContent(SpeakJson speakJson, String targetUrl);

        void setSlave(String slave, final String userId, String bookId, final String classId);

        void setTarget(String targetUrl);

        void skipTestActivity(SpeakJson speakJson);

        void skipScore(Status status);

        void showFinalList(List<SpeakContentWrapper> finalList);

        void showBuyDialog();

        void showPictures(List<String> pictures);

        void showProgressIndicator();

        void showNoNetworkDialog();
    }

    /**
     * Everything a view can ask of its presenter. The lifecycle entry points come from
     * BasePresenter.
     */
    interface Presenter extends BasePresenter {

        void uploadTimeProcess(long startTime, long endTime);

        /**
         * The content list, class id and score are passed in together for one upload.
         */
        void uploadClassProgress(List<ReadTestJson.ContentBean> contentBeanList, String classId, int score);

        void loadSpeaks();

        void isTest(String filePath);

        void initManager(SpeakJson speakJson);


    }

}
