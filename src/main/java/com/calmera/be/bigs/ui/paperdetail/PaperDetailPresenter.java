/*
 * Loads the detail of one assessment paper and deletes that paper, for the paper id given through
 * setPaperId. Each request first calls DataRepository.login(), then flatMaps the login's userId
 * and ticket, together with the paper id, into a parameter map for the paper call. The work runs
 * on the io scheduler and results come back on the ui scheduler, where they go to the view. Every
 * subscription is kept in one CompositeSubscription, which unsubscribe() clears. setPaperId must
 * be called before subscribe(), because subscribe() passes the id to the view and then starts the
 * load.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.SchedulerProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import static com.google.common.base.Preconditions.checkNotNull;

public class PaperDetailPresenter implements PaperDetailContract.Presenter {
    @NonNull
    private SchedulerProvider mSchedulerProvider;

    @NonNull
    private PaperDetailContract.View mPaperDetailView;

    @NonNull
    private DataRepository mDataRepository;

    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Paper id used by both requests and handed to the view; it stays null until setPaperId is
     * called.
     */
    private String mPaperId;

    @Inject
    public PaperDetailPresenter(DataRepository dataRepository, PaperDetailContract.View paperDetailView,
                                SchedulerProvider schedulerProvider) {
        // A null dependency fails here with a NullPointerException carrying this message, instead
        // of failing later inside a request.
        mDataRepository = checkNotNull(dataRepository, "mDataRepository can not be null");
        mPaperDetailView = checkNotNull(paperDetailView, "mPaperDetailView can not be null");
        mSchedulerProvider = checkNotNull(schedulerProvider, "mSchedulerProvider can not be null");
        mSubscriptions = new CompositeSubscription();
        // Registers with the view as soon as it is built; setUpListener registers it again when
        // the members injector runs.
        mPaperDetailView.setPresenter(this);
    }

    /**
     * Run by the members injector right after construction.
     */
    @Inject
    void setUpListener() {
        mPaperDetailView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Gives the view the current id before the load starts, so it must already be set.
        mPaperDetailView.setPaperId(mPaperId);
        loadAssessmentPaperInfo();
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every pending request and leaves the composite usable, so a later
        // subscribe() can add new requests; unsubscribe() on the composite would end them at once.
        mSubscriptions.clear();
    }

    @Override
    public void loadAssessmentPaperInfo() {
        // Logs in first, because the detail request needs the userId and ticket from a fresh login
        // response.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentPaperInfoJson>>() {
                    @Override
                    public Observable<AssessmentPaperInfoJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<String, String>();
                        // Concatenating with "" turns the userId into its string form for the map.
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        options.put("paperId", mPaperId );
                        // Unlike the delete request, this one also sends contentType "detail".
                        options.put("contentType","detail");
                        return mDataRepository.getAndSaveRemoteAssessmentPaperInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<AssessmentPaperInfoJson>(mPaperDetailView.getActivityContext(), mPaperDetailView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from either the login or the paper request arrive here and are
                        // handled by BaseSubscriber.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AssessmentPaperInfoJson assessmentPaperInfoJson) {
                        mPaperDetailView.setPaperInfo(assessmentPaperInfoJson);
                    }
                });
        // Kept so that unsubscribe() can cancel the request if it has not finished.
        mSubscriptions.add(subscription);
    }

    @Override
    public void deletePaper() {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<String, String>();
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        options.put("paperId", mPaperId );
                        // Same login-then-request chain as the load, without the contentType
                        // entry.
                        return mDataRepository.deleteAssessmentPaper(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mPaperDetailView.getActivityContext(), mPaperDetailView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Status status) {
                        // Only the exact status "Success" counts as a deleted paper; any other
                        // status shows the server's message through the view.
                        if (status.status().equals("Success")) {
                            mPaperDetailView.deleteSuccess();
                        } else {
                            mPaperDetailView.onError(status.message());
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Has to be called before subscribe() or deletePaper(), since both read the id when they build
     * their requests.
     */
    public void setPaperId(String paperId) {
        mPaperId = paperId;
    }
}
