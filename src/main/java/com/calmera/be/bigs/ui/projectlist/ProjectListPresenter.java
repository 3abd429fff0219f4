/*
 * Loads the project list for the screen. Each request first logs in through the repository, then
 * uses the returned user id and ticket to fetch the list, and hands the result to the view.
 * setType and setStudentId must be called before subscribe, which forwards both values to the view
 * and starts the request. Every request's subscription goes into one CompositeSubscription, which
 * unsubscribe clears.
 */
package com.calmera.be.bigs.ui.projectlist;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.ProjectListJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class ProjectListPresenter implements ProjectListContract.Presenter {
    @NonNull
    private DataRepository mDataRepository;
    @NonNull
    private ProjectListContract.View mProjectListView;
    private BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private CompositeSubscription mSubscriptions;

    private String mType;
    private String mStudentId;


    /**
     * Each argument is checked for null, so a missing dependency fails here rather than at the
     * first request.
     */
    @Inject
    public ProjectListPresenter(DataRepository dataRepository,
                                ProjectListContract.View projectListView,
                                @NonNull BaseSchedulerProvider schedulerProvider) {
        this.mDataRepository = Preconditions.checkNotNull(dataRepository,
                "mDataRepository can not be null");
        this.mProjectListView = Preconditions.checkNotNull(projectListView,
                "HomeworkView can not be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // Registering here means the view has its presenter as soon as this object is constructed.
        mProjectListView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        mProjectListView.setStudentId(mStudentId);
        mProjectListView.setType(mType);
        getProjectList(mType, mStudentId);

    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every held request but leaves the composite usable, so a later
        // subscribe can add new ones.
        mSubscriptions.clear();
    }

    /**
     * The parameters are final because the Func1 below reads them after login completes.
     */
    public void getProjectList(final String Type, final String studentId) {
        Subscription s = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<ProjectListJson>>() {
                    @Override
                    public Observable<ProjectListJson> call(LoginJson loginJson) {
                        // A new map per request so that keys from another request, such as
                        // studentId, do not carry into this one.
                        Map<String, String> options = new HashMap<>();
                        // Appending an empty string turns the id into text, so 42 is sent as "42".
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        options.put("type", Type);

                        // studentId is sent only when the type is "t"; any other type sends just
                        // userId, ticket and type.
                        if (Type.equals("t")) {
                            options.put("studentId", studentId);
                        }
                        return mDataRepository.getAndSaveRemoteProjectList(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<ProjectListJson>(mProjectListView.getActivityContext(), mProjectListView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(ProjectListJson projectListJson) {
                        // A null list and a list of 0 items both lead to loadNull; a list of 3
                        // items goes to loadProjcetList.
                        if (projectListJson.projectList != null && projectListJson.projectList.size() > 0) {
                            mProjectListView.loadProjcetList(projectListJson);
                        }else {
                            mProjectListView.loadNull();
                        }
                    }
                });

        mSubscriptions.add(s);
    }

    public void setType(String Type) {
        mType = Type;

    }

    public void setStudentId(String studentId) {
        mStudentId = studentId;
    }
}
