/*
 * Loads the recommended work for one message on the detail screen. The activity supplies the
 * message list and index, and subscribe then shows the chosen message and starts the request. The
 * request logs in first, and the login result supplies the userId and ticket for the
 * recommendation call. The work runs on the io scheduler and results arrive on the ui scheduler,
 * and each request's subscription is kept so unsubscribe can cancel it.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.RecommendWorkJson;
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

public class RecommedDetailPresenter implements RecommedDetailContract.Presenter {

    @NonNull
    private DataRepository mDataRepository;

    /**
     * This map is shared across calls, and each request overwrites the same three keys before
     * passing it to the repository.
     */
    private Map<String, String> options = new HashMap<>();

    @NonNull
    private RecommedDetailContract.View mMessageView;

    private BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    private int mPosition;

    private List<MessageJson.MessagesBean> mMessageBeanList;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message for a null
     * repository, view or scheduler.
     */
    @Inject
    public RecommedDetailPresenter(DataRepository dataRepository, RecommedDetailContract.View messageView, @NonNull BaseSchedulerProvider schedulerProvider) {

        mDataRepository = Preconditions.checkNotNull(dataRepository, "mDataRepository can not be null");
        mMessageView = Preconditions.checkNotNull(messageView, "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        mMessageView.setPresenter(this);
    }

    /**
     * The members injector calls this right after the constructor, so setPresenter runs a second
     * time with the same presenter.
     */
    @Inject
    void setupListener() {
        mMessageView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Throws NullPointerException if the list was never set, or IndexOutOfBoundsException if
        // mPosition is outside the list.
        mMessageView.setMessageBean(mMessageBeanList.get(mPosition));
        loadRecommenderWork();
    }

    public void loadRecommenderWork() {
        // flatMap chains the calls so the recommendation request only starts once login emits and
        // can use its credentials.
        Subscription subscription = mDataRepository.login().flatMap(new Func1<LoginJson, Observable<RecommendWorkJson>>() {
            @Override
            public Observable<RecommendWorkJson> call(LoginJson loginJson) {
                // The empty-string concatenation turns the numeric id into text; for example,
                // userId 42 is stored as "42".
                options.put("userId", "" + loginJson.userId());
                options.put("ticket", loginJson.ticket());
                options.put("messageId", "" + mMessageBeanList.get(mPosition).messageId);
                return mDataRepository.loadRecommenderWork(options);
            }
        }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<RecommendWorkJson>(mMessageView.getActivityContext(), mMessageView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RecommendWorkJson recommendWorkJson) {
                        // Only onNext adds behaviour. Completion and errors are handled by
                        // BaseSubscriber, which is given the view and repository.
                        mMessageView.showRecommendWork(recommendWorkJson);
                    }
                });

        // Keeping the subscription lets unsubscribe cancel a request that is still running.
        mSubscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every held subscription but leaves the composite usable, so a later
        // subscribe can add new ones.
        mSubscriptions.clear();
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setMessageBeanList(List<MessageJson.MessagesBean> messageBeanList) {
        mMessageBeanList = messageBeanList;
    }
}
