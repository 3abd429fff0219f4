/*
 * Runs a listening lesson screen. Its view callbacks receive the track url, title, cover image,
 * lyric lines, subject, target url and an optional test, then fill the views and the two lists
 * with them. Audio plays through an injected ExoPlayer driven by PlayerControl. While playback
 * runs, MyHandler refreshes the time bar, the remaining-time label and the highlighted lyric line
 * every 500 ms. A lyric click seeks the track, a question click plays a separate clip, and
 * finished answers reveal the next button. Next uploads study time and progress, and skipScore
 * then leaves for the score or gallery screen.
 */
package com.calmera.be.bigs.ui.listen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ListenBean;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.score.ScoreActivity;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.calmera.be.bigs.util.UpdateClassProgressUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Main UI for the player screen.
 */
public class ListenFragment extends BaseFragment implements ListenContract.View, ListenContentAdapter.OnLabaClickListener, ListenerTestAdapter.OnLabaClickIistener {

    /**
     * Bound by the generated view binder in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView, so these fields hold views only between those two
     * calls.
     */
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.iv_inside_bg)
    SimpleDraweeView ivInsideBg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.progressBar)
    DefaultTimeBar mSeekBar;
    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.ib_play)
    ImageButton ibPlay;
    @Bind(R.id.ib_pause)
    ImageButton ibPause;
    @Bind(R.id.tv_left)
    TextView tvTime;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.rl_polo)
    PercentRelativeLayout rlPolo;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.recycler_question)
    RecyclerView recyclerQuestion;
    @Bind(R.id.ib_article)
    ImageButton ibArticle;
    @Bind(R.id.ib_question)
    ImageButton ibQuestion;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    /**
     * what codes for MyHandler. UPDATE and COMPLETE have their own cases, and MUSICDURATION falls
     * to the default branch. PLAY and PAUSE are put in arg1 next to UPDATE.
     */
    private static final int MUSICDURATION = 1;
    private static final int UPDATE = 2;
    private static final int PLAY = 3;
    private static final int PAUSE = 4;
    private static final int COMPLETE = 5;
    /**
     * Drives the 500 ms refresh loop. It is replaced by a new instance when the loop stops, and
     * set to null in onDestroy.
     */
    MyHandler mHandler = new MyHandler();
    private ProgressDialog pd;
    private String mSongUrl;
    /**
     * The url the player was last prepared with, or null once the player is released.
     */
    private String mPreparedUrl;
    private String mTitle;
    private ExoPlayer.EventListener mPlayerListener;
    /**
     * Set once onShowTest delivers questions. It gates the question tab, picks score or gallery in
     * skipScore, and picks the computed score or 100 when next is pressed.
     */
    boolean hasTest = false;
    boolean dragging = false;


    ListenerTestAdapter mListenTestAdapter = new ListenerTestAdapter();
    List<ReadTestJson.ContentBean> mTestList = new ArrayList<>();
    ListenContentAdapter mContentAdapter = new ListenContentAdapter();
    List<ListenBean> mListenBeanList = new ArrayList<>();
    /**
     * Created in onLrcReady and used by updateLrc to scroll, so lyric highlighting depends on
     * onLrcReady having run first.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * A blank state passed to smoothScrollToPosition, whose signature requires one.
     */
    private final RecyclerView.State mState = new RecyclerView.State();
    /**
     * The test adapter's answers, stored only once every question is answered. They feed the
     * score, the percent and the progress upload.
     */
    List<ReadTestJson.ContentBean> mFinalList = new ArrayList<>();
    /**
     * These player objects are filled in by the Dagger injection in onCreateView. mPlayer becomes
     * null again after releasePlayer.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    PlayerControl mPlayerControl;
    String mClassId;
    String mSlave;
    private ListenContract.Presenter mPresenter;
    String mTargetUrl;

    public static ListenFragment newInstance() {
        return new ListenFragment();
    }

    @Override
    public void showProgressIndicator(){

    }

    @Override
    public void showBuyDialog(){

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
    public void retrieveExtras(int sid) {

    }

    /**
     * Keeps the track url for the first play press and shows the title. The cover is loaded with
     * Picasso from a local file path rather than a url.
     */
    @Override
    public void onGetMedia(String url, String tittle, String image) {
        mSongUrl = url;
        mTitle = tittle;
        tvTitle.setText(tittle);

        File img = new File(image);
        Picasso.with(getActivity())
                .load(img)
                .into(ivPic);
    }

    @Override
    public void onLrcReady(List<ListenBean> listenBeanList) {
        // Assumes the list holds at least one entry, because the first one is read without a
        // check. A leading line with an empty body is dropped, so the lyric indices start at the
        // first line with text.
        if (listenBeanList.get(0).lrcBody.equals("")){
            listenBeanList.remove(0);
        }
        mListenBeanList = listenBeanList;
        mContentAdapter.setmData(listenBeanList, getActivity());
        recyclerContent.setAdapter(mContentAdapter);
        // Kept in a field because updateLrc scrolls the lyric list through it.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerContent.setLayoutManager(linearLayoutManager);
        mContentAdapter.notifyDataSetChanged();
        mContentAdapter.setListener(this);

    }

    /**
     * targetUrl is the base for question clip urls. onShowTest passes the adapter whatever
     * mTargetUrl holds at that moment.
     */
    @Override
    public void setSlave(String slave, String targetUrl) {

        mSlave = slave;
        tvSubject.setText(slave);
        mTargetUrl = targetUrl;
    }

    /**
     * Marks the lesson as having a test and swaps the lyric list for the question list.
     */
    @Override
    public void onShowTest(ReadTestJson listenTestJson) {
        hasTest = true;
        recyclerContent.setVisibility(View.INVISIBLE);
        recyclerQuestion.setVisibility(View.VISIBLE);
        mTestList = listenTestJson.Content();
        mListenTestAdapter.setContentBeanList(mTestList, getActivity());
        mListenTestAdapter.setIistener(this);
        mListenTestAdapter.setTargetUrl(mTargetUrl);
        recyclerQuestion.setAdapter(mListenTestAdapter);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mListenTestAdapter.notifyDataSetChanged();
    }

    /**
     * Without a test, the lesson ends in the gallery. With one, the score screen receives the
     * target url, class id, study time, computed score with a percent sign, correct percent, the
     * score from status, the answers and the title. Either way, the hosting activity finishes.
     */
    @Override
    public void skipScore(Status status) {
        if (!hasTest) {
            startActivity(GalleryActivity.getStartIntent(getActivity()));
        } else {
            startActivity(ScoreActivity.getStartIntent(getActivity(), mTargetUrl, mClassId, getStudyTime() + "", UpdateClassProgressUtil.getScore(mFinalList) + "%", UpdateClassProgressUtil.getCorrectPercent(mFinalList), status.score(), mFinalList, mTitle));
        }
        getActivity().finish();
    }

    @Override
    public void setClassId(String classId) {
        this.mClassId = classId;
    }

    /**
     * With no questions to answer, rl_polo is hidden and next is shown at once.
     */
    @Override
    public void isNoTest() {
        rlPolo.setVisibility(View.GONE);
        ibNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull ListenContract.Presenter presenter) {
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
        // Views are bound before injection and initView, since initView sets images, fonts and
        // listeners on them.
        View root = inflater.inflate(R.layout.listen_fragment, container, false);
        ButterKnife.bind(this, root);

        // Builds this fragment's player objects from a PlayerModule tied to the activity, combined
        // with the application-wide data component.
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

        initView();
        return root;
    }

    /**
     * Loads url without starting it, and records it in mPreparedUrl so a play press can tell
     * whether the lesson track is the loaded media. Any listener from an earlier call is removed
     * first, so only the newest one from this method stays attached.
     */
    public void preparePlayer(String url) {

        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        mPlayer.prepare(mediaSource);
        mPreparedUrl = url;
        mPlayer.setPlayWhenReady(false);
        mPlayerControl.setExoPlayer(mPlayer);
        if (mPlayerListener != null) {
            mPlayer.removeListener(mPlayerListener);
        }
        mPlayerListener = new ExoPlayer.EventListener() {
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
            public void onPlayerStateChanged(boolean playWhenReady, int paybackState) {
                Timber.d("playbackstate" + paybackState);
                // At the end of the track the screen resets:
                // playback paused, play button shown, one last refresh, rewind to 0, full duration
                // shown and the bar at its start.
                if (paybackState == ExoPlayer.STATE_ENDED) {
                    mPlayerControl.pause();
                    ibPause.setVisibility(View.GONE);
                    ibPlay.setVisibility(View.VISIBLE);
                    Message msg = Message.obtain();
                    msg.what = UPDATE;
                    msg.arg1 = PAUSE;
                    mHandler.sendMessage(msg);
                    mPlayerControl.seekTo(0);
                    setTime(mPlayerControl.getDuration());
                    mSeekBar.setPosition(0);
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
        mPlayer.addListener(mPlayerListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        initializePlayer();
    }

    /**
     * The presenter subscribes on every resume and unsubscribes in onPause, so the two calls stay
     * paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        if (mPlayer == null) {
            initializePlayer();
        }
    }

    /**
     * Leaving the foreground pauses playback. The refresh loop then stops on its next tick,
     * because isPlaying reports false.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        mPlayerControl.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Removes any pending delayed UPDATE, so the refresh loop cannot run after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * The player is released before the views are unbound. After this, mPlayer is null, and the
     * play and pause handlers skip their work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Called once from onCreateView. It sets both background images from resource URIs, gives the
     * title and subject the English typeface, and attaches the click and scrub handlers.
     */
    public void initView() {

        ivInsideBg.setImageURI("res://com.calmera.be.bigs/2130837853");
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEN = TypefaceUtil.geteTypeface(getActivity());
        tvTitle.setTypeface(typefaceEN);
        tvSubject.setTypeface(typefaceEN);

        RxView.clicks(ibPlay)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The track is prepared when the player holds no track or a question
                        // clip, so a paused track resumes where it stopped. Starting then sends
                        // an UPDATE, which reposts itself every 500 ms while playing.
                        if (mSongUrl != null && !mSongUrl.equals(mPreparedUrl)) {
                            preparePlayer(mSongUrl);
                        }
                        if (mPlayer != null) {
                            mPlayerControl.start();
                            ibPause.setVisibility(View.VISIBLE);
                            ibPlay.setVisibility(View.GONE);
                            Message msg = Message.obtain();
                            msg.what = UPDATE;
                            msg.arg1 = PLAY;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
        // Pausing flips the button pair and sends one UPDATE. That tick finds the player stopped
        // and lets the loop end.
        RxView.clicks(ibPause)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();

                            ibPause.setVisibility(View.GONE);
                            ibPlay.setVisibility(View.VISIBLE);
                            Message msg = Message.obtain();
                            msg.what = UPDATE;
                            msg.arg1 = PAUSE;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
        RxView.clicks(ibBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().onBackPressed();
                    }
                });
        // Shows the lyric list again. This button works whether or not a test exists.
        RxView.clicks(ibArticle)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        recyclerContent.setVisibility(View.VISIBLE);
                        recyclerQuestion.setVisibility(View.INVISIBLE);
                    }
                });
        // The question tab opens only after onShowTest has delivered questions.
        RxView.clicks(ibQuestion)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (hasTest) {
                            recyclerQuestion.setVisibility(View.VISIBLE);
                            recyclerContent.setVisibility(View.INVISIBLE);
                        }
                    }
                });

        // Study time is uploaded only when getStudyTime exceeds 10. Class progress is always
        // uploaded, with the computed score when there is a test and 100 otherwise.
        RxView.clicks(ibNext)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getStudyTime() > 10) {
                            mPresenter.uploadTimeProcess(getStartTime(), TimeUtil.getCurrentTimeMill());
                        }
                        if (hasTest) {
                            mPresenter.uploadClassProgress(mFinalList, mClassId, UpdateClassProgressUtil.getScore(mFinalList));
                        } else {
                            mPresenter.uploadClassProgress(mFinalList, mClassId, 100);
                        }

                    }
                });

        // Each scrub move seeks at once, then recomputes the remaining-time label and the lyric
        // line from the player's new position.
        mSeekBar.setListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

                mPlayer.seekTo(position);
                updateLrc(setTime(mPlayer.getDuration() - mPlayer.getCurrentPosition()));
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            }
        });
    }

    private void initializePlayer() {

    }

    /**
     * Clearing mPreparedUrl along with the player means the next play press prepares the track
     * again.
     */
    private void releasePlayer() {
        if (mPlayer != null) {

            mPlayer.release();
            mPlayer = null;
            mPreparedUrl = null;
        }
    }

    /**
     * Handles a lyric line click, where time is that line's start in ms. The label shows the
     * remaining time and the player jumps to time. One UPDATE then refreshes the bar and the
     * highlight, and it keeps looping if playback is running.
     */
    @Override
    public void onLaba2Click(int time) {
        setTime(mPlayerControl.getDuration() - time);
        Message msg = Message.obtain();
        msg.what = UPDATE;
        msg.arg1 = PLAY;
        mPlayerControl.seekTo(time);

        mHandler.sendMessage(msg);
        mHandler.sendEmptyMessage(MUSICDURATION);
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * Plays a question clip from mTargetUrl + "/" + md5(url) at once. The controls are set to their
     * paused look while the clip plays.
     */
    @Override
    public void onLabaClick(String url) {

        ibPlay.setVisibility(View.VISIBLE);
        ibPause.setVisibility(View.GONE);
        // mPreparedUrl now holds the clip's url, so the next play press prepares the lesson track
        // again and it starts from position 0.
        preparePlayer(mTargetUrl + "/" + ToMD5.md5(url));
        mPlayer.setPlayWhenReady(true);

    }

    /**
     * size is the answered count reported by the adapter. Only when it equals the question count
     * are the answers kept and next revealed with a 700 ms swing.
     */
    @Override
    public void onItemClick(List<ReadTestJson.ContentBean> contentBeen, int size) {

        if (size == mTestList.size()) {
            mFinalList = contentBeen;
            ibNext.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Swing)
                    .duration(700)
                    .playOn(ibNext);
        }


    }

    /**
     * Follows the same rule as onItemClick for picture answers, but the adapter is also redrawn on
     * every click, finished or not.
     */
    @Override
    public void onPicClick(List<ReadTestJson.ContentBean> contentBeen, int size) {
        if (size == mTestList.size()) {
            mFinalList = contentBeen;
            ibNext.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Swing)
                    .duration(700)
                    .playOn(ibNext);
        }
        mListenTestAdapter.notifyDataSetChanged();
    }

    /**
     * Formats ms as the minutes and seconds of a Date, read in UTC so that the device's time zone
     * does not shift them, and shows the result. For example, 125000 gives "02:05". The returned
     * text is what updateLrc parses back.
     */
    public String setTime(long times) {
        // Builds a new formatter on each call. mm keeps only the minutes within the hour, so
        // 3725000 ms (1 h 2 min 5 s) also shows 02:05.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(times);
        String totalTime = formatter.format(date);
        tvTime.setText(totalTime);
        return totalTime;
    }
    /**
     * time is the remaining-time text made by setTime. It is parsed back to ms and subtracted from
     * the duration to get the elapsed position. The line that starts at or before that position,
     * and whose next line starts after it, becomes highlighted. For example, a duration of 125000
     * and a position of 30500 give 94500 remaining, the text 01:34, 94000 ms and an elapsed 31000.
     */
    public void updateLrc(String time) {

        String[] timer = time.split(":");
        int min = Integer.parseInt(timer[0]);
        int sec = Integer.parseInt(timer[1]);
        int current = ((min * 60) + sec) * 1000;
        // Does nothing until the player reports a positive duration, or when the parsed remaining
        // time is not below that duration.
        int total = (int) mPlayer.getDuration();
        if (total > 0) {
            if (total > current) {
                current = total - current;
                int play = mContentAdapter.getCurrentPlay();
                // Scans lines in order. The first line that starts after the elapsed time ends the
                // scan.
                for (int i = 0; i <= mListenBeanList.size() - 1; i++) {
                    ListenBean lrc = mListenBeanList.get(i);
                    int lrctime = lrc.beginTime;
                    if (current < lrctime) {
                        break;
                    }
                    if (i < mListenBeanList.size() - 1) {
                        // Only a change of line redraws and scrolls, so repeated ticks within one
                        // line leave the list alone.
                        if (mListenBeanList.get(i + 1).beginTime > current && play != i) {
                            mContentAdapter.setCurrentPlay(i);
                            // Past the third line, the list scrolls to three rows beyond the
                            // highlighted one, bringing the following lines into view. Near the
                            // top, it scrolls to the line itself.
                            if (i > 2 && i < mListenBeanList.size() - 1) {
                                linearLayoutManager.smoothScrollToPosition(recyclerContent, mState,
                                        i + 3);
                            } else {
                                linearLayoutManager.smoothScrollToPosition(recyclerContent, mState,
                                        i);
                            }
                            mContentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The last line is highlighted once the elapsed time reaches it. The
                        // scroll test here cannot pass, because i equals the last index.
                        if (play != i) {
                            mContentAdapter.setCurrentPlay(i);
                            if (i > 2 && i < mListenBeanList.size() - 1) {
                                linearLayoutManager.smoothScrollToPosition(recyclerContent, mState,
                                        i + 3);
                            }

                            mContentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }

    //更新播放进度和歌词的Handler
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // A single refresh tick that sets the bar's length and position, the
                // remaining-time label and the lyric line. Any exception is printed and swallowed,
                // so the repost decision below still runs.
                case UPDATE: {
                    try {
                        mSeekBar.setDuration(mPlayer.getDuration());
                        long duration = mPlayer == null ? 0 : mPlayer.getDuration();
                        long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
                        mSeekBar.setPosition(mPlayerControl.getCurrentPosition());
                        Timber.e(mPlayerControl.getBufferPercentage() + "");
                        //同步歌词
                        updateLrc(setTime(duration - position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //如果播放继续发延迟消息
                    if (mPlayerControl.isPlaying()) {
                        // Reposts every 500 ms only while playing. Otherwise the loop lapses, and
                        // mHandler is replaced by a new handler with nothing queued.
                        mHandler.sendEmptyMessageDelayed(UPDATE, 500);
                    } else {
                        mHandler = new MyHandler();
                    }
                    break;
                }
                // Shows the full duration and puts the bar back at its start.
                case COMPLETE: {
                    setTime(mPlayerControl.getDuration());
                    mSeekBar.setPosition(0);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
