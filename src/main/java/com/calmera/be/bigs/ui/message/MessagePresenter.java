/*
 * Runs the message screen's network work for MessageFragment: loading the message list, deleting
 * messages and fetching a parents' letter. Each request first calls login on the repository and
 * puts the returned userId and ticket into an options map. The request then runs on the io
 * scheduler and delivers on the ui scheduler to a BaseSubscriber that reports back to the view.
 * Every Subscription goes into one CompositeSubscription, which unsubscribe clears when the
 * fragment's view is destroyed.
 */
package com.calmera.be.bigs.ui.message;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.LetterInfo;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;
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

public class MessagePresenter implements MessageContract.Presenter {

    private BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private MessageContract.View mMessageView;

    @NonNull
    private DataRepository mDataRepository;

    /**
     * clear() leaves the composite usable, unlike unsubscribe(), so new requests can still be
     * added after the fragment clears it.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    @Inject
    public MessagePresenter(DataRepository dataRepository, MessageContract.View messageView,
                            @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        mMessageView = Preconditions.checkNotNull(messageView, "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // The presenter registers itself with the view as soon as it is constructed.
        mMessageView.setPresenter(this);
    }

    /**
     * Dagger calls this through the members injector after construction, and it registers this
     * presenter with the view a second time.
     */
    @Inject
    void setupListener() {
        mMessageView.setPresenter(this);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void loadMessageJson() {
        // flatMap chains the message request onto the login result, so the request runs only after
        // login emits.
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<MessageJson>>() {
            @Override
            public Observable<MessageJson> call(LoginJson mLogin) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", mLogin.userId() + "");
                options.put("ticket", mLogin.ticket());
                return mDataRepository.getAndSaveRemoteMessagelist(options);
            }
        }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io()).subscribe(
                new BaseSubscriber<MessageJson>(mMessageView.getActivityContext(), mMessageView, mDataRepository) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error reporting is left to BaseSubscriber.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MessageJson messageJson) {
                        // Shows the list, then stores the server's currentTime as the time of this
                        // visit; the next visit dots only messages sent after it.
                        mMessageView.showMessageItem(messageJson);
                        mDataRepository.setString("messageTime",messageJson.currentTime+"");
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void deleteMsg(final String sb) {
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<Status>>() {
            @Override
            public Observable<Status> call(LoginJson mLogin) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", mLogin.userId() + "");
                options.put("ticket", mLogin.ticket());
                // sb is the comma-separated id list built by the fragment, for example "5,9,12".
                options.put("messageList", sb);
                return mDataRepository.deleteMsg(options);
            }
        }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io()).subscribe(
                new BaseSubscriber<Status>(mMessageView.getActivityContext(), mMessageView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription time, before the request starts, so the
                        // dialog covers the whole delete.
                        mMessageView.showLoadingProgress("正在删除信息...");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mMessageView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed in both onCompleted and onError, so it closes
                        // whichever way the request ends.
                        mMessageView.dismissProgress();
                    }

                    @Override
                    public void onNext(Status s) {
                        // Only the exact status "Success" removes items from the view. Any other
                        // status leaves the list unchanged and shows a failure toast.
                        if (s.status().equals("Success")) {
                            mMessageView.deletMsg();
                        } else {
                            Toast.makeText(BigApplication.getApplication(), "删除失败,请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getLetterInfo(final String letterId) {
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<LetterInfo>>() {
            @Override
            public Observable<LetterInfo> call(LoginJson mLogin) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", mLogin.userId() + "");
                options.put("letterId", letterId);
                options.put("ticket", mLogin.ticket());
                return mDataRepository.getAndSaveRemoteLetterInfo(options);
            }
        }).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io()).subscribe(
                new BaseSubscriber<LetterInfo>(mMessageView.getActivityContext(), mMessageView, mDataRepository) {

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
                    public void onNext(LetterInfo letterInfo) {
                        // A letter whose status is not "Success" is dropped, so the tap opens no
                        // screen.
                        if (letterInfo.status.equals("Success")) {
                            mMessageView.setLetterInfo(letterInfo);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }
}
