/*
 * Pairs the homework screen's view with its presenter. The view shows loaded works, progress, a
 * no-network dialog and errors. The presenter loads works and can be told to force an update.
 */
package com.calmera.be.bigs.ui.homework;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.WorkItemStudent;

import java.util.List;

public interface HomeworkContract {
    interface View extends BaseView<Presenter>{
        void onLoadWorks(List<WorkItemStudent> workItems);

        boolean isActive();

        void showProgressIndicator();

        void showNoNetworkDialog();

        void showError();
    }


    interface Presenter extends BasePresenter{
        void loadWorks(boolean forceUpdate);


    }


}
