/*
 * Declares the paired view and presenter interfaces for the picture screen. View methods receive
 * content, the class bean with its URL, the class id and a status; presenter methods take progress
 * to upload. Both interfaces are package-private, so only classes in this package can implement
 * them.
 */
package com.calmera.be.bigs.ui.picture;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ClassListJson.UnitListBean.PartListBean.ClassListBean;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.Status;

public class PictureContract {
    interface View extends BaseView<Presenter>{
        void showContent(ReadJson readjson);

        void setSlave(String slave);

        void bindData(ClassListBean classListBean, String targetUrl);

        void setClassId(String classId);

        void skipScore(Status status);
    }
    interface Presenter extends BasePresenter{

        void uploadClassProgress(String classId);

        /**
         * The fragment passes millisecond timestamps here, with the end time taken from
         * System.currentTimeMillis().
         */
        void uploadTimeProcess(long startTime, long endTime);
    }
}
