/*
 * Drives the paper manager screen. Each load first calls login() on the repository, puts the
 * returned user id and ticket into request options for one remote fetch, and hands the result to
 * the view on the ui scheduler. subscribe() starts the user info and book loads together; the
 * paper list load runs when the view asks for a school and book pair. Every subscription goes into
 * one CompositeSubscription so unsubscribe() cancels them together. The paper list subscription is
 * also kept on its own so that a newer request can replace it.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class PaperManagerPresenter implements PaperManagerContract.Presenter {

    @NonNull
    private PaperManagerContract.View mPaperManagertView;

    @NonNull
    private DataRepository mDataRepository;

    /**
     * Holds every running load so that a single clear() can stop them all.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    @NonNull
    private BaseSchedulerProvider mSchedulerProvider;

    /**
     * The last paper list subscription, so the next loadAssessmentList call can take it out of
     * mSubscriptions; it stays null until the first call.
     */
    private Subscription mAssessmentSubscription;

    @Inject
    public PaperManagerPresenter(@NonNull DataRepository dataRepository, @NonNull PaperManagerContract.View paperManagerView,
                                 @NonNull SchedulerProvider schedulerProvider) {

        // Each dependency fails fast with a NullPointerException carrying the given message, so a
        // missing binding shows up at construction instead of at the first load.
        this.mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        this.mPaperManagertView = Preconditions.checkNotNull(paperManagerView, "HomeworkView can not be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mSubscriptions = new CompositeSubscription();

        // Registers with the view in the constructor, so the view has its presenter even when
        // member injection is not run.
        paperManagerView.setPresenter(this);
    }

    /**
     * Dagger calls this after construction through the members injector, so the view receives the
     * same presenter a second time and setPresenter has to tolerate that.
     */
    @Inject
    void setupListener() {
        mPaperManagertView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Both loads start at once; each does its own login and neither waits for the other.
        loadUserInfo();
        loadBooks();
    }


    @Override
    public void unsubscribe() {
        // clear() unsubscribes every load but leaves the composite usable, unlike unsubscribe(),
        // so a later subscribe() can add new loads to it.
        mSubscriptions.clear();
    }




    @Override
    public void loadUserInfo() {
        // login() runs first and its token feeds the user info request, so the network work forms
        // one chain that a single unsubscribe stops.
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<UserInfo>>() {
            @Override
            public Observable<UserInfo> call(LoginJson tokenJson) {
                // Each load has its own map: the loads run at once on io threads.
                Map<String, String> options = new HashMap<>();
                // String concatenation turns the user id into text for the string-only options
                // map.
                options.put("userId",""+tokenJson.userId());
                options.put("ticket",tokenJson.ticket());
                return mDataRepository.getAndSaveRemoteUserInfo(options);
            }
        }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<UserInfo>(mPaperManagertView.getActivityContext(), mPaperManagertView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left to BaseSubscriber, which was given the activity
                        // context, view and repository.
                        super.onError(e);
                    }

                    // Only the schools list of the user info reaches the view.
                    @Override
                    public void onNext(UserInfo s) {
                        //刷新列表
                        mPaperManagertView.onLoadUserInfo(s.schools);
                    }
                });
        mSubscriptions.add(subscription);
    }





    /**
     * Same login-then-fetch chain as loadUserInfo, with a type option added for the book request;
     * the result fills the view's pop list.
     */
    public void loadBooks() {
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<BookListJson>>() {
            @Override
            public Observable<BookListJson> call(LoginJson tokenJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", "" + tokenJson.userId());
                options.put("ticket", tokenJson.ticket());
                options.put("type", "t");
                return mDataRepository.getAndSaveRemoteBooks(options);
            }
        }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<BookListJson>(mPaperManagertView.getActivityContext(), mPaperManagertView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BookListJson bookListJson) {
                        //刷新列表
                        mPaperManagertView.setPopListData(bookListJson);

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadAssessmentList(final String schoolId, final String bookId) {
        // remove() also unsubscribes the old request, so its late result cannot overwrite the list
        // for the newly chosen school and book.
        if (mAssessmentSubscription != null) {
            mSubscriptions.remove(mAssessmentSubscription);
        }
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<AssessmentPaperListJson>>() {
            @Override
            public Observable<AssessmentPaperListJson> call(LoginJson tokenJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", "" + tokenJson.userId());
                options.put("ticket", tokenJson.ticket());
                // bookId and schoolId are final so the inner Func1 can read them when the login
                // result arrives; HashMap accepts them even if they are null.
                options.put("bookId", bookId);
                options.put("schoolId", schoolId);
                return mDataRepository.getAndSaveRemoteAssessmentPaperList(options);
            }
        }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<AssessmentPaperListJson>(mPaperManagertView.getActivityContext(), mPaperManagertView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The whole response object goes to the view, which decides what to show from
                    // it.
                    @Override
                    public void onNext(AssessmentPaperListJson assessmentPaperListJson) {
                        //刷新列表
                        mPaperManagertView.setPaperList(assessmentPaperListJson);

                    }
                });
        // Added so unsubscribe can cancel it. Calling this again cancels the earlier paper list
        // request first.
        mAssessmentSubscription = subscription;
        mSubscriptions.add(subscription);
    }


}
