/*
 * Drives a picture lesson screen: callers set the target directory, slave value, class id and
 * class bean through the setters, then subscribe() passes them to the view and starts loadPicture.
 * loadPicture reads a JSON file from that directory on an io thread and shows it on the main
 * thread. When its Que() value is non-empty, it reads a second JSON file whose name is derived
 * from that value. uploadClassProgress and uploadTimeProcess send progress through DataRepository
 * and handle the reply on the main thread, and unsubscribe() cancels the load chain held in
 * mSubscriptions.
 */
package com.calmera.be.bigs.ui.picture;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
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
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PicturePresenter implements PictureContract.Presenter {

    private BaseSchedulerProvider mSchedulerProvider;
    private DataRepository mDataRepository;
    private PictureContract.View mPictureView;

    /**
     * Holds the loadPicture subscription so unsubscribe() can cancel it; created once in the
     * constructor and reused afterwards.
     */
    @NonNull
    private CompositeSubscription mSubscriptions;

    private String mSlave;
    /**
     * Directory that both file reads in loadPicture resolve names against; set together with
     * mSlave in setTargetUrl.
     */
    private String mTargetUrl;
    /**
     * Sent by uploadTimeProcess and handed to the view in subscribe(); uploadClassProgress takes
     * its id as an argument instead.
     */
    private String mClassId;

    private ClassListJson.UnitListBean.PartListBean.ClassListBean mClassListBean;

    /**
     * Request map reused by every uploadClassProgress call; it is cleared first so no key from an
     * earlier call is resent.
     */
    private Map<String, String> options = new HashMap<>();

    /**
     * Registers itself on the view through setPresenter, so the view holds this presenter as soon
     * as it is constructed.
     */
    @Inject
    public PicturePresenter(PictureContract.View pictureView,
                             DataRepository dataRepository,
                             @NonNull BaseSchedulerProvider schedulerProvider) {
        this.mPictureView = pictureView;
        this.mDataRepository = dataRepository;
        this.mSchedulerProvider = schedulerProvider;
        this.mSubscriptions = new CompositeSubscription();
        this.mPictureView.setPresenter(this);
    }

    /**
     * The view receives slave, bean with target URL, and class id before loadPicture starts,
     * because the load chain calls showContent on the same view. All values come from fields, so
     * anything not set beforehand is passed as null.
     */
    @Override
    public void subscribe() {
        mPictureView.setSlave(getSlave());
        mPictureView.bindData(getClassListBean(), getTargetUrl());
        mPictureView.setClassId(getClassId());
        loadPicture(getTargetUrl());
    }

    /**
     * Chain: the outer read emits one ReadJson, doOnNext shows it on the main thread, filter drops
     * it when Que() is empty, flatMap reads the second file on io, and the result reaches the
     * BaseSubscriber on the main thread.
     */
    void loadPicture(final String filePath){
        Subscription subscription = Observable.create(new Observable.OnSubscribe<ReadJson>() {
            @Override
            public void call(Subscriber<? super ReadJson> subscriber) {
                // The first file name is the MD5 of a fixed string, joined to the target directory
                // with a slash.
                File readFile = new File(getTargetUrl() + "/" + ToMD5.md5("1.JSON"));
                String read = FileUtil.getFileInfo(readFile);

                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                        .create();
                ReadJson readJson = gson.fromJson(read, ReadJson.class);

                // Emits exactly one item, then completes; an exception thrown above leaves call()
                // and RxJava delivers it to onError.
                subscriber.onNext(readJson);
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ReadJson>() {
                    @Override
                    public void call(ReadJson readJson) {
                        // Runs on the main thread because of the observeOn before it, so the view
                        // updates before the filter decides whether a second file is read.
                        mPictureView.showContent(readJson);
                    }
                }).filter(new Func1<ReadJson, Boolean>() {
                    @Override
                    public Boolean call(ReadJson readJson) {
                        // An empty Que() ends the chain after the content is shown, so the
                        // subscriber only gets onCompleted and no second read happens.
                        return !readJson.Que().equals("");
                    }
                }).flatMap(new Func1<ReadJson, Observable<ReadTestJson>>() {
                    @Override
                    public Observable<ReadTestJson> call(final ReadJson readJson) {
                        // The inner observable subscribes on io, because doOnNext left the stream
                        // on the main thread and the file read must not run there.
                        return Observable.create(new Observable.OnSubscribe<ReadTestJson>() {
                            @Override
                            public void call(Subscriber<? super ReadTestJson> subscriber) {
                                // The second file name is the MD5 of Que(), so each question value
                                // maps to its own file in the same directory.
                                String testFilePath = getTargetUrl() + "/" + ToMD5.md5(readJson.Que());
                                File testFile = new File(testFilePath);
                                String test = FileUtil.getFileInfo(testFile);

                                Gson testGson = new GsonBuilder()
                                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                                        .create();
                                ReadTestJson readTestJson = testGson.fromJson(test, ReadTestJson.class);

                                subscriber.onNext(readTestJson);
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(Schedulers.io());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ReadTestJson>(mPictureView.getActivityContext(), mPictureView, mDataRepository) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber handles the error first; the log line is added after it
                        // with a read prefix.
                        super.onError(e);
                        Timber.e("read" + e.toString() );
                    }

                    @Override
                    public void onNext(ReadTestJson readJson) {
                    }
                });

        // Only this load chain is tracked; the upload calls below are not added to mSubscriptions.
        mSubscriptions.add(subscription);

    }

    /**
     * Sends the class id with a fixed score of "100". A Success status moves the view on through
     * skipScore, and any other status shows a short toast instead.
     */
    @Override
    public void uploadClassProgress(String classId) {
        options.clear();

        options.put("classId", classId);
        options.put("score", "100");

        mDataRepository.updateClassProcess(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Status>(mPictureView.getActivityContext(), mPictureView, mDataRepository) {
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
                        // Exact string match: "success" or any other value takes the toast branch.
                        if (status.status().equals("Success")) {
                            mPictureView.skipScore(status);
                        } else {
                            Toast.makeText(BigApplication.getApplication(), "请重新提交", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Divides millisecond times by 1000 before the int cast, so 90500 ms becomes 90 seconds;
     * mClassId and the fixed 5 are sent unchanged.
     */
    @Override
    public void uploadTimeProcess(long startTime, long endTime) {
        mDataRepository.updateTimeProcess(mClassId, (int) (startTime / 1000), (int) (endTime / 1000), 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Status>(mPictureView.getActivityContext(), mPictureView, mDataRepository) {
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
                });
    }

    /**
     * clear() cancels the load chain but keeps the composite usable, so a later subscribe() can
     * add a new one.
     */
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

    public String getTargetUrl() {
        return mTargetUrl;
    }

    /**
     * Directory and slave are set in one call, so subscribe() passes both to the view from the
     * same update.
     */
    public void setTargetUrl(@NonNull String targetUrl, String slave) {
        mTargetUrl = targetUrl;
        mSlave = slave;
    }

    public String getClassId() {
        return mClassId;
    }

    public void setClassId(@NonNull String classId) {
        mClassId = classId;
    }

    public ClassListJson.UnitListBean.PartListBean.ClassListBean getClassListBean() {
        return mClassListBean;
    }

    public void setClassListBean(ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean) {
        mClassListBean = classListBean;
    }

}
