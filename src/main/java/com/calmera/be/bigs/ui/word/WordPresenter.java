/*
 * Drives the word screen: it reads a word list from a local JSON file on an IO thread and hands
 * the entries and title to the view, and it reports a finished class to the data repository. The
 * caller sets targetUrl, slave and classId before subscribe, which pushes slave and classId to the
 * view and starts loadWords on targetUrl. Each load subscription goes into a CompositeSubscription
 * that unsubscribe clears, while the upload subscription in uploadClassProgress is not added to
 * it.
 */
package com.calmera.be.bigs.ui.word;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.WordJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WordPresenter implements WordContract.Presenter {
    private final DataRepository mDataRepository;
    private final WordContract.View mLearnView;
    private CompositeSubscription mSubscriptions;
    private String targetUrl;
    private String mSlave;
    private String mClassId;
    /**
     * Shared request parameters: uploadClassProgress clears and refills the map on each call, so
     * it holds only the latest classId and score.
     */
    private Map<String, String> options = new HashMap<>();
    @Inject
    public WordPresenter(@NonNull DataRepository dataRepository,
                         @NonNull WordContract.View learnView) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mSubscriptions = new CompositeSubscription();
        // Registers itself with the view at construction; setUpListener repeats this after
        // injection.
        mLearnView.setPresenter(this);
    }

    /**
     * Run by the members injector right after construction, so the view receives setPresenter a
     * second time with the same instance.
     */
    @Inject
    void setUpListener() {
        mLearnView.setPresenter(this);
    }
    @Override
    public void subscribe() {
        mLearnView.setSlave(getSlave());
        mLearnView.setClassId(getClassId());
        // targetUrl is read at call time, so setTargetUrl must have run before subscribe.
        loadWords(getTargetUrl());

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }


    public String getSlave() {
        return mSlave;
    }

    public void setSlave(String slave) {
        mSlave = slave;
    }

    void loadWords(final String filePath ) {
        mLearnView.showProgressIndicator();
        Subscription subscription =  Observable.create(new Observable.OnSubscribe<WordJson>() {
            @Override
            public void call(Subscriber<? super WordJson> subscriber) {
                // The file sits directly inside filePath, and its name is the ToMD5.md5 result for
                // a fixed string, so a given directory always yields the same file name.
                File file = new File(filePath + "/" + ToMD5.md5("1.JSON"));
                String fileInfo = FileUtil.getFileInfo(file);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                        .create();
                WordJson wordJson = gson.fromJson(fileInfo, WordJson.class);
                subscriber.onNext(wordJson);
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<WordJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(WordJson words) {
                        // Passes targetUrl again, so the view gets the directory the words came
                        // from along with the entries and the title.
                        mLearnView.showWord(words.Content(), getTargetUrl(), words.Title());
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void uploadClassProgress(String classId) {
        options.clear();
        options.put("classId", classId);
        // The score is always sent as the string "100".
        options.put("score", "100");
        mDataRepository.updateClassProcess(options).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Status>(BigApplication.getApplication(), mLearnView, mDataRepository){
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
                    public void onNext(Status o) {
                       // Only the status string "Success" reaches skipScore; any other status
                       // shows a short toast instead.
                       if (o.status().equals("Success")){
                                mLearnView.skipScore(o);
                       }else {
                           Toast.makeText(BigApplication.getApplication(),"请重新提交",Toast.LENGTH_SHORT).show();
                       }
                    }
                });
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Also overwrites mSlave, so whichever of this method or setSlave runs last decides the slave
     * value.
     */
    public void setTargetUrl(@NonNull String targetUrl, String slave) {
        this.targetUrl = targetUrl;
        mSlave = slave;
    }

    public String getClassId() {
        return mClassId;
    }

    public void setClassId(String classId) {
        mClassId = classId;
    }
}
