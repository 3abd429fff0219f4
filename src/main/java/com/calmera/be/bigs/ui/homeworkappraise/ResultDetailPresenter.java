/*
 * Drives the result-detail screen in two modes chosen by mIsZhu. Before subscribe, the activity
 * feeds either setWorkListItem (list, location, question id) or setRoomAndWork (room and work
 * ids); subscribe then hands the stored list to the view or calls loadAnswer. loadAnswer and
 * commitScore share one pattern: log in through DataRepository, build a request map from the
 * returned userId and ticket, run on the io scheduler, deliver on the ui scheduler, report through
 * BaseSubscriber, and keep the Subscription in mSubscriptions. The view gets this presenter via
 * setPresenter in the constructor and again through setupListener.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calmera.be.bigs.BaseSubscriber;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LoadAnswerGson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ResultDetailPresenter implements ResultDetailContract.Presenter {
    @NonNull
    private final ResultDetailContract.View mResultDetailView;

    @NonNull
    private final DataRepository mDataRepository;

    @NonNull
    private CompositeSubscription mSubscriptions;

    @NonNull
    private final BaseSchedulerProvider mSchedulerProvider; //线程调度

    private List<Content> mQuestionListItemDs;

    private boolean mFirstLoad;

    private String mStudentId;

    /**
     * Non-ZHU state, written by setWorkListItem and passed unchanged to the view by subscribe.
     */
    List<GetresultinfoquestionListItem> mQuestionList;
    String mLocation;
    int mQuestionId;
    boolean mIsZhu;

    /**
     * ZHU state, written by setRoomAndWork and sent as roomId and workId in both repository
     * requests.
     */
    String mRoomid;
    String mWorkid;

    /**
     * Each dependency goes through Guava's checkNotNull, so a null argument throws
     * NullPointerException with the given message before the view is linked.
     */
    @Inject
    public ResultDetailPresenter(DataRepository dataRepository, ResultDetailContract.View resultDetailView,
                                 @NonNull BaseSchedulerProvider schedulerProvider) {
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mResultDetailView = Preconditions.checkNotNull(resultDetailView, "ChooseWork can not be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        // Collects every request Subscription that loadAnswer and commitScore start.
        mSubscriptions = new CompositeSubscription();
        mResultDetailView.setPresenter(this);
    }

    /**
     * Method injection is used here to safely reference {@code this} after the object is created.
     * For more information, see Java Concurrency in Practice.
     */
    @Inject
    void setupListener() {
        // Run by ResultDetailPresenter_MembersInjector right after the constructor, so
        // setPresenter is called a second time with the same presenter.
        mResultDetailView.setPresenter(this);
    }//让传进来的mResultDetailView与当前Presenter建立联系

    @Override
    public void subscribe() {
        // mIsZhu defaults to false, so if neither setter ran this branch passes a null list and
        // location with question id 0.
        if(!mIsZhu) {
            mResultDetailView.onLoadQuestionDetail(mLocation, mQuestionList, mQuestionId);
        }
        else{
            loadAnswer();
        }
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * flatMap waits for the LoginJson, then builds the request from its userId (turned into a
     * string by appending "") and ticket plus the stored room and work ids.
     */
    public void loadAnswer() {

        final Subscription subscription = mDataRepository
                .login()
                .flatMap(new Func1<LoginJson, Observable<LoadAnswerGson>>() {
                    @Override
                    public Observable<LoadAnswerGson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", loginJson.userId() + "");
                        options.put("roomId", mRoomid);
                        options.put("workId", mWorkid);
                        options.put("ticket", loginJson.ticket());
                        return mDataRepository.loadAnswer(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())//订阅后到下面设置的ui(主)线程，不再使用传过来的Scheduler.io(子线程),所以View中的方法不用再特意使用ui线程了
                .subscribeOn(mSchedulerProvider.io())//使用传过来的子线程
                .subscribe(new BaseSubscriber<LoadAnswerGson>(mResultDetailView.getActivityContext(), mResultDetailView, mDataRepository) {
                    // RxJava calls onStart on the subscribing thread before the io work begins, so
                    // the progress indicator appears at once.
                    @Override
                    public void onStart() {
                        super.onStart();
                        mResultDetailView.showProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mResultDetailView.dismissProgress();
                    }

                    // An error ends the stream without onCompleted, so progress must also be
                    // dismissed here, after BaseSubscriber's own handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e.toString());
                        mResultDetailView.dismissProgress();
                    }

                    @Override
                    public void onNext(LoadAnswerGson loadAnswerGson) {
                        mResultDetailView.onLoadAnswer(loadAnswerGson);
                    }
                });
        mSubscriptions.add(subscription);
    }


    @Override
    public void commitScore(final String questionid, final String score, final String comment, final int recommend, final int type) {
        final Subscription subscription = mDataRepository
                .login()
                .flatMap(new Func1<LoginJson, Observable<Status>>() {
                    @Override
                    public Observable<Status> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        options.put("userId", loginJson.userId() + "");
                        options.put("ticket", loginJson.ticket());
                        options.put("roomId", mRoomid);
                        options.put("workId", mWorkid);
                        options.put("studentId", mStudentId);
                        options.put("questionId", questionid);
                        options.put("score", score);
                        options.put("comment", comment);
                        options.put("recommend", recommend + "");
                        return mDataRepository.commitScore(options);
                    }
                })
                .observeOn(mSchedulerProvider.ui())//订阅后到下面设置的ui(主)线程，不再使用传过来的Scheduler.io(子线程),所以View中的方法不用再特意使用ui线程了
                .subscribeOn(mSchedulerProvider.io())//使用传过来的子线程
                .subscribe(new BaseSubscriber<Status>(mResultDetailView.getActivityContext(), mResultDetailView, mDataRepository) {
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
                        // Only the exact status "Success" counts as success; otherwise the message
                        // is matched against known error codes, and a message matching none shows
                        // no toast.
                        if (status.status().equals("Success")) {
                            if(type == 1) {
                                mResultDetailView.viewFinish();
                                // Toasts use the application context, so they need no activity
                                // context.
                                Toast.makeText(BigApplication.getApplication(), "提交成功", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                mResultDetailView.skipNextWork();
                                Toast.makeText(BigApplication.getApplication(), "提交成功,进入下一题", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(status.message().equals("Teacher_NotFound")){
                            Toast.makeText(BigApplication.getApplication(), "您不是该班级的老师", Toast.LENGTH_SHORT).show();
                        }
                        else if(status.message().equals("Room_NotFound")){
                            Toast.makeText(BigApplication.getApplication(), "班级不存在", Toast.LENGTH_SHORT).show();
                        }
                        else if(status.message().equals("Work_NotFound")){
                            Toast.makeText(BigApplication.getApplication(), "作业不存在", Toast.LENGTH_SHORT).show();
                        }
                        else if(status.message().equals("Result_NotFound")){
                            Toast.makeText(BigApplication.getApplication(), "学生答案不存在", Toast.LENGTH_SHORT).show();
                        }
                        else if(status.message().equals("Result_Checked")){
                            Toast.makeText(BigApplication.getApplication(), "该学生的这道题已经批阅了", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    public List<Content> getWorkListItem(){
        return mQuestionListItemDs;
    }

    /**
     * Stores the non-ZHU arguments; room and work ids keep whatever values they had.
     */
    public void setWorkListItem(String location, List<GetresultinfoquestionListItem> questionLis, int questionId, boolean isZhu, String studentid){
        mQuestionList = questionLis;
        mLocation = location;
        mQuestionId = questionId;
        mIsZhu = isZhu;
        this.mStudentId = studentid;
    }

    /**
     * Stores the ZHU arguments; list, location and question id keep whatever values they had.
     */
    public void setRoomAndWork(String roomid, String workid, boolean isZhu, String studentid){
        mIsZhu = isZhu;
        mRoomid = roomid;
        mWorkid = workid;
        mStudentId = studentid;
    }

}
