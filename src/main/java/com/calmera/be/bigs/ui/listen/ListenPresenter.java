/*
 * Drives the listening screen from a lesson folder on local storage. loadListens reads a JSON
 * descriptor whose file name is the MD5 of "1.JSON", then finds the lyrics, audio, image and
 * question files by the MD5 of the names it lists. readListFromLrc parses the lyrics into
 * mListenBeanList for the view, the media paths and title follow on the main thread, and a named
 * question file is parsed and shown as a test. setTargetUrl and setClassId must run before
 * subscribe, which reads those fields. uploadClassProgress and uploadTimeProcess send answers,
 * score and listening time through DataRepository.
 */
package com.calmera.be.bigs.ui.listen;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.ListenBean;
import com.calmera.be.bigs.bean.ListenJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.ToMD5;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/**
 * Listens to user actions from the Listen View and updates the Learn View.
 */
public class ListenPresenter implements ListenContract.Presenter {

    private final DataRepository mDataRepository;
    private final ListenContract.View mLearnView;
    /**
     * Holds the loadListens subscription so unsubscribe can cancel it; the subscriptions made by
     * the two upload methods are not added here.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Throws NullPointerException for a null repository or view, then registers itself with the
     * view; setUpListener repeats that registration after member injection.
     */
    @Inject
    public ListenPresenter(@NonNull DataRepository dataRepository, @NonNull ListenContract.View learnView) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mLearnView = Preconditions.checkNotNull(learnView, "learnView can not be null");
        mSubscriptions = new CompositeSubscription();
        mLearnView.setPresenter(this);
    }

    /**
     * mTargetUrl is the lesson folder every file path is built from, mLrc is the full lyrics path
     * set by loadListens, mClassId goes to the view and is sent with time uploads, and mSlave is
     * passed on to the view.
     */
    String mLrc, mClassId, mSlave, mTargetUrl;
    /**
     * readListFromLrc clears this list and starts each call with one blank ListenBean.
     */
    List<ListenBean> mListenBeanList = new ArrayList<>();
    /**
     * Request parameters for uploadClassProgress, reused and cleared on each call so no detail key
     * survives from an earlier call.
     */
    Map<String, String> options = new HashMap<>();

    /**
     * Runs after construction when the presenter is built through member injection, so the view
     * receives setPresenter a second time.
     */
    @Inject
    void setUpListener(){
        mLearnView.setPresenter(this);
    }

    @Override
    public void subscribe() {//把路径交给View，并加载听力数据
        // Reads fields set by setTargetUrl and setClassId; if they were never set, nulls reach the
        // view and every file path starts with "null/".
        mLearnView.setSlave(getSlave(), getTargetUrl());
        mLearnView.setClassId(mClassId);
        loadListens(getTargetUrl());
    }

    public String getSlave() {
        return mSlave;
    }

    public void setSlave(String slave) {
        mSlave = slave;
    }

    @Override
    public void unsubscribe() {
        // clear() cancels the held subscriptions but leaves the composite usable, so a later
        // subscribe can add new ones.
        mSubscriptions.clear();
    }

    /**
     * Runs the chain on the io scheduler until the first observeOn, so the descriptor read, the
     * lyrics parse and onLrcReady happen off the main thread, while media delivery and the test
     * display run on the main thread.
     */
    void loadListens(final String mTargetUrl) {
        mLearnView.showProgressIndicator();
        Subscription subscription = Observable
                .create(new Observable.OnSubscribe<ListenJson>() {
                    @Override
                    public void call(Subscriber<? super ListenJson> subscriber) {
                        // The descriptor's name is the MD5 of "1.JSON"; each name the descriptor
                        // lists is hashed the same way below.
                        File file = new File(mTargetUrl + "/" + ToMD5.md5("1.JSON"));
                        String fileInfo = FileUtil.getFileInfo(file);
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                                .create();
                        ListenJson listenJson = gson.fromJson(fileInfo, ListenJson.class);
                        subscriber.onNext(listenJson);
                        subscriber.onCompleted();
                    }
                })
                .doOnNext(new Action1<ListenJson>() {
                    @Override
                    public void call(ListenJson listenJson) {
                        mLrc = mTargetUrl + "/" + ToMD5.md5(listenJson.Lrc());
                        File lrcFile=new File(mLrc);
                        String lrc=FileUtil.getFileInfo(lrcFile);
                        // A missing or empty lyrics file skips parsing and onLrcReady, but the
                        // descriptor still flows on, so media and test are still delivered.
                        if(lrc==null||lrc.equals("")){
                            return;
                        }
                        InputStream inputStream = new ByteArrayInputStream(lrc.getBytes());
                        readListFromLrc(inputStream);
                        mLearnView.onLrcReady(mListenBeanList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ListenJson>() {
                    @Override
                    public void call(ListenJson listenJson) {
                        mLearnView.onGetMedia(mTargetUrl + "/" + ToMD5.md5(listenJson.Mp3()), listenJson.Title(), mTargetUrl + "/" + ToMD5.md5(listenJson.Img()));
                        // An empty Que means no question; the view is told here and the filter
                        // below drops the item, so no test file is read.
                        if (listenJson.Que().equals("")) mLearnView.isNoTest();
                    }
                })
                .filter(new Func1<ListenJson, Boolean>() {
                    @Override
                    public Boolean call(ListenJson listenJson) {
                        if (!listenJson.Que().equals(""))//Que非空
                            return true;
                        else return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<ListenJson, Observable<ReadTestJson>>() {
                    @Override
                    public Observable<ReadTestJson> call(final ListenJson listenJson) {
                        return Observable
                                .create(new Observable.OnSubscribe<ReadTestJson>() {
                                    @Override
                                    public void call(Subscriber<? super ReadTestJson> subscriber) {
                                        // Runs on the io scheduler; the question file is found by
                                        // the MD5 of the Que name.
                                        String testPath = mTargetUrl + "/" + ToMD5.md5(listenJson.Que());
                                        File testFile = new File(testPath);
                                        String testJson = FileUtil.getFileInfo(testFile);
                                        Gson gson = new GsonBuilder()
                                                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                                                .create();
                                        ReadTestJson readTestJson = gson.fromJson(testJson, ReadTestJson.class);
                                        subscriber.onNext(readTestJson);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReadTestJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown anywhere in the chain ends it here and is only
                        // logged.
                        Timber.e("read"+e.toString());
                    }

                    @Override
                    public void onNext(ReadTestJson readTestJson) {
                        // Delivered on the main thread because of the last observeOn.
                        mLearnView.onShowTest(readTestJson);
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * 逐行解析lrc内容，把每个时间标签转成ListenBean加入mListenBeanList。
     * 只有时间标签的行得到空文本；带文本的行用###把英文和中文分开。
     */
    public void readListFromLrc(InputStream in) {
        mListenBeanList.clear();
        mListenBeanList.add(new ListenBean());
        TreeMap<Integer, ListenBean> lrc_read = new TreeMap<>();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String data = null;
            int i = 0, k, m, j;
            // Minutes must be exactly two digits on tag-only lines and contain two digits on text
            // lines; metadata tags such as [ti:Title] fail this and are skipped.
            Pattern pattern = Pattern.compile("\\d{2}");

            while ((data = br.readLine()) != null) {
                // Turning each ] into @ lets one split separate every tag, and a line made only of
                // tags then ends with @ while a line with text does not.
                data = data.replace("]", "@");
                String[] splitdata = data.split("@");

                //只有时间标签、没有文本的行
                if (data.endsWith("@")) {
                    // For "[01:02.03]" the loop sees "[01:02.03", strips "[" and splits into 01,
                    // 02, 03, giving (1*60+2)*1000+3*10 = 62030 ms, the fraction being read as
                    // hundredths.
                    for (k = 0; k < splitdata.length; k++) {
                        String str = splitdata[k].replace("[", "");
                        str = str.replace(":", ".");
                        str = str.replace(".", "@");
                        String[] timedata = str.split("@");
                        Matcher matcher = pattern.matcher(timedata[0]);
                        if (timedata.length == 3 && matcher.matches()) {
                            m = Integer.parseInt(timedata[0]);
                            int s = Integer.parseInt(timedata[1]);
                            int ms = Integer.parseInt(timedata[2]);
                            int currTime = (m * 60 + s) * 1000 + ms * 10;

                            ListenBean item = new ListenBean();
                            item.beginTime = currTime;
                            item.lrcBody = "";
                            mListenBeanList.add(item);
                            lrc_read.put(currTime, item);

                        }
                    }
                } else {
                    //带文本的行，英文与中文以###分隔
                    String lrcContent = splitdata[splitdata.length - 1];
                    // Text is whatever follows the last tag; "Hello###你好" gives body "Hello" and
                    // lrccn "你好", and text without ### keeps the whole text as body with an empty
                    // lrccn.
                    String[] lrcStrings = lrcContent.split("###");
                    // Each tag before the text gets its own item with the same text, so
                    // "[00:01.00][00:05.00]Hi" adds two items.
                    for (j = 0; j < splitdata.length - 1; j++) {
                        // Here [ becomes a dot, so "[01:02.03" yields an empty first part and then
                        // 01, 02, 03, which is why length 4 and index 1 are used.
                        String[] timedata = splitdata[j].replace("[", ".").replace(":", ".").replace(".", "@").split("@");
                        String s = timedata[1];
                        Matcher matcher = pattern.matcher(timedata[1]);
                        if (timedata.length == 4 && matcher.find()) {

                            m = Integer.parseInt(timedata[1]);
                            int s1 = Integer.parseInt(timedata[2]);
                            int ms = Integer.parseInt(timedata[3]);
                            int currTime = (m * 60 + s1) * 1000 + ms * 10;
                            ListenBean item1 = new ListenBean();
                            item1.beginTime = currTime;
                            if (lrcStrings.length == 1) {
                                item1.lrcBody = lrcContent;
                                item1.lrccn = "";
                            } else {
                                item1.lrcBody = lrcStrings[0];
                                item1.lrccn = lrcStrings[1];
                            }
                            mListenBeanList.add(item1);
                            lrc_read.put(currTime, item1);
                            i++;
                        }
                    }
                }
            }
            in.close();

        } catch (Exception e) {
            // Any exception, such as "[]" before text leaving no part at index 1, stops parsing at
            // that line; items added so far stay in the list.
            Timber.e(e.toString());
        }
    }

    @Override
    public void uploadClassProgress(List<ReadTestJson.ContentBean> contentBeanList, String classId, int score) {
        options.clear();
        options.put("classId", classId);
        options.put("score", "" + score);
        if (contentBeanList != null && contentBeanList.size() != 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("[[");
            for (int i = 0; i < contentBeanList.size(); i++) {
                // Puts a comma before every element after the first.
                if (i > 0 && i < contentBeanList.size()) {
                    sb.append(",");
                }
                sb.append("[" + contentBeanList.get(i).Choose() + "]");
            }
            sb.append("]]");
            options.put("detail", sb.toString());

            System.out.println(sb.toString());
        }
        System.out.println(options.toString());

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
                        // Only the exact status "Success" opens the score view; any other status
                        // shows a toast asking to submit again, and errors are left to
                        // BaseSubscriber.
                        if (status.status().equals("Success"))
                            mLearnView.skipScore(status);
                        else
                            Toast.makeText(BigApplication.getApplication(), "请重新提交", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Integer division truncates, so 90500 ms is sent as 90 s; the returned status is ignored and
     * errors are left to BaseSubscriber.
     */
    @Override
    public void uploadTimeProcess(long startTime, long endTime) {
        // The times come in ms and are sent in seconds.
        mDataRepository.updateTimeProcess(mClassId, (int) (startTime / 1000), (int) (endTime / 1000), Constant.Type.LISTEN)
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
        return mTargetUrl;
    }

    /**
     * Sets the folder and mSlave together; subscribe reads both.
     */
    public void setTargetUrl(@NonNull String targetUrl, String slave) {
        mTargetUrl = targetUrl;
        mSlave = slave;
    }

    private String targetUrl;

    public String getClassId() {
        return mClassId;
    }

    public void setClassId(String classId) {
        mClassId = classId;
    }


}
