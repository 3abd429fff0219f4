/*
 * A speaking-test screen. onCreateView inflates the layout, binds the views, wires the back and
 * next buttons, and injects the player objects. onResume has the presenter push session values
 * through setSlave and then load the test, which returns through setTarget followed by showTest.
 * The adapter calls onLabaClick to play a clip from the test folder, and onItemClick or onPicClick
 * once every question is answered, which reveals the next button. Pressing next uploads the study
 * time and the answers. A successful upload comes back as skipScore, which opens the score screen.
 * setPresenter must be called before onResume.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.score.ScoreActivity;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.calmera.be.bigs.util.UpdateClassProgressUtil;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SpeakTestFragment extends BaseFragment implements SpeakTestContract.View, SpeakTestAdapter.OnLabaClickIistener {

    /**
     * Created once and reused. showTest gives it each newly loaded list and attaches it to the
     * recycler.
     */
    SpeakTestAdapter mSpeakTestAdapter = new SpeakTestAdapter();
    /**
     * Replaced by showTest. Its size is the number of questions that the adapter callbacks compare
     * against.
     */
    List<ReadTestJson.ContentBean> mTestList = new ArrayList<>();
    /**
     * Empty until the adapter reports every question answered. It then holds the adapter's list,
     * which feeds the score and the upload.
     */
    List<ReadTestJson.ContentBean> mFinalList = new ArrayList<>();
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.iv_inside_bg)
    ImageView ivInsideBg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycler_content)
    RecyclerView recyclerQuestion;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    /**
     * mBookid, mClassid and mUserid are set by setSlave. mTargetUrl is set by setTarget, which is
     * the folder that holds the test files.
     */
    String mBookid;
    String mClassid;
    String mTargetUrl;
    String mUserid;
    private SpeakTestContract.Presenter mPresenter;
    /**
     * Set by setSlave and compared with the current time when next is pressed.
     */
    private long mStartTime;
    private String mTitle;

    /**
     * Injected in onCreateView and released in onDestroyView.
     */
    @Inject
    SimpleExoPlayer mPlayer;

    @Inject
    ExtractorsFactory mExtractorsFactory;


    @Inject
    DataSource.Factory mDataSourceFactory;


    public static SpeakTestFragment newInstance() {
        return new SpeakTestFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.speak_test_act,
                container, false);
        // Binding must come before initView, because initView reads tvTitle, tvSubject and the
        // buttons.
        ButterKnife.bind(this, root);
        initView();
        // Injection must finish before any audio click, because preparePlayer uses mPlayer, both
        // factories and mPlayerControl.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe sets the title and ids synchronously. loadSpeakTest answers later on the main
        // thread. Each resume reloads the test and replaces the adapter's list.
        mPresenter.subscribe();
        mPresenter.loadSpeakTest();
    }

    private void initView() {
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());

        tvTitle.setTypeface(typefaceEn);
        tvSubject.setTypeface(typefaceEn);

        RxView.clicks(ibBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().onBackPressed();
                    }
                });
        RxView.clicks(ibNext)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The time upload is skipped when the difference is 10 or less. For
                        // example, a start of 5000 and an end of 5008 sends nothing. The presenter
                        // divides both values by 1000.
                        long endTime = TimeUtil.getCurrentTimeMill();
                        if (endTime - mStartTime > 10) {
                            mPresenter.uploadTiemProcess(mStartTime, endTime);
                        }
                        // Runs whether or not the time was uploaded. If the server answers
                        // Success, the presenter calls skipScore.
                        mPresenter.uploadClassProgress(mFinalList,
                                mClassid,
                                UpdateClassProgressUtil.getScore(mFinalList));
                    }
                });
        // Stays hidden until onItemClick or onPicClick sees that every question has an answer.
        ibNext.setVisibility(View.GONE);
    }

    @Override
    public void showBuyDialog() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setSlave(String slave, String userid, String bookid, String classId, String title, long startTime) {
        tvSubject.setText(slave);
        mTitle = title;
        tvTitle.setText(title);
        mUserid = userid;
        mBookid = bookid;
        mClassid = classId;
        mStartTime = startTime;
    }

    @Override
    public void skipScore(Status status) {
        // The score is passed as text, such as 80 becoming "80%", alongside the server's own score
        // from status. The study time is passed as a string.
        startActivity(ScoreActivity.getStartIntent(getActivity(),
                mTargetUrl,
                mClassid,
                "" + getStudyTime(),
                UpdateClassProgressUtil.getScore(mFinalList) + "%",
                UpdateClassProgressUtil.getCorrectPercent(mFinalList),
                status.score(),
                mFinalList,
                mTitle));
        // Finishing removes the test activity, so leaving the score screen does not return to a
        // finished test.
        getActivity().finish();
    }

    @Override
    public void showTest(ReadTestJson readJson) {
        // setTarget runs just before this, so mTargetUrl is already the folder when the adapter
        // receives it. The listener and URL are set before the adapter is attached.
        mTestList = readJson.Content();
        mSpeakTestAdapter.setContentBeanList(mTestList, getActivity());
        mSpeakTestAdapter.setIistener(this);
        mSpeakTestAdapter.setTargetUrl(mTargetUrl);
        recyclerQuestion.setAdapter(mSpeakTestAdapter);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSpeakTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTarget(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    @Override
    public void setPresenter(SpeakTestContract.Presenter presenter) {
        // A null presenter throws NullPointerException here rather than failing later in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onLabaClick(String url) {
        // Audio files sit in the test folder under the MD5 of their URL, the same naming the
        // presenter uses for the JSON files.
        preparePlayer(mTargetUrl + "/" + ToMD5.md5(url));
    }

    @Override
    public void onItemClick(List<ReadTestJson.ContentBean> contentBeen, int size) {
        // Equal sizes mean every question has an answer. Repeated calls at that size store the
        // list again and replay the swing animation.
        if (size == mTestList.size()) {
            mFinalList = contentBeen;
            ibNext.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Swing)
                    .duration(700)
                    .playOn(ibNext);
        }
    }

    @Override
    public void onPicClick(List<ReadTestJson.ContentBean> contentBeen, int size) {
        // Same completion check as onItemClick. Unlike onItemClick, the adapter is refreshed on
        // every call, whether or not the test is complete.
        if (size == mTestList.size()) {
            mFinalList = contentBeen;
            ibNext.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Swing)
                    .duration(700)
                    .playOn(ibNext);
        }
        mSpeakTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before the views are unbound. It is not prepared again, because
        // the fragment's view is gone.
        mPlayer.release();
        ButterKnife.unbind(this);
    }

    /**
     * Each call prepares a new source on the same injected player, starts playback, and replaces
     * the listener added by the previous call.
     */
    public void preparePlayer(String path) {
        // The null handler and listener mean no load events are reported for this source.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(path),
                mDataSourceFactory, mExtractorsFactory, null, null);
        mPlayer.prepare(mediaSource);
        mPlayer.setPlayWhenReady(true);
        // The control object is given the player again on every call.
        mPlayerControl.setExoPlayer(mPlayer);

        // Removing the previous listener keeps at most one listener from this fragment on the
        // player.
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

    /**
     * Null until the first call to preparePlayer. Afterwards it always holds the listener that is
     * currently attached.
     */
    private ExoPlayer.EventListener mPlayerListener;

    /**
     * Injected together with the player and used only inside preparePlayer.
     */
    @Inject
    PlayerControl mPlayerControl;

}
