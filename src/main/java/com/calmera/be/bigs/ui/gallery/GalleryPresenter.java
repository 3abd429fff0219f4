/*
 * Presents the class gallery for one book. The three-argument loadGallery chains login, index and
 * class-list requests and reshapes the result for the view. downloadZIP fetches a class archive,
 * writes and unpacks it under a per-book folder, and records where it went. Both methods rely on
 * state captured during loading: the book id, user id and availability from the index, and the
 * shared options map that carries the user id, ticket and book id into later requests. Every
 * subscription goes into one CompositeSubscription, so unsubscribe() stops loads and downloads
 * together.
 */
package com.calmera.be.bigs.ui.gallery;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.IndexJson;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GalleryPresenter implements GalleryContract.Presenter {

    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private final GalleryContract.View mGalleryView;

    @NonNull
    private CompositeSubscription mSubscriptions;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    /**
     * Holds the stored "class_list_api" flag only while the two-argument loadGallery runs; it is
     * reset right after the request is started, not when it finishes.
     */
    private boolean mFirstLoad;

    /**
     * Set from the index response during loading; downloadZIP builds its folder from it and
     * showClasses receives it, so it reflects the most recent successful index.
     */
    private String mBookid;

    private String mUserid;

    private int mAvailability;
    /**
     * One map reused by every load and passed in by the overloads that take no map, so values put
     * by a previous load stay until overwritten.
     */
    private Map<String, String> options = new HashMap<>();



    @Inject
    public GalleryPresenter(DataRepository dataRepository, GalleryContract.View galleryView,
                            @NonNull BaseSchedulerProvider schedulerProvider) {
        this.mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        this.mGalleryView = Preconditions.checkNotNull(galleryView, "galleryView can not be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mSubscriptions = new CompositeSubscription();
        // The view gets the presenter here and again in setupListener, which the members injector
        // calls after construction.
        mGalleryView.setPresenter(this);
    }

    /**
     * Called by the injector once the constructor has run; it only re-registers the presenter with
     * the view.
     */
    @Inject
    void setupListener() {
        mGalleryView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // The first load shows no extra indicator and does not consult the "class_list_api" flag.
        loadGallery(false, false, options);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void loadGallery(boolean forceUpdate) {
        loadGallery(forceUpdate, options);
    }

    /**
     * Gets gallery from repository, showing the loading UI.
     * <p>
     * The update is forced if {@code forceUpdate} is set or the stored "class_list_api" flag is set.
     */
    public void loadGallery(boolean forceUpdate, Map options) {
        // The flag is cleared in storage only after a successful class-list result (see onNext),
        // so a failed load leaves the next call forced too.
        mFirstLoad = mDataRepository.getBoolean("class_list_api");
        loadGallery(forceUpdate || mFirstLoad, true, options);
        mFirstLoad = false;
    }

    /**
     * Login must come first because its user id and ticket go into the map for the index request,
     * and the index supplies the book id for the class request. Network work runs on the io
     * scheduler and callbacks on the ui scheduler.
     */
    public void loadGallery(boolean forceUpdate, final boolean showLoadingUI, final Map options) {
        if (showLoadingUI) {
            mGalleryView.showProgressIndicator();
        }

        Subscription subscription = mDataRepository
                .login()
                .flatMap(new Func1<LoginJson, Observable<IndexJson>>() {
                    @Override
                    public Observable<IndexJson> call(LoginJson loginJson) {
                        mUserid = loginJson.userId() + "";
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.getAndSaveRemoteIndexContents(options);
                    }
                })
                .flatMap(new Func1<IndexJson, Observable<List<ClassListJson.UnitListBean>>>() {
                    @Override
                    public Observable<List<ClassListJson.UnitListBean>> call(IndexJson indexJson) {
                        mBookid = indexJson.bookId();
                        mAvailability = indexJson.availability();
                        options.put("bookId", indexJson.bookId());
                        return mDataRepository.getAndSaveRemoteClasses(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<List<ClassListJson.UnitListBean>>(mGalleryView.getActivityContext(), mGalleryView , mDataRepository) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mGalleryView.dismissLoadProgress();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mGalleryView.showLoadProgress("正在加载,请稍后...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mGalleryView.dismissLoadProgress();
                        // Any failure in the chain hides progress and navigates back from the
                        // gallery.
                        mGalleryView.back();
                    }

                    @Override
                    public void onNext(List<ClassListJson.UnitListBean> unitListBeen) {
                        // Flattens all units into one part list and records the flat index of each
                        // unit's first part. For example, units with 2 and 3 parts give 5 parts
                        // and start indices [0, 2]; a unit with no parts adds no index.
                        List<ClassListJson.UnitListBean.PartListBean> partList = new ArrayList<>();
                        List<Integer> list = new ArrayList<>();
                        int index = -1;
                        for (int i = 0; i < unitListBeen.size(); i++) {
                            List<ClassListJson.UnitListBean.PartListBean> partListBeen = unitListBeen.get(i).partList();
                            for (int j = 0; j < partListBeen.size(); j++) {
                                index++;
                                partList.add(partListBeen.get(j));
                                if (j == 0) {
                                    list.add(index);
                                }
                            }
                        }
                        mGalleryView.setClassList(unitListBeen, list);
                        mDataRepository.setBoolean("class_list_api", false);
                        // The saved gallery position is keyed by book and user, e.g. book "12" and
                        // user "7" read "gallery127".
                        int position = mDataRepository.getInt("gallery" + mBookid + mUserid);
                        mGalleryView.showClasses(partList, mUserid, mBookid, position, (mAvailability));
                    }
                });
        // Kept so unsubscribe() can cancel the request if the view goes away mid-load.
        mSubscriptions.add(subscription);
    }

    @Override
    public void downloadZIP(final String fileUrl, final String name
            , final String classId
            , final ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean) {

        // Each call builds its own repository around this listener, so progress updates from this
        // download go straight to the view.
        DownloadProgressListener listener = new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                DownloadInfo download = new DownloadInfo();
                download.setTotalFileSize(contentLength);
                download.setCurrentFileSize(bytesRead);
                // Multiplying the long by 100 before dividing keeps whole percents. For example,
                // 512 of 2048 bytes gives 25. An unknown length (0 or -1) gives 0.
                int progress = (contentLength <= 0L) ? 0 : (int) (bytesRead * 100 / contentLength);
                download.setProgress(progress);
                mGalleryView.showDownloadProgress(download);
            }
        };
        DownloadRepository mDownloadRepository
                = new DownloadRepository(DownloadDataSource.DownloadCreator.newBigVersion(
                listener, "https://api.vendor.example/resource/"));

        // The archive is saved as path + name and unpacked into a sibling folder named by the text
        // before the first dot; for "unit1.zip" that is ".../<bookId>/unit1".
        final String path = Constant.bookDownloadPath + mBookid + "/";
        final String zipPath = path + name;
        System.out.println(name);

        String[] split = name.split("\\.");

        final String savePath = path + split[0];
        Subscription subscription = mDownloadRepository
                .downloadApk(fileUrl)
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<ResponseBody>() {
                    // Runs on an io thread: validates both targets, writes the body to disk, then
                    // unpacks it, all before onNext runs on the main thread. The exception thrown
                    // here reaches onError, which shows the failure toast.
                    @Override
                    public void call(ResponseBody responseBody) {
                        if (!isWithinDir(Constant.bookDownloadPath, zipPath)
                                || !isWithinDir(Constant.bookDownloadPath, savePath)) {
                            throw new IllegalArgumentException("Invalid download path: " + name);
                        }
                        FileUtil.saveFile(responseBody, path, name, mGalleryView.getActivityContext()); // 这里就是往手机上写文件了
                        final File file = new File(zipPath);
                        FileUtil.getZIP(zipPath, savePath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        mGalleryView.dismisDownloadProgress();


                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("downloadZIP" + e.getMessage());
                        mGalleryView.dismisDownloadProgress();
                        Toast.makeText(BigApplication.getApplication(), "网络连接失败或储存空间不足", Toast.LENGTH_SHORT).show();
                    }

                    // Success is judged only by whether the unpacked folder exists. The file last
                    // recorded for this classId is deleted and replaced by the new folder path,
                    // which getPreFile later returns.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        File file = new File(savePath);
                        if (file.exists()) {
                            Toast.makeText(BigApplication.getApplication(), "下载成功", Toast.LENGTH_SHORT).show();
                            String preFilePath = mDataRepository.getString(classId);
                            File preFile = new File(preFilePath);
                            boolean isDelete = preFile.delete();
                            mDataRepository.setString(classId, savePath);
                            mGalleryView.startContentActivity(file, classListBean);
                        } else {
                            Toast.makeText(BigApplication.getApplication(), "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                ;
        mSubscriptions.add(subscription);
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. Appending
     * the separator stops a sibling like "/data/books2" from matching the base "/data/books". Any
     * IOException while resolving counts as outside.
     */
    private static boolean isWithinDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getPreFile(String classId) {
        return mDataRepository.getString(classId);
    }
}
