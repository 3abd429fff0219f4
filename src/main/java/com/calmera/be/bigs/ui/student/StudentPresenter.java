/*
 * Loads and shows details for one student out of a list. The activity first stores the list,
 * selected index and class name with setListItems; subscribe then hands these to the view and
 * loads the student at the stored index. Each load logs in through the repository, fetches that
 * student's info with the returned user id and ticket, and shows it on the UI thread. All requests
 * are held in one CompositeSubscription, which unsubscribe cancels.
 */
package com.calmera.be.bigs.ui.student;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListItem;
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

public class StudentPresenter implements StudentContract.Presenter {
    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final StudentContract.View mStudentView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * The view gets setPresenter here and again from setupListener once injection runs, so it sees
     * this presenter twice.
     */
    @Inject
    public StudentPresenter(DataRepository dataRepository, StudentContract.View studentView, @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mStudentView = Preconditions.checkNotNull(studentView, "TeacherView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();

        mStudentView.setPresenter(this);
    }

    @Inject
    void setupListener() {
        mStudentView.setPresenter(this);
    }

    private boolean mFirstLoad;

    private List<StudentListItem> mListItems;

    int mIndex;
    String mClassName;

    @Override
    public void subscribe() {
        // Requires setListItems first: a null list throws here, and mIndex must be a valid index
        // for get().
        mStudentView.setStudentList(getListItems(), getIndex(), mClassName);
        loadStudentInfo(false, getListItems().get(getIndex()));
    }

    @Override
    public void loadStudentInfo(boolean forceUpdate, StudentListItem studentListItem) {
        // The student loaded last is the one shown again on the next subscribe.
        mIndex = mListItems.indexOf(studentListItem);
        // studentListItem is expected to be in mListItems: indexOf matches by equals, and an
        // absent item gives -1, which the next subscribe passes to get, where it throws.
        loadStudentInfo(forceUpdate, true, studentListItem);
        mFirstLoad = false;
    }


    /**
     * Stores the list reference as given, without copying; it must be called before subscribe.
     */
    public void setListItems(List<StudentListItem> listItems, int index, String className) {
        mListItems = listItems;
        mIndex = index;
        mClassName = className;
    }

    public int getIndex() {
        return mIndex;
    }

    public List<StudentListItem> getListItems() {
        return mListItems;
    }

    /**
     * Runs login on the io scheduler, then switches to the ui scheduler so that onNext can update
     * the view; errors go to BaseSubscriber.onError.
     */
    public void loadStudentInfo(boolean forceUpdate, boolean showLoadingUI, final StudentListItem studentListItem) {
        if (showLoadingUI) {
            mStudentView.showProgressIndicator();
        }
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<StudentInfo>>() {
            @Override
            public Observable<StudentInfo> call(LoginJson loginJson) {
                // The request map carries the logged-in user id and ticket, the chosen student's
                // user id and a fixed type of "t"; the ids are turned into strings by
                // concatenation.
                Map<String, String> options = new HashMap<>();
                options.put ("userId", loginJson.userId() + "");
                options.put ("studentId", studentListItem.userId() + "");
                options.put ("type", "t");
                options.put ("ticket", loginJson.ticket());
                return mDataRepository.getAndSaveRemoteStudentInfo(options);
            }
        }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<StudentInfo>(mStudentView.getActivityContext(), mStudentView, mDataRepository) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(StudentInfo studentInfo) {
                        mStudentView.showStudentInfo(studentInfo);
                    }
                });

        // clear in unsubscribe cancels these and leaves the composite usable, so a later subscribe
        // can add new loads.
        mSubscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
