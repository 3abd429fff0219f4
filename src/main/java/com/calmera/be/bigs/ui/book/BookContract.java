/*
 * Pairs the presenter and view interfaces of the book screen. The presenter loads books,
 * optionally forcing a refresh or passing a map of parameters, sets the current book and fetches a
 * book's unit list. The view shows the book list together with its IndexJson, handles progress,
 * purchase, network and error dialogs, and receives the class list for a given book id.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.IndexJson;

import java.util.List;
import java.util.Map;

public interface BookContract {
    interface Presenter extends BasePresenter {
        void setCurrentBook(String bookId);

        void loadBooks(boolean forceUpdate);

        void loadBooks(boolean forceUpdate, Map dataMap);

        void getUnitList(String bookId);
    }

    interface View extends BaseView<Presenter> {

        boolean isActive();

        void showProgressIndicator();

        void showBuyDialog();

        void setIsTeacher(int type);

        void setCurrentBookResult();

        void showProgress(String message);

        void setClassList(List<ClassListJson.UnitListBean> unitList, String bookId);

        void dismissProgress();

        void showNoNetworkDialog();

        void showError();

        void showBooks(BookListJson bookList, IndexJson mIndexJson);
    }
}
