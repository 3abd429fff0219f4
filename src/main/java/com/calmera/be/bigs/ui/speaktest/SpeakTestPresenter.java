/*
 * Drives the speaking test. Callers first set the folder, session values, class id and start time.
 * The view's subscribe passes those values to the view. loadSpeakTest reads an index JSON on an io
 * thread, follows its question-file name to a second JSON, and delivers that to the view on the
 * main thread. uploadTiemProcess and uploadClassProgress send the study time and answers through
 * DataRepository, and a Success status tells the view to show the score. Every request is added to
 * one CompositeSubscription, which unsubscribe clears.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.SpeakJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SpeakTestPresenter implements SpeakTestContract.Presenter {
    private final DataRepository mDataRepository;
    private final SpeakTestContract.View mLearnView;
    private CompositeSubscription mSubscriptions;
    private String mSlave;
    private String mUserid;
    private String mBookid;
    private String mTitle;
    private String targetUrl;
    private String mClassId;
    /**
     * Reused across uploads and cleared at the start of each one.
     */
    private Map<String, String> options = new HashMap<>();
    private long mStartTime;

    @Inject
    public SpeakTestPresenter(DataRepository dataRepository, SpeakTestContract.View learnView) {
        mDataRepository = dataRepository;
        mLearnView = learnView;
        mSubscriptions = new CompositeSubscription();
        mLearnView.setPresenter(this);
    }

    @Inject
    void setupListener() {
        mLearnView.setPresenter(this);
    }

    public String getSlave() {
        return mSlave;
    }

    public void setSlave(String slave) {
        mSlave = slave;
    }

    @Override
    public void subscribe() {
        // Passes the fields exactly as they are. Values that were never set arrive as null.
        mLearnView.setSlave(getSlave(), getUserid(), getBookid(), getClassId(), mTitle, mStartTime);
    }

    @Override
    public void loadSpeakTest() {
        loadSpeakTest(getTargetUrl());
    }

    @Override
    public void uploadTiemProcess(long startTime, long endTime) {
        // Both times are divided by 1000 with truncation and cast to int. For example, 12345
        // becomes 12. The result in onNext is ignored, and completion and errors go to
        // BaseSubscriber.
        mSubscriptions.add(mDataRepository.updateTimeProcess(mClassId, (int) (startTime / 1000), (int) (endTime / 1000), Constant.Type.SPEAK)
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

                    }
                }));
    }

    private String getClassId() {
        return mClassId;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

    public String getBookid() {
        return mBookid;
    }

    public void setBookid(String bookid) {
        mBookid = bookid;
    }

    public void loadSpeakTest(final String filePath) {
        mSubscriptions.add(Observable.create(new Observable.OnSubscribe<SpeakJson>() {
            @Override
            public void call(Subscriber<? super SpeakJson> subscriber) {
                // The index file is named by the MD5 of "1.JSON" inside the folder.
                File file = new File(filePath + "/" + ToMD5.md5("1.JSON"));
                String json = FileUtil.getFileInfo(file);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                SpeakJson speakJson = gson.fromJson(json, SpeakJson.class);
                subscriber.onNext(speakJson);
                subscriber.onCompleted();
            }
        }).filter(new Func1<SpeakJson, Boolean>() {
            @Override
            public Boolean call(SpeakJson speakJson) {
                // An index with an empty Que is dropped, and nothing reaches the view. An
                // exception thrown anywhere in the chain ends in onError, which only logs.
                return !speakJson.Que().equals("");
            }
        }).flatMap(new Func1<SpeakJson, Observable<ReadTestJson>>() {
            @Override
            public Observable<ReadTestJson> call(final SpeakJson speakJson) {
                return Observable.create(new Observable.OnSubscribe<ReadTestJson>() {
                    @Override
                    public void call(Subscriber<? super ReadTestJson> subscriber) {
                        // The question file is named by the MD5 of the Que value read from the
                        // index.
                        File file = new File(filePath + "/" + ToMD5.md5(speakJson.Que()));
                        String json = FileUtil.getFileInfo(file);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        ReadTestJson readJson = gson.fromJson(json, ReadTestJson.class);
                        subscriber.onNext(readJson);
                        subscriber.onCompleted();
                    }
                });

            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ReadTestJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("read" + e.toString());
                    }

                    @Override
                    public void onNext(ReadTestJson readJson) {
                        // The folder is set before the test, because showTest hands the current
                        // target URL to the adapter.
                        mLearnView.setTarget(filePath);
                        mLearnView.showTest(readJson);
                    }
                }));
    }

    @Override
    public void uploadClassProgress(List<ReadTestJson.ContentBean> list, String classId, int score) {
        // Clearing prevents a detail from an earlier upload from being resent when the list is
        // null or empty.
        options.clear();
        options.put("classId", classId);
        options.put("score", score + "");
        if (list != null && list.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[[");
            for (int i = 0; i < list.size(); i++) {
                // A comma goes before every item except the first. Choose values 1 and 2 give
                // "[[[1],[2]]]".
                if (i > 0 && i < list.size()) {
                    stringBuffer.append(",");
                }
                stringBuffer.append("[" + list.get(i).Choose() + "]");
            }
            stringBuffer.append("]]");
            options.put("detail", stringBuffer.toString());
            System.out.println(stringBuffer.toString());
        }
        mSubscriptions.add(mDataRepository.updateClassProcess(options)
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
                        // Only the exact status "Success" leads to the score screen. Any other
                        // status shows a short toast asking the user to resubmit.
                        if (status.status().equals("Success")) {
                            mLearnView.skipScore(status);
                        } else {
                            Toast.makeText(BigApplication.getApplication(), "请重新提交", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every pending request but leaves the composite usable for later
        // requests.
        mSubscriptions.clear();
    }

    /**
     * Sets five session values in one call. The class id and start time have their own setters.
     */
    public void setTargetUrl(String targetUrl, String slave, String userid, String bookId, String title) {
        this.targetUrl = targetUrl;
        mSlave = slave;
        mUserid = userid;
        mBookid = bookId;
        mTitle = title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setClassId(String classId) {
        this.mClassId = classId;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }
}
