/*
 * Pairs the view and presenter interfaces of the paper manager screen. The presenter loads the
 * user's schools and assessment lists for a school and book, and passes the results back through
 * the view's callbacks for school data, the paper list and the book pop-up list.
 */
package com.calmera.be.bigs.ui.papermanager;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.UserInfo;

import java.util.List;

public class PaperManagerContract {
    interface View extends BaseView<Presenter>{

        void onLoadUserInfo(List<UserInfo.SchoolsBean> userInfo);

        void setPaperList(AssessmentPaperListJson data);

        void setPopListData(BookListJson data);
    }
    interface Presenter extends BasePresenter{

        void loadUserInfo();
        void loadAssessmentList(String schoolId, String bookId);
    }
}
