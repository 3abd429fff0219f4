/*
 * Shows one reading lesson: text content in a list, an optional picture and audio clip, and, when
 * the lesson has a question, a list of test items that must all be answered before the user can go
 * on. The presenter drives it through the ReadContract.View methods. bindData stores the class and
 * the local media folder, showContent fills the content list and decides test mode, and showTest
 * fills the test list. Answer callbacks from ReadTestAdapter reveal the Next button once every
 * item is answered, and Next uploads progress. skipScore then opens the score or gallery screen
 * and finishes the activity.
 */
package com.calmera.be.bigs.ui.read;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.score.ScoreActivity;
import com.calmera.be.bigs.util.Constant;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class ReadFragment extends BaseFragment implements ReadContract.View, ReadTestAdapter.OnLabaClickIistener {

    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.iv_inside_bg)
    SimpleDraweeView ivInsideBg;
    @Bind(R.id.rv_left)
    RecyclerView rv_content;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.rv_right)
    RecyclerView rv_test;
    @Bind(R.id.recycler_content)
    PercentRelativeLayout recyclerContent;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_title)
    TextView tvTittle;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    @Bind(R.id.rl_subject)
    RelativeLayout rlSubject;
    @Bind(R.id.ib_play)
    ImageButton ibPlay;
    @Bind(R.id.ib_pause)
    ImageButton ibPause;
    @Bind(R.id.fresco_content_img)
    ImageView frescoContentImg;
    @Bind(R.id.rl_pic)
    PercentRelativeLayout rlPic;


    private ReadContract.Presenter mPresenter;
    /**
     * Both adapters are created once with the fragment and reused. Each showContent or showTest
     * call reloads their data and reattaches them.
     */
    ReadContentAdapter mReadContentAdapter = new ReadContentAdapter();
    ReadTestAdapter mReadTestAdapter = new ReadTestAdapter();
    ClassListJson.UnitListBean.PartListBean.ClassListBean mClassListBean;
    /**
     * Folder for the lesson's local media, set in bindData. Every media path below is built as
     * this folder plus "/" plus the MD5 of the item's source string.
     */
    String mTargetUrl;
    /**
     * Items of the current test. Its size is the number that onItemClick and onPicClick compare
     * against before showing Next.
     */
    List<ReadTestJson.ContentBean> mTestList = new ArrayList<>();
    /**
     * Answered items handed back by the test adapter once all are done. It stays empty for a
     * lesson with no question, and it feeds both the progress upload and the score screen.
     */
    List<ReadTestJson.ContentBean> mFinalList = new ArrayList<>();
    private ProgressDialog pd;
    private String mClassId;
    private String mTitle;
    /**
     * True when the lesson's Que string is non-empty. It decides between a score-based and a fixed
     * 100 progress upload, and between the score screen and the gallery screen.
     */
    private boolean mIsTest;
    /**
     * Kept so that preparePlayer can remove the previous listener before adding a new one. This
     * way only one listener reacts when playback ends.
     */
    private ExoPlayer.EventListener mPlayerListener;

    // CHECKSTYLE:OFF
    @Inject
    SimpleExoPlayer mPlayer;

    /**
     * All four injected fields stay null until onCreateView runs the component. Anything that
     * touches the player must therefore run after view creation.
     */
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    // CHECKSTYLE:ON

    public ReadFragment() {
        // Requires empty public constructor
    }

    public static ReadFragment newInstance() {
        return new ReadFragment();
    }

    @Override
    public void showNoNetworkDialog() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * This must come before showContent and showTest, because both use mTargetUrl to find media.
     * The class id goes to setClassid, and the Next handler later reads it back through getClassid
     * when uploading progress.
     */
    @Override
    public void bindData(ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean, String targetUrl) {
        mClassListBean = classListBean;
        mTargetUrl = targetUrl;
        setClassid(mClassListBean.classId());
    }

    @Override
    public void showContent(ReadJson readJson) {
        mReadContentAdapter.setContentBeanList(readJson.Content(), getActivity());
        mReadContentAdapter.setTargetUrl(mTargetUrl);
        mTitle = readJson.Title();
        tvTittle.setText(mTitle);
        rv_content.setAdapter(mReadContentAdapter );
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mReadContentAdapter.notifyDataSetChanged();

        // An empty Que string means the lesson has no question, so Next shows at once. Any other
        // value hides Next until onItemClick or onPicClick sees every test item answered.
        if (readJson.Que().equals("")) {
            ibNext.setVisibility(View.VISIBLE);
            mIsTest = false;
        } else {
            ibNext.setVisibility(View.GONE);
            mIsTest = true;
        }
        if (!TextUtils.isEmpty(readJson.Img())){
            Picasso.with(getActivity()).load("file://"+ mTargetUrl + "/" + ToMD5.md5(readJson.Img()))
                    .into(frescoContentImg);
            frescoContentImg.setVisibility(View.VISIBLE);
        }
        else {
            frescoContentImg.setVisibility(View.GONE);
        }
        // A clip starts playing as soon as it is prepared, so the pause button is shown. With no
        // clip both buttons are hidden. That also keeps the end-of-playback handler from showing
        // play after a test item's sound ends.
        if (!readJson.Mp3().equals("")){
            String mp3URi = mTargetUrl + "/" + ToMD5.md5(readJson.Mp3());
            preparePlayer(mp3URi);
            ibPause.setVisibility(View.VISIBLE);
            ibPlay.setVisibility(View.GONE);
        } else {
            ibPause.setVisibility(View.GONE);
            ibPlay.setVisibility(View.GONE);
        }
        // These toggles only switch playWhenReady on the source already prepared. Each showContent
        // call sets them again, replacing the earlier listeners.
        ibPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibPause.setVisibility(View.VISIBLE);
                ibPlay.setVisibility(View.GONE);
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(true);
                }
            }
        });
        ibPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ibPause.setVisibility(View.GONE);
                ibPlay.setVisibility(View.VISIBLE);
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(false);
                }
            }
        });
    }

    /**
     * Replaces mTestList with the new items and registers this fragment for the adapter's sound
     * and answer callbacks. This must happen before any answer arrives, because the completion
     * checks compare against mTestList.size().
     */
    @Override
    public void showTest(ReadTestJson readTestJson) {
        mTestList = readTestJson.Content();
        mReadTestAdapter.setContentBeanList(mTestList, getActivity());
        mReadTestAdapter.setIistener(this);
        mReadTestAdapter.setTargetUrl(mTargetUrl);
        rv_test.setAdapter(mReadTestAdapter);
        rv_test.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mReadTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClassId(String classId) {
        mClassId = classId;
    }

    @Override
    public void setSlave(String slave) {
        tvSubject.setText(slave);
    }

    /**
     * In test mode the score screen receives the study time, the score with "%" appended (a score
     * of 80 becomes "80%"), the correct percent, the score from status, the answered items and the
     * title. Otherwise the gallery opens. Either way the hosting activity is finished.
     */
    @Override
    public void skipScore(Status status) {
        if (mIsTest) {
            startActivity(ScoreActivity.getStartIntent(getActivity(),
                    mTargetUrl,
                    mClassId,
                    "" + getStudyTime(),
                    "" + UpdateClassProgressUtil.getScore(mFinalList) + "%",
                    UpdateClassProgressUtil.getCorrectPercent(mFinalList),
                    status.score(),
                    mFinalList,
                    mTitle));
        } else {
            startActivity(GalleryActivity.getStartIntent(getActivity()));
        }

        getActivity().finish();
    }

    @Override
    public void showError() {

    }


    @Override
    public void setPresenter(@NonNull ReadContract.Presenter presenter) {
        // A null presenter fails here at once with NullPointerException, because onResume, onPause
        // and the Next handler call mPresenter without checking it.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here. Views are bound before initView touches them, and injection comes
        // last, so initView must not use the player fields.
        View root = inflater.inflate(R.layout.read_fragment, container, false);
        ButterKnife.bind(this, root);
        initView();
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter stays subscribed only while the
        // fragment is resumed.
        mPresenter.subscribe();
        setType(Constant.Type.READ);
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showBuyDialog() {

    }

    public void initView(){
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        ivInsideBg.setImageURI("res://com.calmera.be.bigs/2130837853");
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEN = TypefaceUtil.geteTypeface(getActivity());
        tvTittle.setTypeface(typefaceEN);
        tvSubject.setTypeface(typefaceEN);
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
        RxView.clicks(ibNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Study time is uploaded only when getStudyTime() is above 10: a value of 11
                // uploads, 10 does not. The start and end times go to the presenter as a pair.
                if (getStudyTime() > 10) {
                    mPresenter.uploadTimeProcess(getStartTime(), TimeUtil.getCurrentTimeMill());
                }
                // A test lesson uploads the score computed from mFinalList. A lesson with no
                // question always records full progress of 100, with mFinalList still empty.
                if (mIsTest) {
                    int score = UpdateClassProgressUtil.getScore(mFinalList);
                    mPresenter.uploadClassProgress(mFinalList, getClassid(), score);
                } else {
                    mPresenter.uploadClassProgress(mFinalList, getClassid(), 100);
                }
            }
        });
        // Next stays hidden until showContent finds no question or a test is fully answered.
        ibNext.setVisibility(View.GONE);
    }
    /**
     * Each call gives the same injected player a new source and plays it at once. It also replaces
     * the previous listener.
     */
    public void preparePlayer(String uri){

        // The plain path is parsed as a URI without a scheme. The injected data source factory
        // then reads the file from it.
        Uri fileUri = Uri.parse(uri);
        MediaSource mediaSource = new ExtractorMediaSource(fileUri, mDataSourceFactory,
                mExtractorsFactory, null, null);
        mPlayer.prepare(mediaSource);
        mPlayer.setPlayWhenReady(true);
        // PlayerControl is pointed at this same player, so that onPause and the end-of-playback
        // handler can pause and seek it.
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

            // Called on every state change. The reset below runs only on STATE_ENDED while one of
            // the two buttons is visible, so a lesson clip can be replayed from the start with the
            // play button.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int paybackState) {
                Timber.d("playbackstate" + paybackState);
                // rewind and show the play button
                if ((ibPlay.getVisibility() == View.VISIBLE || ibPause.getVisibility() == View.VISIBLE)
                        && paybackState == ExoPlayer.STATE_ENDED) {
                    mPlayerControl.pause();
                    ibPause.setVisibility(View.GONE);
                    ibPlay.setVisibility(View.VISIBLE);
                    mPlayerControl.seekTo(0);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released here. The player outlives the view and is released in
        // onDestroy.
        ButterKnife.unbind(this);
    }

    /**
     * Re-prepares the shared player with the item's sound file. This replaces and immediately
     * plays over any clip already playing, and leaves the play and pause buttons as they are.
     */
    @Override
    public void onLabaClick(String soundUrl) {
        preparePlayer(mTargetUrl + "/" + ToMD5.md5(soundUrl));
    }

    /**
     * Only when size equals the test item count (5 for a five-item test) is the list kept and Next
     * revealed with a 700 ms swing animation. Smaller counts change nothing.
     */
    @Override
    public void onItemClick(List<ReadTestJson.ContentBean> contentBeanList, int size) {
        if (size == mTestList.size()) {
            mFinalList = contentBeanList;
            ibNext.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Swing).duration(700).playOn(ibNext);
        }
    }

    /**
     * Setting mPlayer to null afterwards lets the null checks in the play and pause handlers skip
     * it.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Whenever the fragment leaves the foreground, the presenter is unsubscribed and audio is
        // paused through PlayerControl.
        mPresenter.unsubscribe();
        mPlayerControl.pause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Uses the same completion rule as onItemClick. The difference is that the test list redraws
     * on every call, answered or not, so picture selections show at once.
     */
    @Override
    public void onPicClick(List<ReadTestJson.ContentBean> contentBeenList, int size) {
        if (size == mTestList.size()) {
            mFinalList = contentBeenList;
            ibNext.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Swing).duration(700).playOn(ibNext);
        }
        mReadTestAdapter.notifyDataSetChanged();
    }

}
