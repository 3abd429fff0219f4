/*
 * Pairs the letter screen's view and presenter. The presenter loads the letter list and one
 * letter's details and sends a letter. It calls the view back for progress, errors, the loaded
 * data and a successful send.
 */
package com.calmera.be.bigs.ui.letter;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AvailableLetterListJson;
import com.calmera.be.bigs.bean.LetterInfo;

import java.util.List;

public interface LetterContract {
    interface View extends BaseView<Presenter> {
        void showProgressIndicator();

        void showError();

        void dismissProgress();

        void setAvaiableLetterList(List<AvailableLetterListJson.LetterListBean> letterListBeen);

        void showProgress(String s);

        void showNoNetworkDialog();

        boolean isActive();

        void setLetterInfo(LetterInfo letterInfo);

        void onSendSuccess();
    }

    interface Presenter extends BasePresenter {

        /**
         * Loads the details of the letter with this id and passes them to View.setLetterInfo when
         * the status is "Success".
         */
        void setLetterInfo(int letterId);

        void sendLetter(int letterId);
    }
}
