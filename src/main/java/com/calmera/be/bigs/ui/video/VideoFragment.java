/*
 * Plays a lesson video with ExoPlayer and tracks viewing. onCreateView binds views, injects the
 * player and media factories through DaggerPlayerComponent, and wires the back and next buttons.
 * onResume subscribes the presenter and sets up the player view, fullscreen dialog, wake lock and
 * timer, and onPause and onDestroyView undo them. The presenter calls onGetVedioUrl to prepare the
 * player, optionally merging a WebVTT subtitle track. A one-second interval moves the player into
 * a fullscreen dialog after a few seconds of play, and touching the video toggles between that
 * dialog and the inline container.
 */
package com.calmera.be.bigs.ui.video;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoFragment extends BaseFragment implements VideoContract.View {
    @Inject
    SimpleExoPlayer mPlayer;
    @Bind(R.id.player_view)
    MySimpleExoPlayerView playerView;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.iv_inside_bg)
    SimpleDraweeView ivInsideBg;
    @Bind(R.id.recycler_content)
    PercentRelativeLayout recyclerContent;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    private String mSlave;
    private VideoContract.Presenter mPresenter;
    private ProgressDialog pd;
    private String mClassId;
    private Dialog mFullScreenDialog;
    /**
     * Captured in onCreateView before the player view is ever moved, so closeFullscreenDialog can
     * put it back into recyclerContent with its original layout.
     */
    private ViewGroup.LayoutParams mPlayerLayoutParams;
    /**
     * Static, so the value is shared by every VideoFragment instance and outlives a recreated
     * fragment; onDestroyView resets it only when the dialog is showing.
     */
    public static boolean mExoPlayerFullscreen;
    /**
     * Holds only the current timer subscription; it exists from onCreateView until onDestroyView
     * nulls it, so doTimer and stopTimer must run inside that span.
     */
    private CompositeSubscription compositeSubscription;
    PowerManager powerManager = null;
    PowerManager.WakeLock wakeLock = null;

    /**
     * Runs on every resume through initializePlayer; a dialog that is still showing is kept.
     */
    private void initFullscreenDialog() {

        if (mFullScreenDialog == null || !mFullScreenDialog.isShowing()) {
            // The back handler first returns the player to the inline layout when it is
            // fullscreen, then lets the dialog close as usual.
            mFullScreenDialog = new Dialog(getActivity(), android.R.style
                    .Theme_Black_NoTitleBar_Fullscreen) {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onBackPressed() {
                    if (mExoPlayerFullscreen)
                        closeFullscreenDialog();
                    super.onBackPressed();
                }
            };
        }
        powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // release the lock from an earlier resume before taking a new one
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        // Not counted, so the release in onDestroyView after the one in onPause does not throw.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    private void openFullscreenDialog() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullScreenDialog.show();
        playerView.setControllerHideOnTouch(true);
        playerView.hideController();
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        mExoPlayerFullscreen = true;
        // Cancels the interval that triggered fullscreen so it cannot fire again while the dialog
        // is up.
        stopTimer();
    }

    private void closeFullscreenDialog() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        // Reattached with the saved layout params so it regains its inline size.
        recyclerContent.addView(playerView, mPlayerLayoutParams);
        playerView.showController();
        mFullScreenDialog.dismiss();
        mExoPlayerFullscreen = false;
    }

    public VideoFragment() {
        // Required empty public constructor
    }

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showBuyDialog() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setupUri(Uri uri) {

    }

    @Override
    public void onGetVedioUrl(String url, String tittle, String lrc, String filePath, boolean hasSubTitle) {
        SubtitleView subtitleView = playerView.getSubtitleView();
        // Light-yellow text on a translucent black background, with a transparent window, edge
        // type 0 (none) and the default typeface.
        CaptionStyleCompat style = new CaptionStyleCompat(Color.parseColor("#ffe9ad"),
                Color.parseColor("#33000000"), Color.TRANSPARENT, 0,
                Color.WHITE, null);
        subtitleView.setStyle(style);
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        // Without subtitles only the video is prepared. Otherwise the VTT file at lrc is loaded as
        // one sample of the text format and merged with the video, so both tracks play together.
        if (!hasSubTitle) {
            mPlayer.prepare(mediaSource);
        } else {
            Format textFormat = Format.createTextSampleFormat(null,
                    MimeTypes.TEXT_VTT, null, Format.NO_VALUE, Format.NO_VALUE,
                    "us", null);
            MediaSource textMediaSource = new
                    SingleSampleMediaSource(Uri.parse(lrc), mDataSourceFactory,
                    textFormat, 1L);
            MergingMediaSource medias = new MergingMediaSource(mediaSource, textMediaSource);
            mPlayer.prepare(medias);
        }
        // Playback starts as soon as the player has buffered enough.
        mPlayer.setPlayWhenReady(true);
        tvTittle.setText(tittle);
    }

    @Override
    public void setSlave(String slave) {
        mSlave = slave;
    }

    @Override
    public void setPresenter(@NonNull VideoContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.video_fragment, container, false);
        ButterKnife.bind(this, root);
        // Taken before any fullscreen move, while the view still sits in its layout parent.
        mPlayerLayoutParams = playerView.getLayoutParams();
        // Supplies mPlayer, mDataSourceFactory and mExtractorsFactory, which onResume and
        // onGetVedioUrl rely on.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        initView();
        // Created here so the timer started from onResume has a container to clear and add to.
        compositeSubscription = new CompositeSubscription();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setPresenter must have run before the first resume; otherwise mPresenter is null here.
        mPresenter.subscribe();
        // mPlayer is null once releasePlayer has run, so player setup is skipped until a new
        // onCreateView injects a new player.
        if (mPlayer != null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        // The screen may sleep while paused; onResume takes the lock again.
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog may still hold the player view; it is dismissed and the shared flag cleared
        // before the player is released.
        if (mFullScreenDialog != null && mFullScreenDialog.isShowing()) {
            mFullScreenDialog.dismiss();
            mExoPlayerFullscreen = false;
        }
        releasePlayer();
        // Clearing stops any running interval before the container is dropped.
        compositeSubscription.clear();
        compositeSubscription = null;
        ButterKnife.unbind(this);
        wakeLock.release();
    }

    public void initView() {
        ivInsideBg.setImageURI("res://com.calmera.be.bigs/2130837853");
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        ibNext.setVisibility(View.VISIBLE);
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEN = TypefaceUtil.geteTypeface(getActivity());
        tvTittle.setTypeface(typefaceEN);
        // The back button delegates to the activity's own back handling.
        RxView.clicks(ibBack).subscribe(
                new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().onBackPressed();
                    }
                }
        );
        RxView.clicks(ibNext).subscribe(
                new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Time is uploaded only when getStudyTime() exceeds 10. Class progress is
                        // uploaded on every click.
                        if (getStudyTime() > 10) {
                            mPresenter.uploadTimeProcess(getStartTime(), System.currentTimeMillis());
                        }
                        mPresenter.uploadClassProgress(mClassId);
                    }
                }
        );
    }

    @Override
    public void skipScore(Status status) {
        // The status is not read; GalleryActivity is started and finish() removes the video screen
        // from the back stack.
        startActivity(GalleryActivity.getStartIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void setClassId(String classId) {
        this.mClassId = classId;
    }

    private void initializePlayer() {
        // Runs on every resume, replacing the previous touch and control listeners with fresh
        // ones.
        playerView.setPlayer(mPlayer);
        initFullscreenDialog();
        doTimer();
        playerView.setMyOwnTouchListener(new MySimpleExoPlayerView.MyOwnTouchListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onVideoViewTouch() {
                // Leaving fullscreen restarts the timer only while playWhenReady is set, so
                // playing video re-enters fullscreen about four seconds later, while paused video
                // stays inline.
                if (mExoPlayerFullscreen) {
                    closeFullscreenDialog();
                    if (mPlayer.getPlayWhenReady())
                        doTimer();
                    else
                        stopTimer();
                } else {
                    openFullscreenDialog();
                    stopTimer();
                }
            }
        });
        // Play and pause in the controller start and stop the fullscreen countdown.
        playerView.getController().setMyControlViewListener(new MyPlaybackControlView.MyControlViewListener() {
            @Override
            public void onPlay() {
                doTimer();
            }

            @Override
            public void onPause() {
                stopTimer();
            }
        });
    }

    private void doTimer() {
        // Clearing first keeps at most one interval alive, and each call restarts the count from
        // zero.
        compositeSubscription.clear();
        Subscription subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The interval emits 0, 1, 2, and so on, starting one second after
                        // subscription, so tick 3 arrives about four seconds after doTimer.
                        // openFullscreenDialog then stops the timer.
                        if (aLong == 3) {
                            openFullscreenDialog();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void stopTimer() {
        compositeSubscription.clear();
    }

    private void releasePlayer() {
        // The null check makes repeated calls harmless, and nulling the field makes onResume skip
        // initializePlayer.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
