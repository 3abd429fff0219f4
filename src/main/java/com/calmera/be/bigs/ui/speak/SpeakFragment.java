/*
 * Shows one speaking lesson: a title and subject, a flipping pager of pictures, and a list of
 * sentences. Each sentence can be played alone, all sentences can be played in sequence, and the
 * user's recording can be played back. The presenter drives the fragment through the
 * SpeakContract.View callbacks: showContent sets the base URL and builds picture pages, setSlave
 * supplies the ids, and showFinalList fills the sentence list. Two injected ExoPlayers share one
 * PlayerControl; mPlayer plays a single sentence and mPlayer2 a concatenation of all of them, and
 * the control drives whichever was prepared last. Playback progress and completion travel through
 * MyHandler to per-row handlers that the adapter keeps, keyed by row position.
 */
package com.calmera.be.bigs.ui.speak;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.FlipHorizontalTransformer;
import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.SpeakContentWrapper;
import com.calmera.be.bigs.bean.SpeakJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.speaktest.SpeakTestActivity;
import com.calmera.be.bigs.util.MyAudioTrackThread;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.calmera.be.bigs.util.permissions.PermissionsManager;
import com.calmera.be.bigs.util.permissions.PermissionsResultAction;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.tt.SkEgnManager;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rx.functions.Action1;

import timber.log.Timber;

public class SpeakFragment extends BaseFragment implements SpeakContract.View, SpeakContentAdapter.OnItemClickListener {

