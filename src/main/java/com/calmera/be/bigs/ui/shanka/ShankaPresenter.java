/*
 * Drives the flash-card screen. On subscribe it logs in, uses the returned user id and ticket to
 * fetch and store the remote flash-card list, and hands a successful list to the view. downloadZIP
 * fetches a zip by URL while pushing progress to the view, then saves and unpacks it on an io
 * thread into a folder named after the file name's part before its first dot. It opens the content
 * screen if that folder exists. Every Rx subscription goes into one CompositeSubscription, so
 * unsubscribe cancels fetches and downloads together.
 */
package com.calmera.be.bigs.ui.shanka;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.FlashCardJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DownloadRepository;
import com.calmera.be.bigs.data.remote.DownloadDataSource;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.downloadUtils.DownloadProgressListener;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShankaPresenter implements ShankaContract.Presenter {
    /**
     * Request parameters reused by every getFlashCardList call; cleared at the start of each call
     * and refilled inside the login step.
     */
    private Map<String, String> options = new HashMap<>();
    private final DataRepository mDataRepository;

    private final ShankaContract.View mShankaView;

    private CompositeSubscription mSubscriptions;
    private final BaseSchedulerProvider mSchedulerProvider;


    @Inject
    public ShankaPresenter(DataRepository dataRepository, ShankaContract.View learnView,
                           @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = dataRepository;
        mShankaView = learnView;
        mSubscriptions = new CompositeSubscription();
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        // Registers this presenter with the view; when built through ShankaPresenter_Factory,
        // setupListener runs right after and registers it again.
        mShankaView.setPresenter(this);
    }

    @Inject
    void setupListener() {
        mShankaView.setPresenter(this);
    }

    /**
     * Chains login into the flash-card request: the login result supplies userId as a string (42
     * becomes "42") and ticket, the work runs on the io scheduler and the result arrives on the ui
     * scheduler.
     */
    public void getFlashCardList() {
        options.clear();

        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<FlashCardJson>>() {
                    @Override
                    public Observable<FlashCardJson> call(LoginJson loginJson) {
                        options.put("userId", loginJson.userId()+"");
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.getAndSaveRemoteFlashCardInfo(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<FlashCardJson>(mShankaView.getActivityContext(), mShankaView, mDataRepository) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(FlashCardJson flashCardJson) {
                        // Only a status of exactly "Success" updates the list; any other status is
                        // dropped silently, while errors go to BaseSubscriber's handling.
                        if (flashCardJson.status.equals("Success")) {
                            mShankaView.setShankaList(flashCardJson.flashCardList);
                        }
                    }
                });

        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {
        // 初始化
        getFlashCardList();
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every held subscription but leaves the composite usable, so a later
        // subscribe can add new ones.
        mSubscriptions.clear();
    }

    /**
     * The name must be a bare file name such as "unit1.zip": the zip is saved as path +
     * "unit1.zip" and unpacked into path + "unit1"; the handler is only passed on to
     * FileUtil.saveFile2.
     */
    @Override
    public void downloadZIP(final String fileUrl, final String name, final Handler handler) {
        final DownloadProgressListener downloadProgressListener = new DownloadProgressListener(){
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                DownloadInfo download = new DownloadInfo();
                download.setTotalFileSize(contentLength);
                download.setCurrentFileSize(bytesRead);
                // Integer percent of bytes read, forced to 0 when contentLength is 0 to avoid
                // dividing by zero; e.g. 512 of 2048 bytes gives 51200 / 2048 = 25, and the long
                // product keeps large files from overflowing.
                int progress=(contentLength == 0L) ? 0 : (int) (bytesRead * 100 / contentLength);
                download.setProgress(progress);
                mShankaView.showDownloadProgress(download);
            }
        };
        DownloadRepository mDownloadRepository = new DownloadRepository(DownloadDataSource.DownloadCreator.newBigVersion(downloadProgressListener, "https://api.flashcards.example/resource/"));

        final String path = Constant.flashCardDownloadPath;
        final String zipPath = path + name;
        // split drops trailing empty strings, so a name of only dots such as "..." yields an empty
        // array and ".zip" yields an empty first part; both are rejected here before any request
        // is made.
        String[] split = name.split("\\.");
        if (!isPlainName(name) || split.length == 0 || !isPlainName(split[0])) {
            Toast.makeText(BigApplication.getApplication(), "下载失败,请重试", Toast.LENGTH_SHORT).show();
            mShankaView.dismisDownloadProgress();
            return;
        }
        final String savePath = path + split[0]; // 文件夹名称
        // The body is written and unpacked in doOnNext on an io thread, so by the time onNext runs
        // on the main thread the target folder either exists or the unpack did not create it.
        Subscription subscription = mDownloadRepository.downloadApk(fileUrl)
            .observeOn(Schedulers.io())
            .doOnNext(new Action1<ResponseBody>() {
                @Override
                public void call(ResponseBody responseBody) {
                    FileUtil.saveFile2(responseBody, path, name, mShankaView.getActivityContext(), handler);
                    File zipFile = new File(zipPath);
                    FileUtil.getZIPNoMd5(zipPath, savePath, mShankaView.getActivityContext());
                }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ResponseBody>(mShankaView.getActivityContext(), mShankaView, mDataRepository){
            // Only dismisses the progress view; unlike onError it does not call the BaseSubscriber
            // method.
            @Override
            public void onCompleted() {
                mShankaView.dismisDownloadProgress();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mShankaView.dismisDownloadProgress();
                // Removes the partly unpacked folder so that a later attempt's existence check in
                // onNext does not see leftovers from this failure.
                File file = new File(savePath);
                FileUtil.delete(file);
                Toast.makeText(BigApplication.getApplication(), "网络连接失败或储存空间不足", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                File zipFile = new File(zipPath);
                File file = new File(savePath);
                // The folder's existence is the success test: the zip is deleted only then, and
                // the folder, file URL and name go to the content screen.
                if (file.exists()) {
                    zipFile.delete();
                    mShankaView.dismisDownloadProgress();
                    mShankaView.startContentActivity(fileUrl, file, name);
                } else {
                    Toast.makeText(BigApplication.getApplication(), "下载失败,请重试", Toast.LENGTH_SHORT).show();
                    mShankaView.dismisDownloadProgress();
                }
            }
        });
        mSubscriptions.add(subscription);
    }

    /**
     * True only for a non-empty name other than "." or ".." that contains no '/', '\\' or NUL
     * character.
     */
    private static boolean isPlainName(String s) {
        return s.length() > 0 && !s.equals(".") && !s.equals("..")
                && s.indexOf('/') < 0 && s.indexOf('\\') < 0 && s.indexOf('\0') < 0;
    }
}
