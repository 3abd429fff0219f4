/*
 * Pairs the score screen's view and presenter interfaces. The view receives the result figures and
 * the data used for navigation, while the presenter adds nothing beyond its base type.
 */
package com.calmera.be.bigs.ui.score;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.ReadTestJson;

import java.util.List;

public class ScoreContract {
    interface View extends BaseView<Presenter> {


        void showProgressIndicator();

        void showBuyDialog();

        void showError();

        void showNoNetworkDialog();

        boolean isActive();

        void setTargetUrl(String targetFile);

        void setContentBeen(List<ReadTestJson.ContentBean> contentbeen);

        void setClassId(String classId);

        /**
         * score picks the star image, and ScoreFragment parses time as milliseconds.
         */
        void showContent(String time, String present, String num, int score, String title);
    }

    interface Presenter extends BasePresenter {

    }
}
