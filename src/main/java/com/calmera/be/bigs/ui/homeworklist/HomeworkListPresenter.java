/*
 * Loads and shows the questions of one homework item for the homework-list screen. The caller
 * stores the item with setWorkListItem before subscribe; subscribe passes it to the view and
 * starts loadWorkDetail, which reads a stored flag and calls loadDetail. Both request methods
 * first log in through DataRepository, then use the login's userId and ticket for a second
 * request. That chain runs on the io scheduler and reports on the ui scheduler. Each Subscription
 * goes into one CompositeSubscription, which unsubscribe cancels.
 */
package com.calmera.be.bigs.ui.homeworklist;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.WorkInfoJson;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class HomeworkListPresenter implements HomeworkListContract.Presenter {

    /**
     * Has to be set before subscribe or loadWorkDetail, because both read it and loadWorkDetail
     * calls workId() on it.
     */
    private WorkItemStudent mWorkListItem;
    @NonNull
    private final HomeworkListContract.View mHomeworkListView;
    @NonNull
    private final DataRepository mDataRepository;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private CompositeSubscription mSubscriptions;
    private boolean mFirstLoad;

    @Inject
    public HomeworkListPresenter(DataRepository dataRepository,
                                 HomeworkListContract.View homeworkListView,
                                 @NonNull BaseSchedulerProvider schedulerProvider){
        // Preconditions.checkNotNull throws a NullPointerException with the given message when the
        // argument is null, so a missing dependency fails here at construction.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mHomeworkListView = Preconditions.checkNotNull(homeworkListView, "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        mHomeworkListView.setPresenter(this);
    }

    /**
     * Dagger calls this after the constructor through member injection, so the view is handed this
     * presenter a second time.
     */
    @Inject
    void setupListener() {
        mHomeworkListView.setPresenter(this);
    }

    public WorkItemStudent getWorkListItem() {
        return mWorkListItem;
    }

    public void setWorkListItem(WorkItemStudent workListItem) {
        mWorkListItem = workListItem;
    }


    @Override
    public void subscribe() {

        // The stored item reaches the view before its questions are requested, so the screen can
        // fill in at once.
        mHomeworkListView.onLoadWorkItem(mWorkListItem);

        loadWorkDetail(false);

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    public void loadWorkDetail(boolean forceUpdate){
        // The key is the prefix with the item's workId appended, so workId 42 reads
        // "book_homeworkdetail_api42".
        mFirstLoad = mDataRepository.getBoolean("book_homeworkdetail_api" + getWorkListItem().workId());

        // The forceUpdate argument is true when either the caller asks for it or the stored flag
        // is set, and the loading indicator is always requested.
        loadDetail(forceUpdate || mFirstLoad, true);

        // Resetting after the call keeps mFirstLoad meaningful only during this one call.
        mFirstLoad = false;
    }


    /**
     * Logs in, then turns the LoginJson into a question request for the current item and hands
     * each WorkInfoJson to the view.
     */
    public void loadDetail(boolean forceUpdate, final boolean showLoadingUI){
        if(showLoadingUI){
            mHomeworkListView.showProgressIndicator();
        }

        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<WorkInfoJson>>() {
            @Override
            public Observable<WorkInfoJson> call(LoginJson loginJson) {
                // options is local to this request, so keys from another request are never
                // sent with this one.
                Map<String, String> options = new HashMap<>();
                // Numbers are turned into strings by concatenating them with an empty string,
                // because the options map holds only strings.
                options.put("workId",""+mWorkListItem.workId());
                options.put("userId",""+loginJson.userId());
                options.put("ticket",loginJson.ticket());
                return mDataRepository.getAndSaveRemoteQuestions(options);
            }
        }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<WorkInfoJson>
                    (mHomeworkListView.getActivityContext(),mHomeworkListView,mDataRepository) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber gets the error first, and only after that is the error
                        // logged.
                        super.onError(e);
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(WorkInfoJson workInfoJson) {

                        mHomeworkListView.onLoadQuestions(workInfoJson);
                    }
                });

        // Adding the request here is what lets unsubscribe cancel it while it is in flight.
        mSubscriptions.add(subscription);
    }

    /**
     * Uses the same login-then-request chain, but calls getAndSaveRemoteWorks with only userId and
     * ticket, since the list is per user.
     */
    public void loadHomeWorkDetail(){

        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<List<WorkItemStudent>>>() {
            @Override
            public Observable<List<WorkItemStudent>> call(LoginJson loginJson) {
                // This request is per user, so its own map carries no workId from loadDetail.
                Map<String, String> options = new HashMap<>();
                options.put("userId",""+loginJson.userId());
                options.put("ticket",loginJson.ticket());
                return mDataRepository.getAndSaveRemoteWorks(options);
            }
        }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<List<WorkItemStudent>>
                    (mHomeworkListView.getActivityContext(), mHomeworkListView, mDataRepository) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(List<WorkItemStudent> workListItems) {

                    }
                });

        mSubscriptions.add(subscription);
    }


}
