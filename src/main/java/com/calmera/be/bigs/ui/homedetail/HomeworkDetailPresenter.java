/*
 * Presenter for a homework detail screen in which each action first calls the repository's login
 * and then uses the returned user id and ticket for one request: loading the detail, submitting an
 * answer, or compressing and uploading an answer image. Every chain does its work on the io
 * scheduler and delivers its callbacks on the ui scheduler. Every chain is added to one
 * CompositeSubscription, which unsubscribe clears. setWorkListItem must run before subscribe, load
 * or submit, because each of those requests reads the item's work id. The options map, the userId
 * and ticket parts and the two image maps are fields shared between calls.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.LoadworkJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.UserIcon;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.ImageUtil;
import com.google.common.base.Preconditions;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class HomeworkDetailPresenter implements HomeworkDetailContract.Presenter {

    @NonNull
    private final DataRepository mDataRepository;
    @NonNull
    private final HomeworkDetailContract.View mHomeworkDetailView;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider;

    @NonNull
    private CompositeSubscription mSubscriptions;

    /**
     * Read from the repository in loadWorkDetail and reset to false straight after loadDetail is
     * started there; no other method reads it.
     */
    private boolean mFirstLoad;
    private WorkItemStudent mWorkListItem;

    /**
     * Request parameters rebuilt inside each login callback of loadDetail and submitAns. The map
     * is cleared first so that keys from an earlier request, such as answer and time, are not sent
     * with the next one.
     */
    private Map<String, String> options = new HashMap<>();
    private List<String> list = new ArrayList<>();
    /**
     * Position given to setWorkListItem, handed back unchanged to the view with each loaded
     * detail.
     */
    private int mPosition = 0;
    /**
     * Form parts built from the latest login in uploadWorkImage and read by that chain's upload
     * step; each upload overwrites them.
     */
    public MultipartBody.Part ticket;
    public MultipartBody.Part userId;
    /**
     * User id from the last detail load, kept so that onNext can pass it to the view, since onNext
     * only receives the LoadworkJson.
     */
    private String mUserId;
    /**
     * Compressed bitmaps and their saved files, keyed by the picked image's path so the upload
     * callbacks can recycle and delete them. These are synchronized maps because entries are added
     * on the io scheduler's thread and removed in callbacks on the ui thread.
     */
    private Map<String, Bitmap> bitmaps = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    private Map<String, File> files = Collections.synchronizedMap(new HashMap<String, File>());
    private boolean isShow;

    /**
     * Checks all three dependencies with Guava's checkNotNull, which throws NullPointerException
     * with the given message, and then registers this presenter with the view.
     */
    @Inject
    public HomeworkDetailPresenter(DataRepository dataRepository, HomeworkDetailContract.View homeworkDetailView,
                                   @NonNull BaseSchedulerProvider schedulerProvider) {

        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mHomeworkDetailView = Preconditions.checkNotNull(homeworkDetailView, "HomeworkView can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mSubscriptions = new CompositeSubscription();

        mHomeworkDetailView.setPresenter(this);
    }

    /**
     * Run through the members injector after construction, so for an injected presenter the view's
     * setPresenter is called twice with the same instance.
     */
    @Inject
    void setupListener() {
        mHomeworkDetailView.setPresenter(this);
    }

    /**
     * Passes the work id to the view when an item is already set, then loads without forcing and
     * without the progress indicator.
     */
    @Override
    public void subscribe() {
        if (mWorkListItem != null) {
            mHomeworkDetailView.setWorkId(mWorkListItem.workId());
        }
        loadDetail(false, false);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * Forces the load when either forceUpdate or a per-work flag stored under a prefix plus the
     * work id is true. For example, forceUpdate false with a stored true gives loadDetail(true,
     * true). The loading UI is always shown.
     */
    public void loadWorkDetail(boolean forceUpdate) {
        mFirstLoad = mDataRepository.getBoolean("book_questiondetail_api" + getWorkListItem().workId());
        loadDetail(forceUpdate || mFirstLoad, true);
        mFirstLoad = false;
    }

    /**
     * Logs in, then fetches and saves the homework detail for the current work id with that
     * login's user id and ticket. The view receives the result together with mPosition and the
     * user id.
     */
    public void loadDetail(boolean forceUpdate, final boolean showLoadingUI) {
        if (showLoadingUI) {
            mHomeworkDetailView.showProgressIndicator();
        }

        // With subscribeOn io and observeOn ui, login, the flatMap and the repository request run
        // off the main thread, while every subscriber callback below runs on the ui thread.
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<LoadworkJson>>() {
                    @Override
                    public Observable<LoadworkJson> call(LoginJson json) {
                        options.clear();
                        options.put("workId", "" + mWorkListItem.workId());
                        options.put("userId", json.userId() + "");
                        mUserId = json.userId() + "";
                        options.put("ticket", json.ticket());
                        return mDataRepository.getAndSaveHomeworkDetail(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<LoadworkJson>(mHomeworkDetailView.getActivityContext(), mHomeworkDetailView, mDataRepository) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mHomeworkDetailView.showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mHomeworkDetailView.dismissProgress();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is dismissed here as well as on completion, so a failed load
                        // does not leave the indicator showing.
                        super.onError(e);
                        Timber.e(e.toString());
                        mHomeworkDetailView.dismissProgress();
                    }

                    @Override
                    public void onNext(LoadworkJson loadworkJson) {
                        // Clears the per-work flag for this work id once a detail has arrived.
                        mDataRepository.setBoolean("book_homeworkdetail_api" + getWorkListItem().workId(), false);
                        mHomeworkDetailView.onLoadQuestionDetail(loadworkJson, mPosition, mUserId);
                        mHomeworkDetailView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Logs in, then submits the answer and time for the current work. A Success status shows a
     * confirmation toast and finishes the view. Otherwise a toast is shown only for the four known
     * messages below, and any other message shows nothing.
     */
    @Override
    public void submitAns(final String answer, final String time) {
        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson json) {
                        options.clear();
                        options.put("workId", "" + mWorkListItem.workId());
                        options.put("userId", json.userId() + "");
                        options.put("ticket", json.ticket());
                        options.put("answer", answer);
                        options.put("time", time);
                        return mDataRepository.submitWork(options);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<Status>(mHomeworkDetailView.getActivityContext(), mHomeworkDetailView, mDataRepository) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e.toString());
                    }

                    @Override
                    public void onNext(Status status) {
                        if (status.status().equals("Success")) {
                            Toast.makeText(BigApplication.getApplication(), "提交成功", Toast.LENGTH_SHORT).show();
                            mHomeworkDetailView.AFinish();
                        } else {

                            // Each message is compared on its own; a single message string can
                            // match at most one of these checks.
                            if (status.message().equals("Room_NotFound")) {
                                Toast.makeText(BigApplication.getApplication(), "您不在该班级中不能提交", Toast.LENGTH_SHORT).show();
                            }

                            if (status.message().equals("Work_NotFound")) {
                                Toast.makeText(BigApplication.getApplication(), "作业已截止", Toast.LENGTH_SHORT).show();
                            }

                            if (status.message().equals("Work_Checked")) {
                                Toast.makeText(BigApplication.getApplication(), "该作业已被批改,不能重复提交", Toast.LENGTH_SHORT).show();
                            }

                            if (status.message().equals("Work_Checking")) {
                                Toast.makeText(BigApplication.getApplication(), "该作业正在被批阅,不能重复提交", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Logs in, compresses the picked image into a JPEG file, then uploads it as multipart form
     * data with the user id, ticket, image and question id. position and index are used only on
     * success, when they are handed back to the view with the returned image.
     */
    @Override
    public void uploadWorkImage(final ImageItem imageItem, final int mQuestionId, final int position, final int index) {


        Subscription subscription = mDataRepository.login()
                .flatMap(new Func1<LoginJson, Observable<File>>() {
                    @Override
                    public Observable<File> call(final LoginJson json) {
                        // Kept in fields because the next flatMap step receives only the
                        // compressed File.
                        userId = MultipartBody.Part.createFormData("userId", "" + json.userId());
                        ticket = MultipartBody.Part.createFormData("ticket", json.ticket());

                        // Compression runs inside Observable.create, so it happens on the io
                        // thread at subscription time. The bitmap and file are recorded under the
                        // image path before emission so that the callbacks can release them.
                        return Observable.create(new Observable.OnSubscribe<File>() {
                            @Override
                            public void call(Subscriber<? super File> subscriber) {
                                ImageUtil imageUtil = new ImageUtil();
                                Bitmap bitmap = ImageUtil.getSmallBitmap(imageItem.path);
                                bitmaps.put(imageItem.path, bitmap);
                                // Saved under the picked image's name with a .jpeg suffix.
                                File compressImg = imageUtil.saveBitmapFile(bitmap, imageItem.name + ".jpeg");
                                files.put(imageItem.path, compressImg);
                                subscriber.onNext(compressImg);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).flatMap(new Func1<File, Observable<UserIcon>>() {
                    @Override
                    public Observable<UserIcon> call(final File file) {

                        List<MultipartBody.Part> list = new ArrayList<MultipartBody.Part>();

                        // The file becomes the body of the image part, sent with its own file
                        // name.
                        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part questionId = MultipartBody.Part.createFormData("questionId", mQuestionId + "");
                        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), imageFile);

                        list.add(userId);
                        list.add(ticket);
                        list.add(image);
                        list.add(questionId);
                        return mDataRepository.uploadWorkImage(list);
                    }
                }).observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .subscribe(new BaseSubscriber<UserIcon>(mHomeworkDetailView.getActivityContext(), mHomeworkDetailView, mDataRepository) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mHomeworkDetailView.dismissProgress();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If login fails, compression never runs and neither map holds this path,
                        // so the release below checks for an entry first.
                        Timber.e(e.toString());
                        // Releases this upload's bitmap and file, then removes only this path's
                        // entries from both maps.
                        if (bitmaps.size() > 0 && bitmaps.get(imageItem.path) != null) {
                            bitmaps.get(imageItem.path).recycle();
                        }
                        if (files.size() > 0 && files.get(imageItem.path) != null) {
                            FileUtil.delete(files.get(imageItem.path));
                        }
                        bitmaps.remove(imageItem.path);
                        files.remove(imageItem.path);

                        // Tells the view which item failed, then shows a failure toast.
                        mHomeworkDetailView.uploadImageError(imageItem);
                        Toast.makeText(BigApplication.getApplication(), "上传失败", Toast.LENGTH_SHORT).show();
                        mHomeworkDetailView.dismissProgress();
                    }

                    // Recycles the bitmap and deletes the temporary file whatever status the
                    // server returns; the view gets the returned image only when the status is
                    // Success.
                    @Override
                    public void onNext(UserIcon userIcon) {
                        bitmaps.get(imageItem.path).recycle();
                        FileUtil.delete(files.get(imageItem.path));
                        bitmaps.remove(imageItem.path);
                        files.remove(imageItem.path);
                        if (userIcon.status.equals("Success")) {
                            mHomeworkDetailView.setImageUrl(imageItem.path, userIcon.image, position, index);

                        }
                        mHomeworkDetailView.dismissProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    public WorkItemStudent getWorkListItem() {
        return mWorkListItem;
    }

    /**
     * Must be called before subscribe, loadWorkDetail or submitAns, since each of these reads the
     * work id from this item.
     */
    public void setWorkListItem(WorkItemStudent workListItem, int position) {
        mWorkListItem = workListItem;
        mPosition = position;
    }
}
