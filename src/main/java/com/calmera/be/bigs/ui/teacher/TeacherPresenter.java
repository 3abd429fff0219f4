/*
 * Drives the teacher screen by chaining two repository calls per request: a login, whose user id
 * and ticket (plus room or book ids where needed) become the options of a second list request. The
 * chain is subscribed on the io scheduler, and its callbacks run on the ui scheduler, where each
 * request shows a progress message when it starts and dismisses it when it completes or fails.
 * Loading the room list also starts a work-list load for the first room it returns. Every request
 * subscription goes into one composite, so unsubscribe cancels them together. subscribe performs
 * the first room-list load only after setIsFirst(true) has been called.
 */
package com.calmera.be.bigs.ui.teacher;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.AssessmentListJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.SentLetterListJson;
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

/**
 * Listens to user actions from the UI, retrieves the data and updates the UI as required.
 * <p/>
 * By marking the constructor with {@code @Inject}, Dagger injects the dependencies required to
 * create an instance of the TeacherPresenter (if it fails, it emits a compiler error).  It uses
 * {@link TeacherPresenterModule} to do so.
 */
public class TeacherPresenter implements TeacherContract.Presenter {

    /**
     * Source of the login and of every list request; the constructor rejects null.
     */
    @NonNull
    private final DataRepository mDataRepository;

    /**
     * Receives all results, progress changes and error messages, and is handed this presenter both
     * in the constructor and again in setupListener.
     */
    @NonNull
    private final TeacherContract.View mTeacherView;

    /**
     * Supplies the io scheduler that login and requests run on and the ui scheduler that callbacks
     * are delivered on.
     */
    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Holds every request subscription so unsubscribe can cancel them all at once; this class
     * never reassigns it after the constructor.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Cleared by the one-argument loadRoomList right after the request is started, not when its
     * data arrives.
     */
    private boolean mFirstLoad;

    /**
     * Gates subscribe. It starts false, so subscribe loads nothing until setIsFirst(true) is
     * called, and it is set back to false after that one load.
     */
    private boolean mIsFirst;
    /**
     * Room id of the latest student-list or work-list request. It is written inside the login
     * step, so it changes only when login emits, not when the load method is called.
     */
    String mRoomid;
    /**
     * User id taken from the latest room-list login; stays 0 until that login emits.
     */
    int mUserid=0;
    /**
     * Dagger strictly enforces that arguments not marked with {@code @Nullable} are not injected
     * with {@code @Nullable} values.
     */
    @Inject
    public TeacherPresenter(DataRepository dataRepository, TeacherContract.View TeacherView,
            @NonNull BaseSchedulerProvider schedulerProvider) {
        // Guava's checkNotNull throws a NullPointerException with the given message, so a missing
        // dependency fails here rather than on first use.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mTeacherView = Preconditions.checkNotNull(TeacherView, "TeacherView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        // Registers the presenter during construction; member injection later calls setupListener,
        // which registers it again.
        mTeacherView.setPresenter(this);
    }

    /**
     * Method injection is used here to safely reference {@code this} after the object is created.
     */
    @Inject
    void setupListener() {
        // Runs after the constructor when members are injected, so the view is given the fully
        // built presenter a second time.
        mTeacherView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Loads rooms with loading UI and forceUpdate false, then clears the flag so later
        // subscribe calls do nothing until setIsFirst(true) is called again.
        if(mIsFirst){
            loadRoomList(false);
            mIsFirst=false;

        }
    }

    /**
     * 加载所有班级
     * @param forceUpdate
     */
    @Override
    public void loadRoomList(boolean forceUpdate) {
        // The loading UI is always requested here. Because the request is asynchronous, mFirstLoad
        // is cleared before any result arrives.
        loadRoomList(forceUpdate, true);
        mFirstLoad = false;
    }

