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
         * testId travels with the content so the view can keep it alongside what it shows.
         */
        void showContent(SpeakJson speakJson, String testId);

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

        void uploadTimeProcess(long current, long total);

        /**
         * The content list, base URL and language level are passed in together for one upload.
         */
        void uploadClassProgress(List<ReadTestJson.ContentBean> readTestJson, String baseUrl, int languageLevel);

        void loadSpeaks();

        void isTest(String title);

        void initManager(SpeakJson speakJson);


    }

}
