/*
 * Pairs the detail screen's view and presenter interfaces. The presenter hands the chosen message
 * and the loaded recommended work to the view, which also offers progress, error and no-network
 * feedback and reports whether it is active.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.RecommendWorkJson;

public class RecommedDetailContract {

    interface View extends BaseView<Presenter> {

        void setMessageBean(MessageJson.MessagesBean messageBean);

        boolean isActive();

        void showNoNetworkDialog();

        void showProgressIndicator();

        void showError();

        void showRecommendWork(RecommendWorkJson recommendWorkJson);
    }

    interface Presenter extends BasePresenter {


    }

}
