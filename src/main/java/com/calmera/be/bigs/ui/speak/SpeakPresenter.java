/*
 * Drives a speaking-lesson screen. It reads a lesson JSON file from a local directory and hands
 * the parsed SpeakJson to the view. It pairs each sentence with saved sentence records from
 * DataRepository, and it posts class scores and reading time back through the repository. The
 * setters must store the lesson directory and the slave, user, book and class ids before subscribe
 * or loadSpeaks run, because those methods read the fields. Work runs through RxJava: file and
 * repository work mostly runs on io threads, and results reach the view on the Android main
 * thread.
 */
package com.calmera.be.bigs.ui.speak;

import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.SpeakContentWrapper;
import com.calmera.be.bigs.bean.SpeakJson;
import com.calmera.be.bigs.bean.SpeakSentenceManager;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SpeakPresenter implements SpeakContract.Presenter {
    private String mSlave;
    private String mUserid;
    private String mBookid;
    private String mClassId;
    private final DataRepository mDataRepository;
    private final SpeakContract.View mLearnView;
    /**
     * Holds the loadSpeaks and initManager subscriptions so that unsubscribe can cancel them
     * together.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Directory that holds the lesson file; loadSpeaks() reads from it and also passes it on to
     * showContent.
     */
    private String targetUrl;
    /**
     * Initial state given to every wrapper built in initManager; the first wrapper is then
     * switched to PLAY_SATE_CHECKED.
     */
    private final int PLAY_SATE_UNCHECK = 3;
    private final int PLAY_SATE_CHECKED = 4;
    /**
     * Request parameters for uploadClassProgress. The map is reused across calls and cleared at
     * the start of each one, so a detail entry from an earlier call is not sent again.
     */
    private Map<String, String> options = new HashMap<>();
    /**
     * Passed to every SpeakContentWrapper as its initial play value.
     */
    private static int PLAY_NOTPLAYING = 0;
    private boolean mIsTest = false;

    @Inject
    public SpeakPresenter(DataRepository dataRepository, SpeakContract.View learnView) {
        mDataRepository = dataRepository;
        mLearnView = learnView;
        mSubscriptions = new CompositeSubscription();
        // The view gets its presenter here, and setupListener makes the same call again after
        // member injection.
        mLearnView.setPresenter(this);
    }

    /**
     * SpeakPresenter_MembersInjector calls this right after the constructor, so the view receives
     * setPresenter twice with the same instance.
     */
    @Inject
    void setupListener() {
        mLearnView.setPresenter(this);
    }

    public String getSlave() {
        return mSlave;
    }

    public void setSlave(String slave) {
        this.mSlave = slave;
    }

    @Override
    public void subscribe() {
        // Passes the ids stored by setTargetUrl, setSlave, setUserid, setBookid and setClassId;
        // any id not yet set is passed as null.
        mLearnView.setSlave(getSlave(), getUserid(), getBookid(), getClassId());
    }
    @Override
    public void loadSpeaks() {
        // Uses the directory stored by setTargetUrl, so that setter must run first.
        loadSpeaks(getTargetUrl());
    }

    private String getClassId() {
        return mClassId;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        this.mUserid = userid;
    }

    public String getBookid() {
        return mBookid;
    }

    public void setBookid(String bookid) {
        this.mBookid = bookid;
    }


    /**
     * Shows the progress indicator, then reads and parses the lesson file and hands the result to
     * showContent along with the same directory.
     */
    public void loadSpeaks(final String filePath) {
        mLearnView.showProgressIndicator();
      // subscribeOn puts the file read on an io thread even though it comes after observeOn in the
      // chain; observeOn only moves delivery of the result to the main thread.
      Subscription subscription =   Observable.create(new Observable.OnSubscribe<SpeakJson>() {
            @Override
            public void call(Subscriber<? super SpeakJson> subscriber) {
                // The file name is the ToMD5.md5 value of the literal "1.JSON", placed directly
                // under filePath.
                File file = new File(filePath + "/" + ToMD5.md5("1.JSON"));
                String fileInfo = FileUtil.getFileInfo(file);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                SpeakJson speakJson = gson.fromJson(fileInfo, SpeakJson.class);
                subscriber.onNext(speakJson);
                subscriber.onCompleted();

            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<SpeakJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SpeakJson speakJson) {
                        mLearnView.showContent(speakJson, getTargetUrl());
                    }
                });
        // Kept so that unsubscribe can cancel the read when the screen goes away.
        mSubscriptions.add(subscription);


    }

    /**
     * Reads the same lesson file and branches on Que(). An empty Que posts a full score of 100 for
     * mClassId with no detail, and a non-empty one opens the test screen with the parsed lesson.
     * With no subscribeOn, the read happens on the thread that calls isTest; only doOnNext runs on
     * an io thread, and onNext runs on the main thread.
     */
    @Override
    public void isTest(final String filePath) {
        Observable.create(new Observable.OnSubscribe<SpeakJson>() {
            @Override
            public void call(Subscriber<? super SpeakJson> subscriber) {
                File file = new File(filePath + "/" + ToMD5.md5("1.JSON"));
                String fileInfo = FileUtil.getFileInfo(file);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                SpeakJson speakJson = gson.fromJson(fileInfo, SpeakJson.class);
                subscriber.onNext(speakJson);
                subscriber.onCompleted();

            }
        })

                .observeOn(Schedulers.io())
                .doOnNext(new Action1<SpeakJson>() {
                    @Override
                    public void call(SpeakJson speakJson) {
                        // Runs on the io thread. uploadClassProgress then starts its own request,
                        // and a Success status from it leads to skipScore.
                        if(speakJson.Que().equals("")){
                            uploadClassProgress(null, mClassId,100 );
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SpeakJson>(mLearnView.getActivityContext(), mLearnView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress shown here is dismissed in both onError and onNext.
                        mLearnView.showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLearnView.dismissProgress();
                    }

                    @Override
                    public void onNext(SpeakJson speakJson) {
                        // Mirrors the doOnNext check: only lessons with a non-empty Que go to the
                        // test screen.
                        if(!speakJson.Que().equals("")){
                            mLearnView.skipTestActivity(speakJson);
                        }
                        mLearnView.dismissProgress();
                    }
                });

    }

    /**
     * Posts classId, score and, when answers are given, a detail string to updateClassProcess. On
     * a Success status the view moves to the score screen; otherwise a short toast is shown.
     */
    @Override
    public void uploadClassProgress(List<ReadTestJson.ContentBean> contentBeanList, String classId, int score) {

        options.clear();
        options.put("classId", classId);
        // The score is sent as its decimal text, so 100 becomes "100".
        options.put("score", "" + score);
        // A null or empty list sends no detail key at all.
        if(contentBeanList != null&&contentBeanList.size() !=0){
                    StringBuffer sb = new StringBuffer();
                    // Builds nested array text by hand from each Choose() value. For example, A,
                    // B, C give [[[ "A"],["B"] ,["C"]]], A, B give [[[ "A"],["B"]]], and a single
                    // A gives [[[ "A"]]].
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        // The one-item case must be tested first, because the plain i == 0 branch
                        // opens the array without closing it.
                        if (i == 0 && contentBeanList.size() == 1) {
                            sb.append("[[[ \"" + contentBeanList.get(i).Choose() + "\"]]]");
                        } else if (i == 0) {
                            sb.append("[[[ \"" + contentBeanList.get(i).Choose() + "\"],");
                        } else if (i == contentBeanList.size() - 1) {
                            sb.append("[\"" + contentBeanList.get(i).Choose() + "\"]]]");

                        } else {
                            sb.append("[\"" + contentBeanList.get(i).Choose() + "\"] ,");
                        }


                    }
                    options.put("detail", sb.toString());
            System.out.println(sb.toString());

        }

        // The request runs on an io thread and the Status is delivered on the main thread.
        mDataRepository.updateClassProcess(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Status>(mLearnView.getActivityContext(), mLearnView, mDataRepository) {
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
                        // The status text must match "Success" exactly, including case.
                        if(status.status().equals("Success")){
                            mLearnView.skipScore(status);
                        }else {

                            Toast.makeText(BigApplication.getApplication(), "请重新提交", Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }
    @Override
    public void unsubscribe() {
        // clear unsubscribes every held subscription but leaves the CompositeSubscription usable,
        // so later loadSpeaks or initManager calls still register.
        mSubscriptions.clear();
    }


    /**
     * Stores the lesson directory and three of the ids in one call; classId is set separately
     * through setClassId.
     */
    public void setTargetUrl(String targetUrl, String slave, String userid, String bookid) {
        this.targetUrl = targetUrl;
        mSlave = slave;
        mUserid = userid;
        mBookid = bookid;
    }

    public String getTargetUrl() {
        return targetUrl;
    }


    @Override
    public void initManager(final SpeakJson speakJson) {
        Subscription subscription = mDataRepository.getSpeakSentenceManager(mUserid, mBookid, speakJson.ClassId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<SpeakSentenceManager>>(mLearnView.getActivityContext(), mLearnView, mDataRepository) {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());

                    }


                    @Override
                    public void onNext(List<SpeakSentenceManager> speakSentenceManagers) {
                        List<SpeakContentWrapper> mSpeakContentWrappers = new ArrayList<>();

                        // location counts sentences that have a picture. A sentence without one
                        // points at the most recent picture, or at 0 before any picture. For Img
                        // values [x, "", y, ""] the indices come out as 0, 0, 1, 1.
                        int location = 0;
                        for (SpeakJson.ContentBean contentBean : speakJson.Content()) {
                            // Every wrapper gets the same path, built from the user, book and
                            // class ids plus ".pcm".
                            String path = mUserid + mBookid+ speakJson.ClassId()+".pcm";
                            SpeakContentWrapper speakContentWrapper = new SpeakContentWrapper(contentBean, PLAY_SATE_UNCHECK, false, PLAY_NOTPLAYING,0,0,0,path);
                            if (!contentBean.Img().equals("")) {
                                speakContentWrapper.setPicLocation(location++);



                            } else {
                                if (location != 0) {
                                    speakContentWrapper.setPicLocation(location - 1);
                                } else {
                                    speakContentWrapper.setPicLocation(0);

                                }

                            }
                            mSpeakContentWrappers.add(speakContentWrapper);
                        }
                        // Marks the first sentence as checked; a lesson with no content leaves the
                        // list empty.
                        if (mSpeakContentWrappers != null && mSpeakContentWrappers.size() >= 1) {
                            mSpeakContentWrappers.get(0).setState(PLAY_SATE_CHECKED);
                        }

                        // Each record is attached to the wrapper at its position() index, so
                        // position must lie within 0 to size-1 of the lesson's Content list.
                        for (SpeakSentenceManager speakSentenceManager : speakSentenceManagers) {
                            int position = speakSentenceManager.position();

                            mSpeakContentWrappers.get(position).setSpeakSentenceManager(speakSentenceManager);
                        }
                        mLearnView.showFinalList(mSpeakContentWrappers);
                        // unsubscribe clears every subscription in mSubscriptions, not only this
                        // one, so a loadSpeaks read that is still running is cancelled too.
                        unsubscribe();
                    }
                });
        mSubscriptions.add(subscription);
    }
    /**
     * 上传朗读时间
     */
    @Override
    public void uploadTimeProcess(long startTime, long endTime) {
        // The times come in ms and are sent in seconds.
        mDataRepository.updateTimeProcess(mClassId, (int) (startTime / 1000), (int) (endTime / 1000), Constant.Type.SPEAK)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Status>(mLearnView.getActivityContext(), mLearnView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // The returned Status is ignored; only BaseSubscriber's handling applies.
                    @Override
                    public void onNext(Status status) {
                    }
                });
    }
    /**
     * Must be called before isTest and uploadTimeProcess, which send mClassId; subscribe also
     * passes this id to the view.
     */
    public void setClassId(String classId) {
        mClassId = classId;
    }
}
