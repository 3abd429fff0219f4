/*
 * Decides where the app goes after startup: subscribe queues a message that calls launch two
 * seconds later, and launch compares the stored "last_time" value with the current time to choose
 * home or login. unsubscribe clears the subscriptions and removes the pending message, so a launch
 * that has not yet fired is cancelled.
 */
package com.calmera.be.bigs.ui.launch;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.VersionInfo;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DownloadRepository;
import com.calmera.be.bigs.util.TimeUtil;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class LaunchPresenter implements LaunchContract.Presenter {

    @NonNull private CompositeSubscription mSubscriptions;
    @NonNull private DataRepository mDataRepository;
    @NonNull private final LaunchContract.View mLaunchView;
    private boolean isUpdate = false;
    private VersionInfo versionInfo;
    private DownloadRepository mDownloadRepository;
    /**
     * Created with no Looper argument, so it runs on the looper of the constructing thread; any
     * message it receives triggers launch, whatever its what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            launch();
        }
    };


    @Inject
    public LaunchPresenter(@NonNull LaunchContract.View launchView,
                           DataRepository dataRepository) {
        mLaunchView = Preconditions.checkNotNull(launchView, "launchView can not be null");
        mDataRepository = Preconditions.checkNotNull(dataRepository, "dataRepository can not be null");
        mSubscriptions = new CompositeSubscription();

        mLaunchView.setPresenter(this);
    }

    /**
     * Called by the members injector right after construction, so the view is given this presenter
     * a second time.
     */
    @Inject
    void setUpListener() {
        mLaunchView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        Message msg = Message.obtain();
        msg.what = 1000;
        mHandler.sendMessageDelayed(msg,2000);
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
        mHandler.removeMessages(1000);

    }

    private boolean isFresh() {
        String time = mDataRepository.getString("last_time");
        Long current = TimeUtil.getCurrentTimeMill();
        // An empty stored time counts as stale. The window is 7*24*60*60*1000 = 604,800,000, which
        // is seven days if both values are milliseconds; a stored time exactly that far before
        // current gives false because of <=.
        if ("".equals(time)||Long.parseLong(time) + 7 * 24 * 60 * 60 * 1000 <= current) {
            return false;
        }
        return true;
    }

    @Override
    public void launch() {
        if (isFresh()) {
            mLaunchView.showHomePage();
        } else {
            mLaunchView.showLoginPage();
        }
    }
}
