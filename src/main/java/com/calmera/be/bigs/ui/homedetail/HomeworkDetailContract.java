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

        void onLoadQuestionDetail(LoadworkJson work, int type, String imgUrl);

        void dismissProgress();

        void showProgress();

        void setWorkId(String workId);

        /**
         * Called back with an uploaded image's URL, its question id, type and progress.
         */
        void setImageUrl(String imgUrl, String qid, int type, int progress);

        void uploadImageError(ImageItem item);

    }


    public interface Presenter extends BasePresenter {

        /**
         * The Presenter adds two calls to BasePresenter: uploading one picked image and submitting
         * answer images for a work id.
         */
        void uploadWorkImage(ImageItem it, int qid, int pos ,int type);

        void submitAns(String workId, String ansImgs);
    }
}
