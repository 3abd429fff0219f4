/*
 * Loads a month's check-in records for the calendar screen by chaining a login request into a
 * record request and passing each result to the view. getCheckInRecordList logs in first, then
 * uses the returned user id and ticket plus the requested year and month as query options for the
 * repository, and delivers each CalendarInfo on the UI scheduler. Every request's subscription
 * goes into one CompositeSubscription, so unsubscribe cancels all in-flight requests together. The
 * view receives this presenter in the constructor and again when setupListener runs during member
 * injection.
 */
package com.calmera.be.bigs.ui.calendar;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.CalendarInfo;
import com.calmera.be.bigs.bean.LoginJson;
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

public class CalendarPresenter implements CalendarContact.Presenter {

    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final CalendarContact.View mCalendarView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    private String mTicket;

    private String mUserId;

    @Inject
    public CalendarPresenter(DataRepository dataRepository, CalendarContact.View calendarView, @NonNull BaseSchedulerProvider schedulerProvider) {
        // Each dependency is checked at once, so a missing binding fails at construction rather
        // than on the first request.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mCalendarView = Preconditions.checkNotNull(calendarView, "galleryView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // The view gets its presenter reference here, before any request can call back into it.
        mCalendarView.setPresenter(this);
    }

    /**
     * Runs after the constructor when the members injector processes this presenter, setting the
     * presenter on the view once more.
     */
    @Inject
    void setupListener() {
        mCalendarView.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * Year and month are sent as decimal strings with no range check, so month 3 becomes "3" with
     * no leading zero, and any int reaches the repository.
     */
    public void getCheckInRecordList(final int year, final int month) {
        Subscription subscription =
                mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<CalendarInfo>>() {
                    @Override
                    public Observable<CalendarInfo> call(LoginJson loginJson) {
                        // The user id is turned into a string by concatenation, so a numeric id 42
                        // becomes "42".
                        mUserId = "" + loginJson.userId();
                        mTicket = loginJson.ticket();
                        // Each call builds its own options map with these four keys.
                        final Map<String, String> options = new HashMap<>();
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());

                        options.put("year", "" + year);
                        options.put("month", "" + month);

                        // Because this runs inside flatMap, the record request starts only after
                        // login emits, and each login emission triggers its own record request.
                        return mDataRepository.getAndSaveRemoteCheckInRecordList(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<CalendarInfo>(
                        mCalendarView.getActivityContext(), mCalendarView, mDataRepository){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CalendarInfo calendarInfo) {
                        // Called once per emitted CalendarInfo; onStart and onError above only
                        // defer to BaseSubscriber.
                        mCalendarView.setRecord(calendarInfo);
                    }
                });
        // Without this, unsubscribe would not cancel the request and onNext could still reach the
        // view afterwards.
        mSubscriptions.add(subscription);
    }
}
