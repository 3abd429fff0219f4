/*
 * Loads and sends parent letters for one room and book. Each of the three requests first calls
 * DataRepository.login and builds a string map from the returned userId and ticket plus the
 * request's own ids. The work runs on the io scheduler, and results arrive on the ui scheduler at
 * a BaseSubscriber that updates the view. The maps read mRoomId and mBookId at the moment login
 * emits, so they hold whatever setData last stored, or null before that. Every subscription joins
 * mSubscriptions, so unsubscribe cancels any request still running.
 */
package com.calmera.be.bigs.ui.letter;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.AvailableLetterListJson;
import com.calmera.be.bigs.bean.LetterInfo;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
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

public class LetterPresenter implements LetterContract.Presenter {
    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final LetterContract.View mLetterView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Holds the subscriptions of all requests this presenter starts; unsubscribe empties it.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;
    private String mRoomId;
    private String mBookId;

    @Inject
    public LetterPresenter(DataRepository dataRepository, LetterContract.View letterView,
                           @NonNull BaseSchedulerProvider schedulerProvider) {
        // Guava's checkNotNull throws a NullPointerException carrying the given message when an
        // argument is null.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLetterView = Preconditions.checkNotNull(letterView, "TeacherView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // Registers this presenter with the view during construction; setUpListener repeats the
        // registration after member injection.
        mLetterView.setPresenter(this);
    }

    /**
     * Runs through member injection right after construction, so setPresenter reaches the view a
     * second time with the same instance.
     */
    @Inject
    void setUpListener() {
        mLetterView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        getAvaiableLetter();
    }

    /**
     * Backs subscribe, and the view's letter list is replaced only when the response status is
     * "Success".
     */
    public void getAvaiableLetter() {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AvailableLetterListJson>>() {
                    @Override
                    public Observable<AvailableLetterListJson> call(LoginJson loginJson) {
                        // A fresh map, so a letterId left from an earlier request is not sent
                        // along.
                        Map<String, String> options = new HashMap<String, String>();
                        // Concatenating with an empty string turns the numeric userId into text;
                        // for example, 42 becomes "42".
                        options.put("userId", "" + loginJson.userId());
                        options.put("roomId", mRoomId);
                        options.put("bookId", mBookId);
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.getAndSaveRemoteAvailableLetterlist(options);

                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<AvailableLetterListJson>(mLetterView.getActivityContext(), mLetterView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mLetterView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mLetterView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is dismissed on both completion and error, so the indicator
                        // closes whichever way the stream ends.
                        super.onError(e);
                        mLetterView.dismissProgress();
                    }

                    @Override
                    public void onNext(AvailableLetterListJson availableLetterListJson) {
                        // Any other status is ignored here and leaves the current list unchanged.
                        if (availableLetterListJson.status.equals("Success")) {
                            mLetterView.setAvaiableLetterList(availableLetterListJson.letterList);

                        }
                    }
                });
        mSubscriptions.add(subscription);

    }


    @Override
    public void unsubscribe() {
        // clear unsubscribes every held subscription but leaves the composite usable, so a later
        // subscribe can add new ones.
        mSubscriptions.clear();
    }

    /**
     * Stores the ids that the request maps read later; a call affects only requests whose login
     * emits after it.
     */
    public void setData(String roomId, String bookId) {
        mRoomId = roomId;
        mBookId = bookId;
    }


    @Override
    public void setLetterInfo(final int letterId) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<LetterInfo>>() {
                    @Override
                    public Observable<LetterInfo> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<String, String>();
                        options.put("userId", "" + loginJson.userId());
                        // The letter request sends only userId, letterId and ticket, with no room
                        // or book.
                        options.put("letterId", "" + letterId);
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.getAndSaveRemoteLetterInfo(options);

                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<LetterInfo>(mLetterView.getActivityContext(), mLetterView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mLetterView.showProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mLetterView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLetterView.dismissProgress();
                    }

                    @Override
                    public void onNext(LetterInfo letterInfo) {
                        if (letterInfo.status.equals("Success")) {
                            mLetterView.setLetterInfo(letterInfo);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void sendLetter(final int letterId) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {

                        Map<String, String> options = new HashMap<String, String>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("letterId", "" + letterId);
                        // roomId comes from setData, and the send carries no bookId.
                        options.put("roomId", mRoomId);
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.sendLetter(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mLetterView.getActivityContext(), mLetterView, mDataRepository) {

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
                    public void onNext(Status status) {
                        if (status.status().equals("Success")) {
                            mLetterView.onSendSuccess();
                        } else {
                            // Known failure messages map to short toasts shown through the
                            // application context, and "Send_Failed" and any unrecognised message
                            // share the same text. This runs on the ui scheduler because of
                            // observeOn.
                            switch (status.message()) {
                                case "Room_NotFound":
                                    Toast.makeText(BigApplication.getApplication(), "班级不存在", Toast.LENGTH_SHORT).show();
                                    break;
                                case "Teacher_NotFound":
                                    Toast.makeText(BigApplication.getApplication(), "不是班级老师 没有权限查看", Toast.LENGTH_SHORT).show();

                                    break;
                                case "Letter_NotFound":
                                    Toast.makeText(BigApplication.getApplication(), "家长信不存在", Toast.LENGTH_SHORT).show();

                                    break;
                                case "Send_Failed":
                                    Toast.makeText(BigApplication.getApplication(), "发送失败", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(BigApplication.getApplication(), "发送失败", Toast.LENGTH_SHORT).show();

                            }

                        }
                    }
                });
        mSubscriptions.add(subscription);

    }

}
