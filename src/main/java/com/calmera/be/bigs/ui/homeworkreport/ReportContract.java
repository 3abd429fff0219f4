/*
 * Contract between the report screen's view and its presenter. The presenter's load methods fetch
 * room result lists, book and room work info, work reports and zips, and the view takes each
 * result through a matching onLoad callback. The view also takes progress, no-network and error
 * feedback.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;

public interface ReportContract {
    interface View extends BaseView<Presenter> {
        /**
         * Takes the work id together with its name, the same pair ReportActivity hands to the
         * presenter's setWorkid.
         */
        void setWorkName(String  workId, String workName);
        void setWorkInfo(String  workId);
        void onLoadRoomResultList(GetResultListJson getResultListJson);
        void onLoadBookWorkInfo(GetBookWorkInfoJson getBookWorkInfoJson);
        void onLoadRoomWorkInfo(GetRoomWorkInfoJson getRoomWorkInfoJson);
        void onLoadWorkReport(GetWorkReportJson getWorkReportJson);
        void showProgress(String progress);
        void dismissProgress();
        void showProgressIndicator();
        void showNoNetworkDialog();
        void showError();
        boolean isActive();
    }

    interface Presenter extends BasePresenter {
        void loadZip(String path);
        void loadRoomResultList(boolean force);
        void loadBookWorkInfo();
        void loadRoomWorkInfo(boolean force);
        void loadWorkReport(boolean force);
    }

}
