/*
 * Shows a list of review items in a RecyclerView and plays the audio for an item when the adapter
 * reports a speaker click. On each onResume the presenter pushes the class id, target url, title
 * and content list into this view through its setters, and showTest then hands the list and url to
 * the adapter. onCreateView binds the views and has Dagger inject the player objects.
 * onDestroyView releases the player and unbinds the views. A click builds the audio url from the
 * target url and a hash of the item's mp3 url, then passes it to preparePlayer.
 */
package com.calmera.be.bigs.ui.reviewerror;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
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

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class ReviewErrorFragment extends Fragment implements ReviewErrorContract.View, ReviewErrorAdapter.OnLabaClickIistener {
    private ReviewErrorContract.Presenter mPresenter;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.iv_inside_bg)
    ImageView ivInsideBg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycler_content)
    RecyclerView rv_test;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    private String mClassId;
    private String mTitle;

    /**
     * One adapter lives as long as the fragment, and every showTest call rebinds it to the
     * RecyclerView.
     */
    ReviewErrorAdapter mReviewErrorAdapter = new ReviewErrorAdapter();
    /**
     * Null until the presenter's subscribe calls setContentBeen. showTest passes on whatever is
     * here at that moment.
     */
    List<ReadTestJson.ContentBean> mTestList;
    /**
     * Base url that onLabaClick puts in front of each hashed audio name.
     */
    private String mTargetUrl;
    /**
     * Set by injection in onCreateView. releasePlayer sets it back to null in onDestroyView.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    /**
     * Kept so the next preparePlayer call can detach it from the player.
     */
    private ExoPlayer.EventListener mPlayerListener;


    public static ReviewErrorFragment newInstance() {
        return new ReviewErrorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.speak_test_act, container, false);
        // Binding must come before initView, which reads tvTitle, tvSubject, ibBack and ibNext.
        ButterKnife.bind(this, root);
        initView();
        // Fills mPlayer, mPlayerControl, mDataSourceFactory and mExtractorsFactory, which
        // preparePlayer needs. The component is built from the hosting activity and the
        // application's data manager component.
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
        // subscribe runs first so the setters have filled mTestList, mTargetUrl and the title
        // before showTest reads them. If the two calls were swapped, the adapter would get the
        // previous values.
        mPresenter.subscribe();
        showTest();
    }

    private void initView() {
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEN = TypefaceUtil.geteTypeface(getActivity());
        tvTitle.setTypeface(typefaceEN);
        tvSubject.setTypeface(typefaceEN);
        tvSubject.setText("Check");
        // The back button hands off to the activity's own back handling.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
        RxView.clicks(ibNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the gallery and then finishes the host activity, so going back does not
                // return to this screen.
                startActivity(GalleryActivity.getStartIntent(getActivity()));
                getActivity().finish();
            }
        });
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
    public void setClassId(String mClassId) {
        this.mClassId = mClassId;
    }

    @Override
    public void setTarget(String url) {
        this.mTargetUrl = url;
    }

    @Override
    public void setContentBeen(List<ReadTestJson.ContentBean> mContentBeen) {
        this.mTestList = mContentBeen;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        // Needs tvTitle to be bound. That holds when the call comes through subscribe in onResume,
        // which runs after onCreateView.
        tvTitle.setText(mTitle);
    }

    @Override
    public void showTest() {
        // The list may be null here if the presenter never received one.
        mReviewErrorAdapter.setContentBeanList(mTestList, getActivity());
        mReviewErrorAdapter.setTargetUrl(mTargetUrl);
        rv_test.setAdapter(mReviewErrorAdapter);
        // The layout manager is set again on every resume, giving a vertical list that is not
        // reversed.
        rv_test.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        mReviewErrorAdapter.notifyDataSetChanged();
        // After this, speaker clicks in the list come back to onLabaClick.
        mReviewErrorAdapter.setIistener(this);
    }

    @Override
    public void setPresenter(ReviewErrorContract.Presenter presenter) {
        // Throws NullPointerException for a null presenter. onResume and onPause need this to have
        // run first.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player before the views are unbound. The player is separate from the views,
        // so the order between the two steps does not matter.
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Loads the url into the shared player, starts playback as soon as it is ready and hands the
     * player to PlayerControl. Each call replaces the listener registered by the previous call.
     */
    public void preparePlayer(String url) {
        // The two nulls are the event handler and the event listener, so this media source reports
        // no load events.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        mPlayer.prepare(mediaSource);
        mPlayer.setPlayWhenReady(true);
        mPlayerControl.setExoPlayer(mPlayer);
        // Without the removal, every call would add one more listener and each state change would
        // be logged several times.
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
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Logs the raw playback state constant on each change.
                Timber.d("playbackstate" + playbackState);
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
    public void onLabaClick(String mMp3Url) {
        // With target url "base" and md5 returning "h" for the item's mp3 url, the player loads
        // "base/h".
        preparePlayer(mTargetUrl + "/" + ToMD5.md5(mMp3Url));
    }

    @Override
    public void onItemClick(List<ReadTestJson.ContentBean> mContentBeen, int index) {

    }

    @Override
    public void onPicClick() {

    }

    private void releasePlayer() {
        // Because of this guard, a second call does nothing once the player has been released.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume.
        mPresenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
