/*
 * Loads the student's homework by logging in through DataRepository and then fetching the works
 * with the returned user id and ticket, and delivers the list to the view on the UI thread. Its
 * subscription is held in a CompositeSubscription, which subscribe and unsubscribe open and close
 * in step with the view's resume and pause. The presenter registers itself with the view when it
 * is constructed, and again when Dagger injects its members.
 */
package com.calmera.be.bigs.ui.homework;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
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

public class HomeworkPresenter  implements HomeworkContract.Presenter{
    @NonNull
    private final DataRepository mDataRepository;
    @NonNull
    private final HomeworkContract.View mHomeworkView;
    private boolean mFirstLoad;
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Registering with the view here means the view has its presenter as soon as the factory
     * builds this object, before member injection runs.
     */
    @Inject
    public HomeworkPresenter(DataRepository dataRepository, HomeworkContract.View homeworkView, @NonNull BaseSchedulerProvider schedulerProvider) {
        this.mDataRepository = Preconditions.checkNotNull(dataRepository,"dataRepository can not be null");
        this.mHomeworkView = Preconditions.checkNotNull(homeworkView,"HomeworkView can not be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider,"schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        mHomeworkView.setPresenter(this);

    }
    /**
     * Dagger calls this method after construction, so setPresenter runs a second time with the
     * same instance.
     */
    @Inject
    void setupListener() {



        mHomeworkView.setPresenter(this);


    }
    @Override
    public void subscribe() {
        loadWorks(false);

    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes the running load but leaves the composite usable, so the next
        // subscribe can add a new subscription; calling unsubscribe on the composite would instead
        // make later adds unsubscribe at once.
        mSubscriptions.clear();
    }
    /**
     * Request parameters shared across loads; they are cleared and refilled from each login
     * result, so only userId and ticket are sent.
     */
    private Map<String, String> options = new HashMap<>();

    @Override
    public void loadWorks(boolean forceUpdate) {

        loadWorks(forceUpdate || mFirstLoad, true);
        mFirstLoad = false;
    }
    public void loadWorks(boolean forceUpdate, final boolean showLoadingUI) {
        if (showLoadingUI) {
            mHomeworkView.showProgressIndicator();
        }
        // The work request depends on the login result, so flatMap starts it only after login
        // emits. The whole chain runs on the io scheduler, and results are observed on the ui
        // scheduler, where views can be touched.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<List<WorkItemStudent>>>() {
                    @Override
                    public Observable<List<WorkItemStudent>> call(LoginJson loginJson) {
                        options.clear();
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());

                        return mDataRepository.getAndSaveRemoteWorks(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
            .subscribeOn(mSchedulerProvider.io())
            .subscribe(new BaseSubscriber<List<WorkItemStudent>>(mHomeworkView.getActivityContext(), mHomeworkView, mDataRepository) {

                @Override
                public void onCompleted() {

                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Timber.e(e.toString());
                }

                @Override
                public void onNext(List<WorkItemStudent> workListItems) {
                    // A successful result sets the stored flag book_homework_api to false before
                    // the view receives the list.
                    mDataRepository.setBoolean("book_homework_api", false);
                    mHomeworkView.onLoadWorks(workListItems);
                }
            });

        // Kept in mSubscriptions in place of the subscription from an earlier load.
        mSubscriptions.clear();
        mSubscriptions.add(subscription);
    }
}
