/*
 * Pairs the gallery screen's view and presenter interfaces, each typed to the other through
 * BaseView and BasePresenter. The presenter loads the gallery, downloads a ZIP for a class given
 * its URL, name, id and bean, and returns getPreFile for a class id. The view answers with
 * download and load progress, error and no-network dialogs, the class and unit lists, and opening
 * content from an HTML file with its class bean.
 */
package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.DownloadInfo;

import java.io.File;
import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface GalleryContract {

    interface View extends BaseView<Presenter> {

        void startContentActivity(File HtmlFile, ClassListJson.UnitListBean.PartListBean.ClassListBean bean);

        void showDownloadProgress(DownloadInfo downloadInfo);

        void showLoadProgress(String mess);

        void dismissLoadProgress();

        void dismisDownloadProgress();

        void showProgressIndicator();

        void showNoNetworkDialog();

        void showError();

        void showClasses(List<ClassListJson.UnitListBean.PartListBean> list, String grade, String unit, int Unitindex, int partindex);

        boolean isActive();

        void back();
        void setClassList(List<ClassListJson.UnitListBean> list,List<Integer> PrePages);
    }

    interface Presenter extends BasePresenter {

        void downloadZIP(String downloadURL, String zipName, String classId, ClassListJson.UnitListBean.PartListBean.ClassListBean bean);


        String getPreFile(String classId);

        void loadGallery(boolean forceUpdate);
    }

}
