/*
 * Presenter for the book screen: each request first logs in through the DataRepository, then
 * chains the remote calls that need the returned userId and ticket, and delivers results to the
 * view on the UI thread. Book loading runs login, then the index request, then the book list
 * request, reusing the shared options map and keeping userId, ticket and the index result in
 * fields along the way. Unit lists and setting the current book build a fresh map that also
 * carries bookId. Every request's subscription goes into one CompositeSubscription, so subscribe()
 * and unsubscribe() bracket the period in which the view receives results.
 */
package com.calmera.be.bigs.ui.book;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.VersionUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class BookPresenter implements BookContract.Presenter {

    /**
     * Shared by the book list requests, whose login step clears it before filling it. Other
     * requests build their own map, so keys such as bookId never leak into a book list request.
     */
    private Map<String, String> options = new HashMap<>();

    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final BookContract.View mBookView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Collects the subscription of every request started here; clear() in unsubscribe() cancels
     * pending ones but leaves the container usable, so later loads can still add to it.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Overwritten from the stored "book_list_api" flag on each loadBooks(boolean, Map) call and
     * set back to false once the request has been started.
     */
    private boolean mFirstLoad = true;
    /**
     * Set from the login response during a book load; getUnitList and setCurrentBook read userId
     * and ticket from their own login instead.
     */
    private int mUserId;
    private String mTicket;
    /**
     * Defaults to 0 until setIsTeacher is called; it is pushed to the view at the start of each
     * load.
     */
    private int mIsTeacher;
    /**
     * Kept from the index response so that onNext can hand it to the view together with the book
     * list.
     */
    private IndexJson mIndexJson;
    private int count = 0;

    /**
     * Each checkNotNull throws NullPointerException with its message if an argument is null, so a
     * bad injection fails at construction. The view gets this presenter here, and setupListener
     * repeats that call after injection.
     */
    @Inject
    public BookPresenter(@NonNull DataRepository dataRepository,
                                @NonNull BookContract.View bookView,
                                @NonNull BaseSchedulerProvider schedulerProvider) {

        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mBookView = Preconditions.checkNotNull(bookView, "bookView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();
        mBookView.setPresenter(this);

    }

    /**
     * Run by the members injector after the constructor has returned, so the view is handed the
     * fully built presenter again.
     */
    @Inject
    void setupListener() {
        mBookView.setPresenter(this);
    }

    /**
     * The stored flag is read on every call and is only set false by a successful book list, so
     * until one arrives each load is treated as forced.
     */
    @Override
    public void loadBooks(boolean forceUpdate, final Map options) {
        mBookView.setIsTeacher(mIsTeacher);
        // 简单使用boolean变量,保证使用login + 教材接口能获取一次数据
        mFirstLoad = mDataRepository.getBoolean("book_list_api");
        loadBooks(forceUpdate || mFirstLoad, true, options);
        mFirstLoad = false;
    }

    /**
     * @param showLoadingUI Pass in true to display a loading icon in the UI
     */
    public void loadBooks(boolean forceUpdate, final boolean showLoadingUI, final Map options) {
        if (showLoadingUI) {
            mBookView.showProgressIndicator();
        }

        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<IndexJson>>() {
                    @Override
                    public Observable<IndexJson> call(LoginJson loginJson) {
                        // Without this clear, a type key left over from an earlier load would also
                        // be sent with the index request.
                        options.clear();
                        mUserId = loginJson.userId();
                        mTicket = loginJson.ticket();
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        // Only the literal "Version" is replaced, so a value of "Version2.0"
                        // becomes "android_2.0"; a value without that text is sent unchanged.
                        String appVersion = VersionUtil.getVersion(BigApplication.getApplication()).replace("Version", "android_");
                        System.out.println(appVersion);
                        options.put("version",appVersion);
                        return mDataRepository.getAndSaveRemoteIndexContents(options);
                    }
                })
                .flatMap(new Func1<IndexJson, Observable<BookListJson>>() {
                    @Override
                    public Observable<BookListJson> call(IndexJson indexJson) {
                        // isTeacher of 1 gives "t" and any other value gives "s"; because it goes
                        // into the same map, the book list request also carries userId, ticket and
                        // version.
                        options.put("type", (indexJson.isTeacher() == 1) ? "t" : "s");
                        mIndexJson = indexJson;
                        return mDataRepository.getAndSaveRemoteBooks(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<BookListJson>(mBookView.getActivityContext(), mBookView, mDataRepository) {
                    // Runs after the base class's onStart and shows a progress message that onNext
                    // or onError dismisses.
                    @Override
                    public void onStart() {
                        super.onStart();
                        mBookView.showProgress("正在加载,请稍后...");
                    }

                    // Left empty because onNext and onError already dismiss the progress.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handles the error first; the progress is dismissed
                        // afterwards so it does not stay on screen.
                        super.onError(e);
                        mBookView.dismissProgress();
                    }

                    @Override
                    public void onNext(BookListJson bookListJson) {
                        // Clearing the stored flag means later calls to loadBooks(boolean, Map) no
                        // longer treat the load as forced.
                        mDataRepository.setBoolean("book_list_api", false);
                        mBookView.showBooks(bookListJson,mIndexJson);
                        mBookView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Passes the shared options field as the map, which the login step clears and refills.
     */
    @Override
    public void loadBooks(boolean forceUpdate) {
        loadBooks(forceUpdate, options);
    }

    /**
     * 加载首次数据
     */
    @Override
    public void subscribe() {
        // Starts an unforced load with the loading UI shown; the stored flag can still mark it as
        // forced.
        loadBooks(false, options);
    }

    @Override
    public void unsubscribe() {
        // Cancels requests that are still running, so their callbacks no longer reach the view,
        // while mSubscriptions can still accept new ones on the next subscribe().
        mSubscriptions.clear();
    }


    /**
     * Logs in, then fetches the units of bookId with a map holding only userId, ticket and bookId,
     * and shows progress until the result or an error arrives.
     */
    @Override
    public void getUnitList(final String bookId) {

        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<List<ClassListJson.UnitListBean>>>() {
                    @Override
                    public Observable<List<ClassListJson.UnitListBean>> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        options.put("bookId", bookId);
                        return mDataRepository.getAndSaveRemoteClasses(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<List<ClassListJson.UnitListBean>>(mBookView.getActivityContext(), mBookView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mBookView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        mBookView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBookView.dismissProgress();
                    }

                    @Override
                    public void onNext(List<ClassListJson.UnitListBean> unitListBeen) {

                        List<ClassListJson.UnitListBean.PartListBean> partList =
                                new ArrayList<>();

                        List<Integer> unitStartIndexes = new ArrayList<>();

                        // Flat position of each part across all units. unitStartIndexes records
                        // where each unit's first part lands. For example, units with 2 and 3 parts
                        // give 5 parts and [0, 2]. A unit with no parts adds no entry.
                        int index = -1;

                        for (int i = 0; i < unitListBeen.size(); i++) {
                            List<ClassListJson.UnitListBean.PartListBean> partListBeen =
                                    unitListBeen.get(i).partList();
                            for (int j = 0; j < partListBeen.size(); j++) {
                                index++;
                                partList.add(partListBeen.get(j));

                                if (j == 0) {
                                    unitStartIndexes.add(index);
                                }
                            }
                        }

                        // The view receives the units exactly as delivered, together with the
                        // requested bookId.
                        mBookView.setClassList(unitListBeen, bookId);
                        mBookView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Logs in, sends bookId as the current book, and notifies the view only when the returned
     * status text is "Success"; the filter drops any other status, so nothing reaches the view for
     * it.
     */
    @Override
    public void setCurrentBook(final String bookId) {

        // Uses fixed computation and main-thread schedulers rather than mSchedulerProvider. The
        // subscription is added to mSubscriptions, so unsubscribe() cancels it.
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<Status>>() {
            @Override
            public Observable<Status> call(LoginJson loginJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", loginJson.userId() + "");
                options.put("ticket", loginJson.ticket());
                options.put("bookId", bookId);

                return mDataRepository.setCurrentBook(options);
            }
        }).filter(new Func1<Status, Boolean>() {
            @Override
            public Boolean call(Status status) {
                return status.status().equals("Success");
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Status>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged through Timber, and the view gets no feedback.
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(Status status) {
                        if (status.status().equals("Success")) {
                            mBookView.setCurrentBookResult();
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Only stored here; the view sees the new value at the next loadBooks(boolean, Map) call.
     */
    public void setIsTeacher(int isTeacher) {
        mIsTeacher = isTeacher;
    }
}
