/*
 * Groups the project screen's Presenter and View interfaces. The presenter adds nothing beyond
 * BasePresenter, while the view covers showing project data, errors, the offline dialog and
 * progress, plus isActive().
 */
package com.calmera.be.bigs.ui.project;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ProjectInfo;

public class ProjectContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<ProjectContract.Presenter> {

        // 设置项目信息
        void loadProject(ProjectInfo info);

        // 显示错误信息
        void showError();

        // 显示断网信息
        void showNoNetworkDialog();

        // 显示进度条显示
        void showProgressIndicator();

        boolean isActive();
    }

}
