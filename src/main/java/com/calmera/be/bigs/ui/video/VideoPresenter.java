/*
 * Reads a lesson's video description from a JSON file in a local folder, passes the resulting file
 * paths to the view, and reports class score and watch time through the repository. Callers set
 * the target folder, slave value and class id first; subscribe then pushes slave and class id to
 * the view and starts loadVideo on the folder. Background work runs on the io scheduler and
 * results arrive on the main thread. Only loadVideo's subscription is kept in mSubscriptions, and
 * unsubscribe clears it.
 */
package com.calmera.be.bigs.ui.video;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.VideoJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.Constant;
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

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoPresenter implements VideoContract.Presenter {

    private final DataRepository mDataRepository;
    private final VideoContract.View mLearnView;
    /**
     * Holds loadVideo subscriptions. clear() in unsubscribe ends them and leaves the container
     * usable, so a later subscribe can add new ones.
     */
    private CompositeSubscription mSubscriptions;
    private String mClassId;
    private String mSlave;
    private String targetUrl;
    /**
     * Reused for every uploadClassProgress call and cleared each time, so each request carries
     * only classId and score.
     */
    private Map<String, String> options = new HashMap<>();

    @Inject
    public VideoPresenter(@NonNull DataRepository dataRepository,
                   @NonNull VideoContract.View learnView) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");

        mSubscriptions = new CompositeSubscription();
        // The view gets this presenter here, and again through setUpListener when the members
        // injector runs after construction.
        mLearnView.setPresenter(this);
    }


    @Inject
    void setUpListener() {
        mLearnView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // Slave and class id reach the view before the load starts, so they are already set when
        // onGetVedioUrl arrives.
        mLearnView.setSlave(getSlave());
        mLearnView.setClassId(getClassId());
        loadVideo(getTargetUrl());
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

    /**
     * Files in the filePath folder are stored under the MD5 of their logical names. An index JSON
     * is read first, and its video and subtitle names are hashed the same way to find those files.
     */
    void loadVideo(final String filePath) {

        mLearnView.showProgressIndicator();
        // Because of subscribeOn(io), the file read and JSON parse in call run off the main
        // thread. Because of observeOn(mainThread), onNext and onError run on the UI thread.
        Subscription subscription =
                rx.Observable.create(new rx.Observable.OnSubscribe<VideoJson>() {
                    @Override
                    public void call(Subscriber<? super VideoJson> subscriber) {

                        // The index file's logical name is "1.JSON", so it is looked up under
                        // ToMD5.md5("1.JSON") inside the folder.
                        File path = new File(filePath + "/" + ToMD5.md5("1.JSON"));
                        String info = FileUtil.getFileInfo(path);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        VideoJson videoJson = gson.fromJson(info, VideoJson.class);
                        subscriber.onNext(videoJson);
                        subscriber.onCompleted();

                    }
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseSubscriber<VideoJson>(mLearnView.getActivityContext(), mLearnView, mDataRepository) {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are left to BaseSubscriber's handling, built with the
                                // view's context, the view and the repository.
                                super.onError(e);
                            }

                            @Override
                            public void onNext(VideoJson videoJson) {
                                // The subtitle file is located through the index's Lrc name,
                                // hashed just as the index name was.
                                File path = new File(filePath + "/" + ToMD5.md5(videoJson.Lrc()));
                                String info = FileUtil.getFileInfo(path);
                                System.out.println(info);
                                int length = info.length();
                                System.out.println(length + "");
                                boolean hasSubtitle;
                                // A missing or blank subtitle file counts as no subtitle.
                                if (info.trim().length() == 0) {
                                    hasSubtitle = false;
                                } else {
                                    hasSubtitle = true;
                                }
                                // Passes the hashed video path, the title, the hashed subtitle
                                // path, the folder and the subtitle flag. The subtitle path is
                                // passed even when hasSubtitle is false.
                                mLearnView.onGetVedioUrl(filePath + "/" + ToMD5.md5(videoJson.video()), videoJson.Title(), filePath + "/" + ToMD5.md5(videoJson.Lrc()), filePath, hasSubtitle);
                            }
                        });
        mSubscriptions.add(subscription);
    }


    /**
     * Always reports a score of "100" for the given class. The result decides whether the view
     * moves to the score step or a short toast asks the user to submit again.
     */
    @Override
    public void uploadClassProgress(String classId) {

        options.clear();
        options.put("classId", classId);
        options.put("score", "100");
        mDataRepository.updateClassProcess(options).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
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
                        // Only the exact string "Success" counts. Any other value, including one
                        // differing only in case, shows the toast instead.
                        if (status.status().equals("Success")) {
                            mLearnView.skipScore(status);

                        } else {
                            Toast.makeText(BigApplication.getApplication(), "请重新提交", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * The interval is sent tagged as the VIDEO type. Integer division truncates, so 125999 ms
     * becomes 125 s.
     */
    @Override
    public void uploadTimeProcess(long startTime, long endTime) {
        // The times come in ms and are sent in seconds. mClassId stays null until setClassId is
        // called.
        mDataRepository.updateTimeProcess(mClassId, (int) (startTime / 1000), (int) (endTime / 1000), Constant.Type.VIDEO).observeOn(AndroidSchedulers.mainThread())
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

                    // The returned status is ignored here; any reaction comes only from
                    // BaseSubscriber.
                    @Override
                    public void onNext(Status status) {


                    }
                });


    }


    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Sets the folder and the slave value together. Both must be set before subscribe, which reads
     * them.
     */
    public void setTargetUrl(@NonNull String targetUrl, String slave) {
        this.targetUrl = targetUrl;
        mSlave = slave;

    }

    public String getClassId() {
        return mClassId;
    }

    /**
     * Stores the id that subscribe passes to the view and that uploadTimeProcess sends.
     */
    public void setClassId(String classId) {
        mClassId = classId;
    }


}
