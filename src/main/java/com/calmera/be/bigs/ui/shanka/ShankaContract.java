/*
 * Pairs the view and presenter roles for the Shanka screen. The view covers progress, list,
 * download-progress and dialog display, plus starting a content activity. The presenter adds a ZIP
 * download that takes a Handler.
 */
package com.calmera.be.bigs.ui.shanka;

import android.os.Handler;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.FlashCardJson;

import java.io.File;
import java.util.List;

public interface ShankaContract {
    interface View extends BaseView<Presenter> {
        void showProgress();

        void dismissProgress();

        void setShankaList(List<FlashCardJson.FlashCardListBean> flashCardListBeen);

        void startContentActivity(String url, File file, String fileName);

        void showNoNetworkDialog();

        boolean isActive();

        void showDownloadProgress(DownloadInfo downloadInfo);

        void dismisDownloadProgress();

        void showProgressIndicator();
    }

    interface Presenter extends BasePresenter {


        void downloadZIP(String fileUrl, String name, Handler handler);
    }
}
