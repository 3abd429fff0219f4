/*
 * Pairs the screen's view and presenter interfaces. The presenter loads or deletes a paper and
 * reports back through setPaperInfo, onError or deleteSuccess on the view.
 */
package com.calmera.be.bigs.ui.paperdetail;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;

public class PaperDetailContract {

    interface View extends BaseView<Presenter> {

        void setPaperInfo(AssessmentPaperInfoJson assessmentPaperInfoJson);

        void setPaperId(String id);

        void onError(String error);

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter {

        void loadAssessmentPaperInfo();

        void deletePaper();
    }
}
