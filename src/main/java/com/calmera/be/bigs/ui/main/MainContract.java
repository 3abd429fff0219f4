/*
 * Pairs the main screen's view and presenter. The presenter declares index, schedule, version, APK
 * download and logout requests, and the view declares the matching result, dialog, progress, error
 * and install callbacks. isActive lets a caller check the view before updating it.
 */
package com.calmera.be.bigs.ui.main;

import android.os.Handler;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.ScheduleInfo;
import com.calmera.be.bigs.bean.VersionInfo;

import java.io.File;

public interface MainContract {
    interface View extends BaseView<Presenter> {
        boolean isActive();

        void loadBook(IndexJson index);

        void loadSchedule(ScheduleInfo schedule);

        void showLoginDialog();

        void showUpdate(VersionInfo version);

        void dismissDialog(int typeId);

        void showDownloadProgress(DownloadInfo downloadInfo);

        void showError();

        void installApk(File file);

        void setIsFirst(boolean isFirst);

        void showNoNetworkDialog();
    }

    interface Presenter extends BasePresenter {
        void getIndex();

        /**
         * The caller supplies the Handler along with the download URL and the APK name.
         */
        void downloadAPK(final String url, String apkName, final Handler handler);

        void getVersionInfo();

        void getCourseSchedule();

        void logout();
    }
}