    private static final int MY_PERMISSIONS_REQUEST_WRITE = 1000;
    private static final int MY_PERMISSIONS_REQUEST_READ = 1001;
    private static final int MY_PERMISSIONS_REQUEST_AUDIO = 1002;
    private static final int MY_PERMISSIONS_REQUEST_STATE = 1003;

    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView. They are only valid between those two calls.
     */
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.iv_inside_bg)
    SimpleDraweeView ivInsideBg;
    @Bind(R.id.vp_picture)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    CircleIndicator indicator;
    @Bind(R.id.rl_pic)
    PercentRelativeLayout rlPic;
    @Bind(R.id.recycler_content)
    RecyclerView mRecyclerView;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    @Bind(R.id.ib_play)
    ImageButton ibPlay;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.tv_title)
    TextView tvTitle;


    /**
     * Holds one PictureFragment per picture URL and is rebuilt from scratch on every showPictures
     * call.
     */
    private List<Fragment> mFragments;
    private SpeakContract.Presenter mPresenter;
    private ProgressDialog pd;
    /**
     * Created in initView. showProgress and dismissProgress check it for null, so calls made
     * before initView has run do nothing.
     */
    private ProgressDialog progressDialog;


    public static SpeakFragment newInstance() {
        return new SpeakFragment();
    }


    @Override
    public void showBuyDialog() {

    }

    /**
     * The base URL set by showContent. Every picture and audio URL is this value plus "/" plus the
     * MD5 of the file name, so preparePlayer and the adapter need showContent to have run first.
     */
    String mTargetUrl;

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showContent(SpeakJson mSpeakJson, String mTarget) {

        mTargetUrl = mTarget;
        tvTitle.setText(mSpeakJson.Title());
        mPresenter.initManager(mSpeakJson);
        // A non-empty Que marks the lesson as having a test. In that case the next button skips
        // uploading study time.
        if (!TextUtils.isEmpty(mSpeakJson.Que())) {
            isTest = true;
        }
        List<SpeakJson.ContentBean> contentBeans = mSpeakJson.Content();
        List<String> strings = new ArrayList<>();
        // Content items without an image add no URL, so picture indices can differ from content
        // indices. For example, items 0 and 2 with images and item 1 without give two pages,
        // numbered 0 and 1.
        for (SpeakJson.ContentBean contentBean : contentBeans) {
            if (!TextUtils.isEmpty(contentBean.Img())) {
                strings.add(mTargetUrl + "/" + ToMD5.md5(contentBean.Img()));
            }
        }

        // When no item has an image, the pager keeps whatever adapter it had before.
        if (strings.size() > 0)
            showPictures(strings);
    }

    @Override
    public void showPictures(List<String> pictures) {


        mFragments = new ArrayList<>();

        for (String p : pictures) {
            PictureFragment instance = PictureFragment.newInstance(p);
            mFragments.add(instance);
        }

        // The pages are added to the activity's fragment manager rather than this fragment's child
        // manager.
        PictureAdapter fragmentPagerAdapter = new PictureAdapter(getActivity().getSupportFragmentManager(), mFragments);
        // The transformer is set before the adapter. Passing true draws pages in reverse order,
        // which the flip transform relies on for overlap.
        mViewPager.setPageTransformer(true, new FlipHorizontalTransformer());
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Linked after setAdapter so the indicator picks up the new page count.
        indicator.setViewPager(mViewPager);

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        // isAdded reports whether the fragment is attached, so the presenter can skip view calls
        // once it is detached.
        return isAdded();
    }

    @Override
    public void showProgress() {
        // The isShowing check keeps repeated calls from showing a dialog that is already on
        // screen.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在切换,请稍后...");
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Created at construction so the null check in onPause passes until onDestroy clears it.
     */
    SpeakContentAdapter mSpeakContentAdapter = new SpeakContentAdapter();
    List<SpeakContentWrapper> mSpeakContentWrappers;
    /**
     * These three ids arrive through setSlave and are passed to the adapter in showFinalList and
     * to the test screen. setSlave must come before those calls, or null ids are passed.
     */
    String mUserid;
    String mBookid;
    String mClassid;

    @Override
    public void showFinalList(List<SpeakContentWrapper> speakContentWrappers) {

        mSpeakContentWrappers = speakContentWrappers;
        // The same list is read later by the play-all button and by the track-change listener to
        // look up picture positions.
        mSpeakContentAdapter.setContentBeanList(getActivity(), speakContentWrappers, mTargetUrl, mUserid, mBookid, mClassid);
        mSpeakContentAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mSpeakContentAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSpeakContentAdapter.notifyDataSetChanged();

    }

    /**
     * Engine status codes arrive as message.what in MyHandler, because mHandler is handed to
     * initEngine in onGranted. They share that value space with UPDATE (2), COMPLETE (5) and PLAY
     * (6), so new codes must not collide with any of them.
     */
    public static final int STATUS_START_CREATE_ENGINE = 100;
    public static final int STATUS_CREATE_ENGINE_SUCCESS = 101;
    public static final int STATUS_CREATE_ENGINE_FAIL = 102;
    public static final int STATUS_ENGINE_ALREADY_EXISTS = 103;

    @Override
    public void setSlave(String slave, String userid, String bookid, String classId) {

        tvSubject.setText(slave);
        mUserid = userid;
        mBookid = bookid;
        mClassid = classId;
    }


    @Override
    public void skipScore(Status status) {
        // The status is not inspected. The gallery opens and this activity finishes, so back does
        // not return here.
        startActivity(GalleryActivity.getStartIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void skipTestActivity(SpeakJson speakJson) {

        // Hands the test screen the base URL, the ids from setSlave, the lesson title and the
        // start time.
        startActivity(SpeakTestActivity.getStartIntent(getActivity(), mTargetUrl, speakJson.Type_Slave(), mUserid, mBookid, mClassid, speakJson.Title(), getStartTime()));
    }

    @Override
    public void setTarget(String target) {

    }

    Handler mAudioTrackHandler;

    /**
     * Static, so it is shared by every SpeakFragment instance and outlives any single one.
     * playMyVoice pauses it before playing the recording.
     */
    public static MediaPlayer mMediaPlayer = null;

    //录音播放
    @Override
    public void onPlayMyVoice(SpeakContentWrapper speakContentWrapper, int positon, int state) {

        // Ignored while play-all is running. mPosition records the row so the playback thread and
        // stop() address that row's handler.
        if (!isPlaying) {

            mPosition = positon;
            // Reads one fixed file under external storage, whichever row was tapped.
            playMyVoice(Environment.getExternalStorageDirectory() + "/calmera/record/record.wav");

        }


    }


    //原音播放
    @Override
    public void onPlaySystemMusic(SpeakContentWrapper speakContentWrapper, int positon, int state) {
        // mPlayer is null after onDestroy, which blocks play here. preparePlayer runs for any
        // state, but only PLAY posts the first UPDATE and starts playback. From then on the UPDATE
        // loop in MyHandler repeats itself while playing.
        if (mPlayer != null && !isPlaying) {
            preparePlayer(speakContentWrapper, positon);
            switch (state) {

                case PLAY: {
                    Message message = Message.obtain();
                    message.what = UPDATE;
                    message.arg1 = positon;
                    mHandler.sendMessage(message);
                    mPlayerControl.start();
                    break;
                }
            }

        }
    }

    @Override
    public void onRecord(SpeakContentWrapper speakContentWrapper, int positon) {

    }

    @Override
    public void setPresenter(@NonNull SpeakContract.Presenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter, so mPresenter is
        // never null once this returns.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.speak_fragment, container, false);
        ButterKnife.bind(this, root);

        // The engine is initialised only after all four permissions are granted. On denial only a
        // toast is shown and the engine stays uninitialised.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{"android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.READ_EXTERNAL_STORAGE"},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        // mHandler receives the engine's status messages, such as
                        // STATUS_CREATE_ENGINE_SUCCESS, handled in MyHandler.
                        SkEgnManager.getInstance(getActivity()).initEngine(mServerType, mHandler);

                    }

                    @Override
                    public void onDenied(String permission) {
                        Toast.makeText(BigApplication.getApplication(), "未获取权限", Toast.LENGTH_SHORT).show();
                    }
                });

        // initView needs the bound views, so it runs after ButterKnife.bind. Its click handlers
        // only touch the injected players when clicked, which is after injection below.
        initView();
        // Fills mPlayer, mPlayer2, both factories and mPlayerControl. This must finish before
        // onPause calls mPlayerControl.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);

        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unsubscribe in onPause, so content is loaded again every time the fragment
        // resumes.
        mPresenter.subscribe();
        mPresenter.loadSpeaks();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is null after onDestroy. Clearing its recording state keeps a row from
        // staying in recording mode while paused.
        if (mSpeakContentAdapter != null)
            mSpeakContentAdapter.removeRecordingState();
        dismissProgress();
        mPresenter.unsubscribe();

        // Pauses whichever player was last handed to mPlayerControl, single or play-all.
        mPlayerControl.pause();

    }

    @Override
    public void onStop() {

        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after release. A later onPlaySystemMusic call then sees null and
        // does nothing.
        releasePlayer();

        mSpeakContentAdapter = null;
    }


    private void releasePlayer() {

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mPlayer2 != null) {
            mPlayer2.release();
            mPlayer2 = null;
        }

    }

    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    SimpleExoPlayer mPlayer2;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;

    /**
     * Needs the bound views and is called from onCreateView after ButterKnife.bind.
     */
    public void initView() {

        // Not cancellable by back or outside touch, so only dismissProgress closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        ivInsideBg.setImageURI("res://com.calmera.be.bigs/2130837853");
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");

        TypefaceUtil.getcTypeface(getActivity());
        Typeface eTypeface = TypefaceUtil.geteTypeface(getActivity());

        tvTitle.setTypeface(eTypeface);
        tvSubject.setTypeface(eTypeface);

        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {

                // Delegates to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });
        RxView.clicks(ibNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {

                // Study time is uploaded only for non-test lessons and only when getStudyTime
                // exceeds 10. The presenter's isTest call runs in every case and decides where to
                // go next.
                if (!isTest)
                    if (getStudyTime() > 10) {
                        mPresenter.uploadTimeProcess(getStartTime(), TimeUtil.getCurrentTimeMill());
                    }
                mPresenter.isTest(mTargetUrl);

            }
        });

        RxView.clicks(ibPlay).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Does nothing until showFinalList has supplied at least one row.
                if (mSpeakContentWrappers != null && mSpeakContentWrappers.size() > 0) {

                    // Reset on every press. The track-change listener counts up from here.
                    playIndex = 0;
                    // Pausing leaves mPlayer2 prepared, but the next press rebuilds the whole
                    // concatenation and starts again from the first row.
                    if (mPlayerControl.isPlaying()) {
                        mPlayerControl.pause();
                        isPlaying = false;
                    } else {
                        // Resets the expanded row, the scroll position and the picture to the
                        // first item before playback starts.
                        mSpeakContentAdapter.extendItem(0);
                        mRecyclerView.scrollToPosition(0);
                        mViewPager.setCurrentItem(0);
                        // Counts the presses that start play-all. Each of these presses adds one
                        // more listener to mPlayer2 in preparePlayer.
                        playCount++;
                        preparePlayer(mSpeakContentWrappers);
                        isPlaying = true;
                    }

                    // Tells the adapter whether play-all is active and redraws every row.
                    mSpeakContentAdapter.setIsPlaying(isPlaying);
                    mSpeakContentAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Dropping queued messages stops the UPDATE loop from reaching unbound views. The handler
        // is then discarded.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * Message codes handled by MyHandler. They are also passed to per-row handlers as what values.
     */
    private final int UPDATE = 2;
    private final int COMPLETE = 5;
    private final int PLAY = 6;

    Thread mAudioTrackThread = null;

    /**
     * The row carried in arg1 of the last message MyHandler handled.
     */
    int index = 0;
    /**
     * The row of the most recent own-voice playback, read by play() and stop().
     */
    private int mPosition;
    MyHandler mHandler = new MyHandler();
    int playIndex = 0;
    int playCount = 0;
    boolean isPlaying = false;
    /**
     * The listener currently attached to mPlayer, kept so the next preparePlayer call can remove
     * it.
     */
    private ExoPlayer.EventListener mSingleListener;

    /**
     * Prepares mPlayer with playWhenReady false, so sound starts only when the caller calls
     * mPlayerControl.start. Handing mPlayer to the control means later pause and seek calls act on
     * this player, not mPlayer2.
     */
    private void preparePlayer(SpeakContentWrapper speakContentWrapper, int position) {

        MediaSource audioSource = new ExtractorMediaSource(Uri.parse(mTargetUrl + "/" + ToMD5.md5(speakContentWrapper.getContentBean().Mp3()))
                , mDataSourceFactory, mExtractorsFactory, null, null);
        ConcatenatingMediaSource concatenatedSource = new ConcatenatingMediaSource();
        mPlayer.prepare(audioSource);
        mPlayer.setPlayWhenReady(false);
        mPlayerControl.setExoPlayer(mPlayer);

        // Each call replaces the previous listener on mPlayer. Each listener keeps the position it
        // was created with and reports it in COMPLETE.
        if (mSingleListener != null) {
            mPlayer.removeListener(mSingleListener);
        }
        mSingleListener = new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // On end, the play-all button is enabled again and playback is paused. COMPLETE is
                // posted with this row, and the player rewinds to 0 so the next play of this row
                // starts at the beginning.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    ibPlay.setEnabled(true);
                    mPlayerControl.pause();
                    Message message = Message.obtain();
                    message.what = COMPLETE;
                    message.arg1 = position;
                    mHandler.sendMessage(message);
                    mPlayerControl.seekTo(0);
                } else {
                    // The play-all button stays disabled while a single sentence is set to play.
                    if (playWhenReady) {
                        ibPlay.setEnabled(false);
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        };
        mPlayer.addListener(mSingleListener);

    }

    /**
     * Source i is built from row i, so window index k in the concatenation matches row k. The
     * caller ensures the list is not empty.
     */
    private void preparePlayer(final List<SpeakContentWrapper> speakContentWrappers) {

        MediaSource[] mediaSources = new MediaSource[speakContentWrappers.size()];
        for (int i = 0; i < speakContentWrappers.size(); i++) {

            MediaSource audioSource = new ExtractorMediaSource(Uri.parse(mTargetUrl + "/" + ToMD5.md5(speakContentWrappers.get(i).getContentBean().Mp3()))
                    , mDataSourceFactory, mExtractorsFactory, null, null);
            mediaSources[i] = audioSource;
        }
        MediaSource concatenatedSource = new ConcatenatingMediaSource(mediaSources);
        mPlayer2.prepare(concatenatedSource);
        // From here mPlayerControl drives mPlayer2.
        mPlayerControl.setExoPlayer(mPlayer2);


        mPlayer2.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // At the end, isPlaying is cleared. Otherwise the button shows the playing image
                // while playWhenReady is true and the play-all image when it is false.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    isPlaying = false;
                    ibPlay.setBackgroundResource(R.drawable.speak_playall_selector);
                } else {
                    if (playWhenReady) {
                        ibPlay.setBackgroundResource(R.drawable.homework_playing);
                    } else {
                        ibPlay.setBackgroundResource(R.drawable.speak_playall_selector);
                    }

                }
                // Runs on every state change, so the rows follow play-all state as it happens.
                mSpeakContentAdapter.setIsPlaying(isPlaying);
                mSpeakContentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On a decoding or loading error, the user gets a toast, playback is paused, and
                // the button goes back to the play-all image.
                Toast.makeText(BigApplication.getApplication(), "音频解析异常请稍后重试", Toast.LENGTH_SHORT).show();
                mPlayerControl.pause();
                ibPlay.setBackgroundResource(R.drawable.speak_playall_selector);
            }

            @Override
            public void onPositionDiscontinuity() {
                // one listener is added per play-all, so each track change is counted playCount times
                if (playIndex % playCount == 0) {

                    if (mSpeakContentAdapter != null && mRecyclerView != null)
                        if (playIndex % playCount < mediaSources.length) {
                            mSpeakContentAdapter.extendItem(playIndex / playCount + 1);
                            mRecyclerView.scrollToPosition(playIndex / playCount + 1);
                            // Uses the row's stored picture location, not the row index, because
                            // rows without images add no page.
                            mViewPager.setCurrentItem(mSpeakContentWrappers.get(playIndex / playCount + 1).getPicLocation());

                        }
                }
                playIndex++;
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });

        // Starts play-all as soon as the first source is ready.
        mPlayer2.setPlayWhenReady(true);
    }

    /**
     * Pauses the shared MediaPlayer if it is playing, reads the whole file into memory, and passes
     * the bytes to play. When reading fails, nothing is played.
     */
    public void playMyVoice(String url) {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        byte[] mAudioTrackdata = getPCMData(url);
        if (mAudioTrackdata != null) {
            play(mAudioTrackdata);
        }

    }

    /**
     * Returns the complete file contents, or null if the file cannot be opened or the read throws.
     */
    public byte[] getPCMData(String fileURL) {
        File file = new File(fileURL);
        if (file == null) {
            return null;
        }
        FileInputStream inStream;
        try {
            inStream = new FileInputStream(file);
            if (inStream == null) {
                return null;
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }
        // The buffer is sized from file.length and filled by a single read call.
        long length = file.length();
        byte[] data = new byte[(int) length];
        try {
            inStream.read(data);
        } catch (IOException e) {
            e.printStackTrace();
            data = null;
        } finally {
            // The stream is closed on both the success and failure paths. A failed close is only
            // logged.
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * At most one playback thread is kept. Starting a new one interrupts the previous thread
     * first, and each thread gets the current mPosition at creation.
     */
    public void play(byte[] mAudioTrackdata) {
        if (mAudioTrackdata != null) {
            if (mAudioTrackThread == null) {

                mAudioTrackThread = new Thread(new MyAudioTrackThread(mAudioTrackdata, mAudioTrackHandler, mPosition));
                mAudioTrackThread.start();

            } else {

                mAudioTrackThread.interrupt();
                mAudioTrackThread = null;
                mAudioTrackThread = new Thread(new MyAudioTrackThread(mAudioTrackdata, mAudioTrackHandler, mPosition));
                mAudioTrackThread.start();
            }

        }

    }

    /**
     * Interrupts any playback thread. It then sends what 7 to the handler that the adapter's
     * static map holds for mPosition, if there is one.
     */
    public void stop() {
        if (mAudioTrackThread != null) {

            mAudioTrackThread.interrupt();
            mAudioTrackThread = null;
        }
        Message msg2 = new Message();
        msg2.what = 7;
        Handler hanler = SpeakContentAdapter.myHanderMap.get(mPosition);
        if (hanler != null)
            hanler.sendMessage(msg2);
    }

    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the fragment. Posts made to it from player and engine callbacks run on that thread.
     */
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 is copied into index for every message, engine status messages included.
            index = msg.arg1;

            switch (msg.what) {
                case UPDATE: {

                    try {

                        //获取流的大小
                        long duration = mPlayer == null ? 0 : mPlayer.getDuration();

                        //获取流播放到的位置
                        long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();


                        // Gives a fraction from 0 to 1. For example, position 1500 ms of a 6000 ms
                        // duration gives 1500*100/6000/100 = 0.25.
                        final float progress = Float.valueOf(position * 100f / duration / 100f);

                        Message msg1 = new Message();
                        // The row handler reads what 1 as a progress update, with the fraction in
                        // obj.
                        msg1.what = 1;
                        msg1.arg1 = index;
                        Timber.e("update_bg" + index);
                        msg1.obj = progress;

                        Handler hanler = mSpeakContentAdapter.getMyHanderMap().get(index);
                        if (hanler != null) {
                            hanler.sendMessage(msg1);
                        }


                    } catch (Exception E) {
                        E.printStackTrace();
                    }
                    // Reschedules itself every 10 ms while the control reports playing, and stops
                    // once playback pauses or ends.
                    if (mPlayerControl.isPlaying()) {

                        Message message = Message.obtain();
                        message.what = UPDATE;
                        message.arg1 = index;
                        mHandler.sendMessageDelayed(message, 10);
                    }

                    break;

                }

                case STATUS_CREATE_ENGINE_SUCCESS:
                    System.out.println("SUCCESS");
                    break;
                case STATUS_CREATE_ENGINE_FAIL:
                    System.out.println("FAIL");
                    break;
                case COMPLETE: {
                    // Cancels any pending UPDATE so the loop cannot overwrite the reset. The row
                    // is then sent what UPDATE with obj Integer 0, which differs from the progress
                    // message's what 1 and Float obj.
                    mHandler.removeMessages(UPDATE);
                    Message message = new Message();
                    message.what = UPDATE;
                    message.arg1 = index;
                    Timber.e("complete" + index);
                    message.obj = 0;

                    Handler hanler = mSpeakContentAdapter.getMyHanderMap().get(index);
                    if (hanler != null) {
                        hanler.sendMessage(message);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The server type passed to initEngine in onGranted.
     */
    private String mServerType = "cloud";
    private boolean isUseST = true;

    /**
     * Set only by showContent and false by default. It decides whether the next button uploads
     * study time.
     */
    private boolean isTest;

    @Override
    public void showPic(int position) {

        // Skips setCurrentItem when the pager is already on that page, which avoids a redundant
        // page change and flip animation.
        if (mViewPager != null && (mViewPager.getCurrentItem() != position))
            mViewPager.setCurrentItem(position);
    }


    List<ReadTestJson.ContentBean> mTestList = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards results to PermissionsManager, which calls the onGranted or onDenied action
        // registered in onCreateView.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
