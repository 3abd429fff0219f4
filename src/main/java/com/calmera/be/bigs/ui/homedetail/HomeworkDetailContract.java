package com.calmera.be.bigs.ui.homedetail;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.LoadworkJson;
import com.lzy.imagepicker.bean.ImageItem;

/**
 * Pairs the View and Presenter of the homework detail screen. The View receives its Presenter
 * through BaseView.
 */
public interface HomeworkDetailContract {
    public interface View extends BaseView<Presenter> {
        void AFinish();

        boolean isActive();

        void showNoNetworkDialog();

        void showProgressIndicator();

        void showError();

        void onLoadQuestionDetail(LoadworkJson work, int position, String userId);

        void dismissProgress();

        void showProgress();

        void setWorkId(String workId);

        /**
         * Called back with an uploaded image's local path, its URL, the group position and the
         * sub-question index.
         */
        void setImageUrl(String path, String imgUrl, int position, int index);

        void uploadImageError(ImageItem item);

    }


    public interface Presenter extends BasePresenter {

        /**
         * The Presenter adds two calls to BasePresenter: uploading one picked image and submitting
         * the answers with the elapsed time.
         */
        void uploadWorkImage(ImageItem it, int qid, int pos ,int index);

        void submitAns(String answer, String time);
    }
}
