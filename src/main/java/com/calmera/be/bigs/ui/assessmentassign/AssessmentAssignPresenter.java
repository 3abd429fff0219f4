/*
 * Drives the assessment-assignment screen. Each request first calls the repository's login, then
 * flatMaps the returned user id and ticket into a parameter map for the real call. That work runs
 * on the io scheduler, and results reach the View on the ui scheduler. Paper and student lists
 * load together from subscribe, while paper details and assessment creation run on demand. Every
 * subscription joins one CompositeSubscription so unsubscribe can drop them all. The room id is
 * shared state set from outside and read when each map is built, not when the request starts.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.CreateAssessmentJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.StudentListJson;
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

public class AssessmentAssignPresenter implements AssessmentAssignContract.Presenter {

    @NonNull
    private DataRepository mDataRepository;
    @NonNull
    private AssessmentAssignContract.View mAssessmentAssignView;
    @NonNull
    private BaseSchedulerProvider mSchedulerProvider;
    @NonNull
    private CompositeSubscription mSubscriptions;
    /**
     * This field is read inside the flatMap callbacks. A value set after a request starts but
     * before login emits is therefore the one sent.
     */
    private String mRoomId;
    private String mUserId;

    @Inject
    public AssessmentAssignPresenter(DataRepository dataRepository, BaseSchedulerProvider schedulerProvider, AssessmentAssignContract.View assessmentAssignView) {
        // All three collaborators are checked here, so a missing binding fails at construction
        // instead of on the first request.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        mAssessmentAssignView = Preconditions.checkNotNull(assessmentAssignView, "AssessmentAssignView can not be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // Hands itself to the View during construction, before the activity's field is even
        // assigned.
        assessmentAssignView.setPresenter(this);
    }

    /**
     * Starts both list loads. mRoomId must already be set through setRoomId, or "roomId" is sent
     * as null. The loads run at the same time, so every request builds its own map.
     */
    @Override
    public void subscribe() {
            getStudentList();
            getPaperList();
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every pending request but leaves the composite usable, so later
        // requests can still be added to it.
        mSubscriptions.clear();
    }

    public void getPaperList() {
        // Login runs first; its user id and ticket, plus the room id, form the query passed to
        // getAndSaveRemoteAssessmentPaperList.
        Subscription subscribe = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<AssessmentPaperListJson>>() {
            @Override
            public Observable<AssessmentPaperListJson> call(LoginJson loginJson) {
                Map<String, String> options = new HashMap<>();
                // String concatenation converts the user id to text, so an id of 42 is sent as
                // "42".
                options.put("userId", "" + loginJson.userId());
                options.put("ticket", loginJson.ticket());
                options.put("roomId", mRoomId);
                return mDataRepository.getAndSaveRemoteAssessmentPaperList(options);
            }
        }).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<AssessmentPaperListJson>(mAssessmentAssignView.getActivityContext(), mAssessmentAssignView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AssessmentPaperListJson assessmentPaperListJson) {
                        super.onNext(assessmentPaperListJson);
                        // Only the paperList field of the response is handed to the View.
                        mAssessmentAssignView.setPaperList(assessmentPaperListJson.paperList);
                    }
                });
        mSubscriptions.add(subscribe);
    }

    /**
     * Call this before subscribe or createAssessment. A null room id is put into the maps as it
     * is, since HashMap accepts null values.
     */
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void getStudentList(){
        // Uses the same login-then-request chain as getPaperList, keyed by the room, but the whole
        // StudentListJson reaches the View.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<StudentListJson>>() {
            @Override
            public Observable<StudentListJson> call(LoginJson loginJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", "" + loginJson.userId());
                options.put("ticket", loginJson.ticket());
                options.put("roomId",mRoomId);
                return mDataRepository.getRoomStudentList(options);
            }
        }).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<StudentListJson>(mAssessmentAssignView.getActivityContext(), mAssessmentAssignView, mDataRepository){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(StudentListJson studentListJson) {
                        super.onNext(studentListJson);
                        mAssessmentAssignView.setStudentList(studentListJson);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadAssessmentPaperInfo(final String assessmentId) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentPaperInfoJson>>() {
                    @Override
                    public Observable<AssessmentPaperInfoJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId",""+loginJson.userId());
                        options.put("ticket",loginJson.ticket());
                        options.put("paperId",assessmentId);
                        options.put("contentType","abstract");
                        return mDataRepository.getAndSaveRemoteAssessmentPaperInfo(options);
                    }
                }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<AssessmentPaperInfoJson>(mAssessmentAssignView.getActivityContext(), mAssessmentAssignView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Progress is shown in onStart before any work begins. It is dismissed on
                        // both completion and error, so it is hidden whether the request ends
                        // normally or fails.
                        mAssessmentAssignView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mAssessmentAssignView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentAssignView.dismissProgress();
                    }

                    @Override
                    public void onNext(AssessmentPaperInfoJson assessmentPaperInfoJson) {
                        // super.onNext is not called here, so BaseSubscriber's per-item handling
                        // does not run for this response.
                        mAssessmentAssignView.setPaperInfo(assessmentPaperInfoJson);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void createAssessment(final String paperId, final String title, final String startTime, final String endTime, final String intro, final String checkedStudentStr) {
        Subscription subscribe = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<CreateAssessmentJson>>() {
            @Override
            public Observable<CreateAssessmentJson> call(LoginJson loginJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", "" + loginJson.userId());
                options.put("ticket", loginJson.ticket());
                options.put("roomId", mRoomId);
                options.put("student", checkedStudentStr);
                options.put("paperId", paperId);
                options.put("title", title);
                options.put("startTime", startTime);
                options.put("endTime", endTime);
                return mDataRepository.createAssessment(options);
            }
        }).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new BaseSubscriber<CreateAssessmentJson>(mAssessmentAssignView.getActivityContext(), mAssessmentAssignView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Follows the same progress pattern as loadAssessmentPaperInfo, with its
                        // own message.
                        mAssessmentAssignView.showProgress("正在处理数据,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mAssessmentAssignView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentAssignView.dismissProgress();
                    }

                    @Override
                    public void onNext(CreateAssessmentJson createAssessmentJson) {
                        // The creation result goes straight to the View, and setResult decides how
                        // to present it.
                        mAssessmentAssignView.setResult(createAssessmentJson);
                    }
                });

        // Adding this to the composite lets unsubscribe cancel a creation that is still in flight.
        mSubscriptions.add(subscribe);
    }
}
