/*
 * Pairs the presenter and view interfaces of the reading screen. The presenter uploads study time
 * and test results. The view renders what the presenter supplies: the class entry, lesson content
 * and test, dialogs for no network, purchase or errors, and at the end the score status.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;

import java.util.List;

public class ReadContract {
    /**
     * presenter
     */
    interface Presenter extends BasePresenter {
        /**
         * Both timestamps are plain long values; their unit and clock come from the caller.
         */
        void uploadTimeProcess(long startTime,long endTime);
        /**
         * Sends the answer list for the given source id, together with the score passed in scroe.
         */
        void uploadClassProgress(List<ReadTestJson.ContentBean> answers,String sourceId,int scroe);
    }
    /**
     * view
     */
    interface View extends BaseView<Presenter> {
        boolean isActive();
        void showProgressIndicator();
        void showNoNetworkDialog();
        void showBuyDialog();
        void showError();
        void bindData(ClassListJson.UnitListBean.PartListBean.ClassListBean mClassListBean,String targetUrl);
        void showContent(ReadJson mReadJson);
        void showTest(ReadTestJson mReadTestJson);
        void skipScore(Status mStatusBean);
        void setClassId(String classId);
        void setSlave(String slave);

    }
}
