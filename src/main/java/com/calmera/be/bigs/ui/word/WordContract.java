/*
 * Groups the view and presenter interfaces for the word screen. WordPresenterModule supplies the
 * View side to the presenter when DaggerWordComponent builds it.
 */
package com.calmera.be.bigs.ui.word;

import android.app.Activity;
import android.net.Uri;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.WordJson;

import java.util.List;

public class WordContract {

    /**
     * Besides showing words, the view handles error, purchase and no-network dialogs, takes a Uri,
     * and moves on to a score screen with a Status.
     */
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void showError();

        void showBuyDialog();

        void showNoNetworkDialog();

        void setupUri(Uri uri);

        void showProgressIndicator();

        /**
         * Receives the whole word list at once, along with the target URL and title.
         */
        void showWord(List<WordJson.ContentBean> words, String targeturl, String title);

        void skipScore(Status status);

        void setSlave(String slave);

        void setClassId(String classId);

        @Override
        Activity getActivityContext();

    }

    interface Presenter extends BasePresenter {

        /**
         * The presenter's only extra operation reports class progress, given as a string.
         */
        void uploadClassProgress(String progress);
    }


}
