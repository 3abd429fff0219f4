/*
 * Loads one project's details for the view. It logs in through the data repository, then uses the
 * returned user id and ticket, with the stored type, room, work and question ids (plus the student
 * id when the type is t), to request the project info, and hands each result to the view's
 * loadProject. The setters only store the ids and subscribe() reads them, so they must be set
 * before subscribe() runs. unsubscribe() cancels whatever requests the shared subscription set
 * still holds.
 */
package com.calmera.be.bigs.ui.project;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.ProjectInfo;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class ProjectPresenter implements ProjectContract.Presenter {

    @NonNull
    private ProjectContract.View mProjectView;

    @NonNull
    private DataRepository mDataRepository;

    private BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    private String mType;
    private String mStudentId;
    private String mRoomId;
    private String mQuestionId;
    private String mWorkId;


    @Inject
    public ProjectPresenter(DataRepository dataRepository,
                            ProjectContract.View projectView,
                            @NonNull BaseSchedulerProvider schedulerProvider) {
        // Each dependency is checked here, so a null argument fails at construction with a
        // NullPointerException carrying the given message, not later inside a request.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        mProjectView = Preconditions.checkNotNull(projectView, "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // Registering with the view comes last, once every field is assigned, so the view never
        // receives a half-built presenter.
        mProjectView.setPresenter(this);
    }

    @Override
    public void subscribe() {

        getProjectInfo(mType, mRoomId, mStudentId, mWorkId, mQuestionId);

    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every held request but leaves the set open, so a later subscribe()
        // can add new ones.
        mSubscriptions.clear();
    }


    public void getProjectInfo(final String Type, final String roomId, final String studentId, final String workId, final String questionId) {
        // The project request needs the login's user id and ticket, so flatMap starts it only
        // after login emits. Login and request run on the io scheduler, and results are delivered
        // on the ui scheduler.
        mSubscriptions.add(mDataRepository.login().flatMap(new Func1<LoginJson, Observable<ProjectInfo>>() {
            @Override
            public Observable<ProjectInfo> call(LoginJson loginJson) {
                // A new map per request, so keys from another request, such as studentId, do not
                // carry into this one.
                Map<String, String> options = new HashMap<>();
                // Concatenating with an empty string turns whatever userId() returns into the
                // String the map needs.
                options.put("userId", "" + loginJson.userId());
                options.put("ticket", loginJson.ticket());
                options.put("type", Type);
                options.put("roomId", roomId);
                options.put("workId", workId);
                options.put("questionId", questionId);
                // teacher requests also name the student
                if (Type.equals("t")) {
                    options.put("studentId", studentId);
                }
                return mDataRepository.getAndSaveRemoteProjectInfo(options);
            }
        }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<ProjectInfo>(mProjectView.getActivityContext(), mProjectView, mDataRepository) {
                               // Completion and errors go to BaseSubscriber's own handling; only
                               // onNext does anything specific to this screen.
                               @Override
                               public void onCompleted() {
                                   super.onCompleted();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(ProjectInfo projectInfo) {
                                   mProjectView.loadProject(projectInfo);
                               }
                           }

                ));
    }

    /**
     * Setters only store values; nothing is requested until subscribe() runs.
     */
    public void setType(String type) {
        mType = type;
    }

    public void setStudentId(String studentId) {
        mStudentId = studentId;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public void setQuestionId(String questionId) {
        mQuestionId = questionId;
    }

    public void setWorkId(String workId) {
        mWorkId = workId;
    }
}