    /**
     * @param showLoadingUI Pass in true to display a loading icon in the UI
     */
    public void loadRoomList(boolean forceUpdate, final boolean showLoadingUI) {
        // Only this extra indicator depends on the flag; the subscriber's onStart still shows its
        // own progress message either way.
        if (showLoadingUI) {
            mTeacherView.showProgressIndicator();
        }

        // Login runs first, and a login error goes straight to onError without a room request.
        // subscribeOn makes login and the request run on the io scheduler even though it is placed
        // after observeOn, and observeOn moves the callbacks to the ui scheduler.
        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<RoomListJson>>() {
                            @Override public Observable<RoomListJson> call(LoginJson loginJson) {
                                Map<String,String> options = new HashMap<String,String>();
                                // The numeric user id becomes a string by concatenation, e.g. 42
                                // becomes "42".
                                options.put("userId",loginJson.userId()+"");
                                options.put("ticket",loginJson.ticket());
                                // Recorded inside the login step, so mUserid is set only once
                                // login has emitted.
                                mUserid=loginJson.userId();
                                return mDataRepository.getAndSaveRemoteRooms(options);
                            }
                        })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<RoomListJson>(mTeacherView.getActivityContext(), mTeacherView, mDataRepository) {
                               // In RxJava onStart runs as soon as subscribe is invoked, on the
                               // calling thread and before login starts, so the message appears at
                               // once.
                               @Override
                               public void onStart() {
                                   super.onStart();
                                   mTeacherView.showProgress("正在加载,请稍后...");
                               }

                               // At most one of onCompleted and onError runs per request, and each
                               // dismisses the progress message.
                               @Override
                               public void onCompleted() {
                                   super.onCompleted();
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // The base subscriber's handling runs first; the error text is
                                   // then printed to standard output before the progress message
                                   // is dismissed.
                                   System.out.println(e.getMessage());
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onNext(RoomListJson json) {

                                   //显示第一个班级

                                   mTeacherView.showLeftList(json);
                                   // An empty room list stops here: the left list is still shown,
                                   // but no work-list request is made.
                                   if(json.roomList().size()>0)
                                   {
                                        // Selecting the first room chains a second login and a
                                        // work-list request for it. The id is turned into a
                                        // string by concatenation.
                                        loadWorkList(json.roomList().get(0).roomId()+"",false);
                                    }

                               }
                           }
                );
        // Tracked so unsubscribe can cancel the chain while it is still running.
        mSubscriptions.add(subscription);
    }

    /**
     * 根据班级加载所有学生
     * @param forceUpdate
     */
    @Override
    public void loadStudentList(final String roomid,boolean forceUpdate) {

        // Same login-then-request chain as the room list, with the room id added to the options.
        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<StudentListJson>>() {
                            @Override public Observable<StudentListJson> call(LoginJson loginJson) {
                                Map<String,String> options = new HashMap<String,String>();
                                options.put("userId",loginJson.userId()+"");

                                options.put("ticket",loginJson.ticket());
                                options.put("roomId",roomid);
                                // Remembered as the current room once login emits; loadWorkList
                                // writes the same field.
                                mRoomid=roomid;
                                return mDataRepository.getAndSaveRemoteRoomStudentList(options);
                            }
                        })
                        .observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new BaseSubscriber<StudentListJson>(mTeacherView.getActivityContext(), mTeacherView, mDataRepository) {
                               @Override
                               public void onStart() {
                                   super.onStart();
                                   mTeacherView.showProgress("正在加载,请稍后...");
                               }

                               @Override
                               public void onCompleted() {
                                   super.onCompleted();
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   mTeacherView.dismissProgress();
                               }

                               // The student list is passed to the view without a status check,
                               // unlike the letter and assessment lists.
                               @Override
                               public void onNext(StudentListJson json) {

                                   //显示班级学生成绩

                                   mTeacherView.showStudnetList(json);
                               }
                           }
                        );
        mSubscriptions.add(subscription);
    }

    /**
     * 根据班级加载所有作业
     * @param roomid
     * @param forceUpdate
     */
    @Override
    public void loadWorkList(final String roomid,boolean forceUpdate) {

        // Called by the view and also from the room-list onNext for the first room. Each call logs
        // in again before requesting that room's work list.
        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<RoomWorkList>>() {
                            @Override public Observable<RoomWorkList> call(LoginJson loginJson) {
                                Map<String,String> options = new HashMap<String,String>();
                                options.put("userId",loginJson.userId()+"");
                                options.put("ticket",loginJson.ticket());
                                options.put("roomId",roomid);
                                mRoomid=roomid;
                                return mDataRepository.getAndSaveRemoteRoomWorklist(options);
                            }
                        })
                        .observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new BaseSubscriber<RoomWorkList>(mTeacherView.getActivityContext(), mTeacherView, mDataRepository) {
                               @Override
                               public void onStart() {
                                   super.onStart();
                                   mTeacherView.showProgress("正在加载,请稍后...");
                               }

                               @Override
                               public void onCompleted() {
                                   super.onCompleted();
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onNext(RoomWorkList workList) {

                                   // roomid is the captured parameter, not mRoomid, so the view
                                   // gets the room this request was made for even if another load
                                   // has changed mRoomid meanwhile.
                                   mTeacherView.showWorkList(workList,roomid);
                               }
                           }
                        );
        mSubscriptions.add(subscription);
    }

    @Override
    public void getSentLetterList(final String roomId, final String bookId) {
        // Both roomId and bookId go into the options; neither is stored on the presenter.
        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<SentLetterListJson>>() {
                            @Override public Observable<SentLetterListJson> call(LoginJson loginJson) {
                                Map<String,String> options = new HashMap<String,String>();
                                options.put("userId",loginJson.userId()+"");
                                options.put("ticket",loginJson.ticket());
                                options.put("roomId",roomId);
                                options.put("bookId",bookId);
                                return mDataRepository.getAndSaveRemoteSentLetterlist(options);
                            }
                        })
                        .observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new BaseSubscriber<SentLetterListJson>(mTeacherView.getActivityContext(), mTeacherView, mDataRepository) {
                               @Override
                               public void onStart() {
                                   super.onStart();
                                   mTeacherView.showProgress("正在加载,请稍后...");
                               }

                               @Override
                               public void onCompleted() {
                                   super.onCompleted();
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   mTeacherView.dismissProgress();
                               }

                               @Override
                               public void onNext(SentLetterListJson s) {
                                   // The match is exact and case-sensitive. Any other status shows
                                   // nothing, and the view only sees the progress message
                                   // dismissed, while getAssessmentList reports the message.
                                   if(s.status.equals("Success")) {
                                       mTeacherView.showSentLetterList(s.letterList);
                                   }
                               }
                           }
                        );
        mSubscriptions.add(subscription);
    }

    @Override
    public void getAssessmentList(final String roomId) {
        // Same login-then-request chain, with roomId as the only extra option.
        Subscription subscription =
                mDataRepository.login()
                        .flatMap(new Func1<LoginJson, Observable<AssessmentListJson>>() {
                            @Override public Observable<AssessmentListJson> call(LoginJson loginJson) {
                                Map<String,String> options = new HashMap<String,String>();
                                options.put("userId",loginJson.userId()+"");
                                options.put("ticket",loginJson.ticket());
                                options.put("roomId",roomId);
                                return mDataRepository.getAssessmentList(options);
                            }
                        })
                        .observeOn(mSchedulerProvider.ui())
                        .subscribeOn(mSchedulerProvider.io())
                        .subscribe(new BaseSubscriber<AssessmentListJson>(mTeacherView.getActivityContext(), mTeacherView, mDataRepository) {
                                       @Override
                                       public void onStart() {
                                           super.onStart();
                                           mTeacherView.showProgress("正在加载,请稍后...");
                                       }

                                       @Override
                                       public void onCompleted() {
                                           super.onCompleted();
                                           mTeacherView.dismissProgress();
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           super.onError(e);
                                           mTeacherView.dismissProgress();
                                       }

                                       @Override
                                       public void onNext(AssessmentListJson s) {
                                           // Only an exact "Success" passes the assessment list to
                                           // the view; any other status sends the response's
                                           // message to setError instead.
                                           if(s.status.equals("Success")) {
                                               mTeacherView.setAssessmentList(s.assessmentList);

                                           }
                                           else {
                                               mTeacherView.setError(s.message);
                                           }

                                       }
                                   }
                        );
        mSubscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every tracked request. Unlike CompositeSubscription.unsubscribe, it
        // leaves the composite usable, so later load calls are still tracked and run normally.
        mSubscriptions.clear();
    }

    /**
     * Pass true to make the next subscribe call load the room list once.
     */
    public void setIsFirst(boolean mIsFirst) {
        this.mIsFirst = mIsFirst;
    }
}
