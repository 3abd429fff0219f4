/*
 * Pairs the message screen's presenter and view interfaces. The presenter loads the message list,
 * deletes a message by id and fetches a letter by id. The view receives those results and shows or
 * hides progress, errors and a no-network dialog.
 */
package com.calmera.be.bigs.ui.message;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.LetterInfo;
import com.calmera.be.bigs.bean.MessageJson;

public class MessageContract {
    interface Presenter extends BasePresenter {

        void deleteMsg(String messageId);

        void loadMessageJson();

        void getLetterInfo(String letterId);
    }

    interface View extends BaseView<Presenter> {

        void setLetterInfo(LetterInfo letterInfo);

        boolean isActive();

        void showError();

        void showProgressIndicator();

        void dismissProgress();

        void showMessageItem(MessageJson messageJson);

        void showLoadingProgress(String title);

        void deletMsg();

        void showNoNetworkDialog();
    }
}
