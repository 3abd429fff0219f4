/*
 * Drives the reading screen. It hands the class data it was given to the view, then reads two JSON
 * files from the targetUrl directory and shows the passage and then its test. It also posts score
 * and time progress through DataRepository. The setters for target URL, slave, class id and class
 * bean must run before subscribe, which pushes those values to the view and starts loadReads. File
 * loading reads on the io scheduler and delivers to the view on the Android main thread. Its
 * subscription is kept in mSubscriptions so that unsubscribe can clear it.
 */
package com.calmera.be.bigs.ui.read;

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
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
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

public class ReadPresenter implements ReadContract.Presenter {
    private final ReadContract.View mLearnView;

    private final DataRepository mDataRepository;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    private CompositeSubscription mSubscriptions;

    /**
     * Directory holding the lesson files, each named by the MD5 of a logical name; it is set
     * together with the slave by setTargetUrl and read by loadReads.
     */
    private String targetUrl;

    String mSlave;

    /**
     * Sent to the view in subscribe and used as the class id in uploadTimeProcess.
     */
    private String mClassId;

    private ClassListJson.UnitListBean.PartListBean.ClassListBean mClassListBean;

    /**
     * Request parameters reused by uploadClassProgress; it is cleared on each call so that a
     * detail from an earlier list does not stay when the new list is empty or null.
     */
    private Map<String, String> options = new HashMap<>();

    @Inject
    public ReadPresenter(@NonNull DataRepository dataRepository,
                         @NonNull ReadContract.View learnView,
                         @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        mLearnView.setPresenter(this);
    }

    /**
     * Dagger calls this after the constructor through the members injector, so setPresenter runs a
     * second time on the same view with the same presenter.
     */
    @Inject
    void setUpListener() {
        mLearnView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // The slave, class data and class id all come from setters, so null reaches the view for
        // any setter that was not called before subscribe.
        mLearnView.setSlave(getSlave());
        mLearnView.bindData(getClassListBean(), getTargetUrl());
        mLearnView.setClassId(getClassId());
        loadReads(getTargetUrl());
    }

    public String getSlave() {
        return mSlave;
    }

    public void setSlave(String slave) {
        mSlave = slave;
    }


    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * 加载测试题json
     */
    void loadReads(String filePath) {
        mLearnView.showProgressIndicator();
        // This first file read runs on io through the subscribeOn below. The file name is the
        // MD5 of "1.JSON" inside targetUrl.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<ReadJson>() {
            @Override
            public void call(Subscriber<? super ReadJson> subscriber) {
                // The first file holds a ReadJson whose Que value names the question file read
                // next.
                File file = new File(getTargetUrl() + "/" + ToMD5.md5("1.JSON"));
                String data = FileUtil.getFileInfo(file);
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                ReadJson readJson = gson.fromJson(data, ReadJson.class);
                subscriber.onNext(readJson);
                subscriber.onCompleted();
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ReadJson>() {
                    @Override
                    public void call(ReadJson readJson) {
                        // Runs on main for every parsed ReadJson, so the passage is shown even
                        // when it has no question.
                        mLearnView.showContent(readJson);
                    }
                })
                .filter(new Func1<ReadJson, Boolean>() {
                    @Override
                    public Boolean call(ReadJson readJson) {
                        // An empty Que completes the chain without an onNext, so no test is shown;
                        // only a non-empty Que leads to reading the second file.
                        return !readJson.Que().equals("");
                    }
                }).flatMap(new Func1<ReadJson, Observable<ReadTestJson>>() {
                    @Override
                    public Observable<ReadTestJson> call(final ReadJson readJson) {
                        // flatMap subscribes to this source on the thread that delivers onNext,
                        // which is main after the observeOn above. So this source subscribes on io
                        // itself to read the question file.
                        return Observable.create(new Observable.OnSubscribe<ReadTestJson>() {
                            @Override
                            public void call(Subscriber<? super ReadTestJson> subscriber) {
                                // Same naming rule as the first file: the MD5 of the Que value,
                                // placed inside targetUrl.
                                String queUrl = getTargetUrl() + "/" + ToMD5.md5(readJson.Que());
                                File testFile = new File(queUrl);
                                String testJson = FileUtil.getFileInfo(testFile);
                                Gson testGson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                                ReadTestJson test = testGson.fromJson(testJson,ReadTestJson.class);
                                subscriber.onNext(test);
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ReadTestJson>(mLearnView.getActivityContext(), mLearnView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The BaseSubscriber error handling runs before the failure is logged.
                        super.onError(e);
                        Timber.e("read" + e.toString());
                    }
                    @Override
                    public void onNext(ReadTestJson readJson) {
                        mLearnView.showTest(readJson);
                    }
                });
        // Kept so that unsubscribe can cancel a load that is still in progress.
        mSubscriptions.add(subscription);
    }

    /**
     * 上传课程进度
     */
    @Override
    public void uploadClassProgress(List<ReadTestJson.ContentBean> contentBeanList, String classId, int score) {
        options.clear();
        options.put("classId", classId);
        options.put("score", "" + score);
        // Example: two beans whose Choose values are 1 and 3 give [[[1],[3]]]; i=0 adds [1], i=1
        // adds a comma then [3], and the outer brackets wrap the result. A null or empty list
        // leaves out detail entirely.
        if (contentBeanList != null && contentBeanList.size() != 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("[[");
            for (int i = 0; i < contentBeanList.size(); i++) {
                // i < size always holds inside the loop, so a comma goes before every entry except
                // the first.
                if (i > 0 && i < contentBeanList.size()) {
                    sb.append(",");
                }
                sb.append("[" + contentBeanList.get(i).Choose() + "]");
            }
            sb.append("]]");
            options.put("detail", sb.toString());
        }

        // This subscription is not added to mSubscriptions, so unsubscribe does not cancel it.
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
                        // Only the exact string Success opens the score screen; any other status
                        // shows a short toast on the application context instead.
                        if (status.status().equals("Success")) {
                            mLearnView.skipScore(status);
                        } else {
                            Toast.makeText(BigApplication.getApplication(), "请重新提交", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 上传课程时间
     */
    @Override
    public void uploadTimeProcess(long startTime, long endTime) {
        // Milliseconds become whole seconds through integer division before the int cast, for
        // example 12345678 ms gives 12345. mClassId must be set beforehand.
        mDataRepository.updateTimeProcess(mClassId, (int) (startTime / 1000), (int) (endTime / 1000), Constant.Type.READ)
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
                });
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Also sets the slave, replacing any value given earlier through setSlave.
     */
    public void setTargetUrl(@NonNull String targetUrl, String slave) {
        this.targetUrl = targetUrl;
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
