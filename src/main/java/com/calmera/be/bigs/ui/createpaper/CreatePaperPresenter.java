/*
 * Loads the question sets for a book, fetches creation info for chosen sets, and submits a new
 * assessment paper. Each of the three requests first calls login and flatMaps the resulting userId
 * and ticket into a parameter map for the real call. The work is subscribed on the io scheduler
 * and observed on the ui scheduler through a BaseSubscriber that forwards results and progress to
 * the view. All subscriptions go into one CompositeSubscription, which unsubscribe clears. The ids
 * from setBookId are read when subscribe and each request run, so they must be set first.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.bean.AssessmentQuestionListJson;
import com.calmera.be.bigs.bean.CreateAssessmentPaperResult;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.PaperCreateInfoJson;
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

public class CreatePaperPresenter implements CreatePaperContract.Presenter {
    @NonNull

    private final DataRepository mDataRepository;
    @NonNull
    private final CreatePaperContract.View mCreatePaperView;

    private String mBookId;
    private String mSchoolId;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    @Inject
    public CreatePaperPresenter(@NonNull DataRepository dataRepository, @NonNull CreatePaperContract.View createPaperView,
                                @NonNull BaseSchedulerProvider schedulerProvider) {
        // Guava's checkNotNull throws a NullPointerException with the given message for a null
        // argument, so a missing dependency fails at construction.
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mCreatePaperView = Preconditions.checkNotNull(createPaperView, "createPaperView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();
        // Registering here gives the fragment its presenter before the fragment's onCreateView
        // calls subscribe.
        mCreatePaperView.setPresenter(this);

    }



    /**
     * Dagger calls this method after constructor injection. It sets the same reference on the view
     * again.
     */
    @Inject
    void setupListener() {
        mCreatePaperView.setPresenter(this);
    }

    @Override
    public void subscribe() {
      // Gives the view the ids it later returns in its activity result once a paper is created.
      mCreatePaperView.setID(mBookId,mSchoolId);
        getPaperList();
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every pending request but leaves the composite usable, so a later
        // subscribe can add new requests.
        mSubscriptions.clear();
    }

    @Override
    public void getPaperList() {
        Subscription subscribe = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<AssessmentQuestionListJson>>() {
                    @Override
                    public Observable<AssessmentQuestionListJson> call(LoginJson loginJson) {
                        // options is shared with getPaperInfo. Clearing it first stops keys such
                        // as "set" from a previous request from leaking into this one.
                        options.clear();
                        options.put("userId",loginJson.userId()+"");
                        options.put("ticket",loginJson.ticket());
                        options.put("bookId",mBookId);
                        return mDataRepository.getAndSaveRemoteAssessmentQuestionSetList(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<AssessmentQuestionListJson>(mCreatePaperView.getActivityContext(),mCreatePaperView,mDataRepository){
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
                    public void onNext(AssessmentQuestionListJson assessmentQuestionListJson) {
                        super.onNext(assessmentQuestionListJson);
                        // The view rebuilds its grid and adapter from this list.
                        mCreatePaperView.setPaperListJson(assessmentQuestionListJson);
                    }
                });
        mSubscriptions.add(subscribe);



    }

    /**
     * Must be called before subscribe, otherwise null ids reach the view and the requests.
     */
    public void setBookId(String bookId, String schoolId) {
        mBookId = bookId;
        mSchoolId = schoolId;
    }

    /**
     * options serves both getPaperList and getPaperInfo, and options2 is used only by
     * createAssessmentPaper.
     */
    private Map<String, String> options = new HashMap<>();
    private Map<String, String> options2 = new HashMap<>();


    @Override
    public void getPaperInfo(String set) {
        Subscription subscribe = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<PaperCreateInfoJson>>() {
                    @Override
                    public Observable<PaperCreateInfoJson> call(LoginJson loginJson) {
                        options.clear();
                        options.put("userId",loginJson.userId()+"");
                        options.put("ticket",loginJson.ticket());
                        // set is the comma-joined id string from the fragment, such as "3,7".
                        options.put("set",set);
                        return mDataRepository.getAndSaveRemoteAssessmentQuestionSetInfo(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<PaperCreateInfoJson>(mCreatePaperView.getActivityContext(),mCreatePaperView,mDataRepository){
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is shown before any emission and dismissed on completion, on
                        // error and after each result.
                        mCreatePaperView.showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mCreatePaperView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        System.out.println(e);

                        mCreatePaperView.dismissProgress();
                    }

                    @Override
                    public void onNext(PaperCreateInfoJson paperCreateInfoJson) {
                        super.onNext(paperCreateInfoJson);
                        mCreatePaperView.setPaperInfoJson(paperCreateInfoJson);
                        // Dismissing after setPaperInfoJson keeps the dialog up until the picker
                        // has been launched. The dismiss in onCompleted then finds it already
                        // hidden and does nothing.
                        mCreatePaperView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscribe);

    }

    @Override
    public void createAssessmentPaper(String questionList,String set, String title, String description) {



        Subscription subscribe = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<CreateAssessmentPaperResult>>() {
                    @Override
                    public Observable<CreateAssessmentPaperResult> call(LoginJson loginJson) {
                        options2.clear();
                        options2.put("userId",loginJson.userId()+"");
                        options2.put("ticket",loginJson.ticket());
                        // schoolId and bookId come from setBookId. set and question come from the
                        // picker's result.
                        options2.put("schoolId",mSchoolId);
                        options2.put("bookId",mBookId);
                        options2.put("set",set);
                        options2.put("question",questionList);
                        options2.put("description",description);
                        options2.put("title",title);
                        return mDataRepository.createAssessmentPaper(options2);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<CreateAssessmentPaperResult>(mCreatePaperView.getActivityContext(),mCreatePaperView,mDataRepository){
                    @Override
                    public void onStart() {
                        super.onStart();
                        mCreatePaperView.showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mCreatePaperView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        System.out.println(e);

                        mCreatePaperView.dismissProgress();
                    }

                    @Override
                    public void onNext(CreateAssessmentPaperResult createAssessmentPaperResult) {
                        super.onNext(createAssessmentPaperResult);
                        // The view decides what to do from the result's status field.
                        mCreatePaperView.createAssessmentPaperResult(createAssessmentPaperResult);
                        mCreatePaperView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscribe);

    }
}
