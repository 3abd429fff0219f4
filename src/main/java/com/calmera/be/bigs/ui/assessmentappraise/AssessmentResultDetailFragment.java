/*
 * Shows assessment results question by question in a ViewPager, with a popup grid of numbered
 * cells for jumping to a question and an ExoPlayer for question audio. The presenter, set through
 * setPresenter, is subscribed in onResume and unsubscribed in onPause. It delivers data through
 * onLoadQuestionDetail, which builds one child page per question by type and registers this
 * fragment as listener on types 1 to 5. Audio clicks from type-4 pages reach preparePlayer, which
 * plays the clip and drives the music and pause icons. View bindings and the injected player are
 * set up in onCreateView and released in onDestroyView.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.homeworkappraise.Detail1SingleFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail2MutipleFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail3LineFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4BlankFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail5BlankFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail6QAFragment;
import com.calmera.be.bigs.ui.homeworkappraise.DetailAdapter;
import com.calmera.be.bigs.util.PlayerControl;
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
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Implements the listener interfaces of five question page types so their speaker and check
 * callbacks arrive here.
 */
public class AssessmentResultDetailFragment extends Fragment implements AssessmentResultDetailContract.View, Detail1SingleFragment.Q1Listener, Detail2MutipleFragment.Q2Listener, Detail3LineFragment.Q3Listener, Detail4BlankFragment.Q4Listener, Detail5BlankFragment.Q5Listener {
    /**
     * Bound by ButterKnife.bind in onCreateView and set back to null by ButterKnife.unbind in
     * onDestroyView, so these fields are usable only between those two calls.
     */
    @Bind(R.id.vp_content)
    ViewPager vpContent;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_music)
    ImageView ivMusic;
    @Bind(R.id.iv_pause)
    ImageView ivPause;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.iv_send)
    ImageView ivSend;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.homework_indicate_button)
    ImageView homeworkIndicateButton;
    @Bind(R.id.percent_rl_title)
    PercentRelativeLayout percentRlTitle;


    private List<Fragment> mFragments;
    private AssessmentResultDetailContract.Presenter mPresenter;
    private Handler stepTimeHandler;
    private LinearLayoutManager bottomLayoutManager;

    long submitTime;
    long startTime = 0;
    private String mQuestionId;
    private String mComment;
    private int recommend;
    private String mScore;
    Map<Integer, String> mHashMap = new HashMap<>();
    Map<Integer, Boolean> mCheckMap = new HashMap<>();
    /**
     * Page index saved in onPause. -1 means nothing is saved yet; a saved value overrides
     * mPosition the next time question data arrives.
     */
    private int currentItem = -1;
    private Runnable mTicker;
    private AlertDialog.Builder builder;
    /**
     * Kept so preparePlayer can cancel the running rotation before starting a new one.
     */
    private ObjectAnimator mMusicAnim;
    /**
     * Kept so preparePlayer can remove the previous listener before adding a new one.
     */
    private ExoPlayer.EventListener mPlayerListener;

    /**
     * The arguments bundle is empty; all data comes later from the presenter.
     */
    public static AssessmentResultDetailFragment newInstance() {
        Bundle args = new Bundle();
        AssessmentResultDetailFragment fragment = new AssessmentResultDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ProgressDialog progressDialog;
    IndacatorAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView, which reads ivBg, ivMusic and the other bound
        // fields. Injection runs after initView; this works because the click handlers read
        // mPlayer only when a click happens, and they skip it while it is null.
        View root = inflater.inflate(R.layout.choose_work_act, container, false);
        ButterKnife.bind(this, root);
        initView();
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        return root;
    }

    /**
     * Injected in onCreateView through the player component built from the host activity and the
     * application's data component.
     */
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;

    private View indicateView;
    private PopupWindow popupWindow;

    /**
     * Sets up the popup, the progress dialog, the background image and the click streams. Tapping
     * ivMusic pauses playback and shows ivPause; tapping ivPause resumes playback and shows
     * ivMusic, so one of the two icons is visible after any tap.
     */
    public void initView() {
        initIndicateDialog();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        RxView.clicks(ivMusic)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mPlayer != null) {
                            mPlayer.setPlayWhenReady(false);
                        }
                        ivMusic.setVisibility(View.GONE);
                        ivPause.setVisibility(View.VISIBLE);
                    }
                });
        RxView.clicks(ivPause)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (mPlayer != null) {
                            mPlayer.setPlayWhenReady(true);
                        }
                        ivMusic.setVisibility(View.VISIBLE);
                        ivPause.setVisibility(View.GONE);

                    }
                });

        //返回事件
        RxView.clicks(ibBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().onBackPressed();
                    }
                });
    }

    private List<ReadIndacor> readIndacors;

    /**
     * Builds the jump grid once per view: a five-column RecyclerView backed by mAdapter, whose
     * data arrives later in onLoadQuestionDetail.
     */
    public void initIndicateDialog() {
        indicateView = LayoutInflater.from(getActivity()).inflate(R.layout.homework_indicate_dialog, null, false);
        RecyclerView rvIndicate = (RecyclerView) indicateView.findViewById(R.id.rv_indicate);
        rvIndicate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        int spacingInPixels = (int) getResources().getDimension(R.dimen.y3);
        // Each cell gets y3 pixels on its left and right, so neighbouring cells sit twice that
        // distance apart.
        rvIndicate.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        mAdapter = new IndacatorAdapter();
        rvIndicate.setAdapter(mAdapter);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(indicateView);
        // A background drawable set together with outside-touchable lets a touch outside the popup
        // close it; focusable lets the popup take key events such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y200));
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.y120));

    }

    /**
     * Replaces whatever the player holds with the clip at url and starts it at once. When mPlayer
     * is null, as it is after releasePlayer, the method only builds the media source. Each call
     * resets the icons to ivMusic, restarts an endless rotation of ivMusic from 0 to 360 degrees
     * every 2000 ms, and hands the player to mPlayerControl.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            ivMusic.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);
            if (mMusicAnim != null) {
                mMusicAnim.cancel();
            }
            ObjectAnimator anim = ObjectAnimator.ofFloat(ivMusic, "rotation", 0f, 360f);
            mMusicAnim = anim;
            anim.setDuration(2000);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.start();
            mPlayerControl.setExoPlayer(mPlayer);
            // Removing the old listener first keeps only one listener on the player, so repeated
            // clicks do not stack callbacks.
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
                    // The end of playback hides both icons, so neither pause nor resume is offered
                    // for a finished clip. When playWhenReady turns false, as after an ivMusic
                    // tap, ivMusic is hidden as well.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        ivMusic.setVisibility(View.GONE);
                        ivPause.setVisibility(View.GONE);
                    }
                    if (!playWhenReady) {
                        ivMusic.setVisibility(View.GONE);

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
    }

    List<Content> contents;

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
       // Subscribing here and unsubscribing in onPause ties data loading to the foreground.
       // mPresenter must already be set through setPresenter, or this line throws a
       // NullPointerException.
       mPresenter.subscribe();
    }



    @Override
    public void onPause() {
        super.onPause();
        // Saved so that a later onLoadQuestionDetail returns the pager to this page instead of
        // mPosition.
        currentItem = vpContent.getCurrentItem();
        dismissProgress();
        mPresenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initializePlayer() {

    }

    /**
     * Setting mPlayer to null after release makes the click handlers and preparePlayer skip the
     * player from then on.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    List<GetresultinfoquestionListItem> mQuestionList;
    int mPosition;
    private List<Content> mContents;

    @Override
    public void showProgressIndicator() {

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

    /**
     * Rebuilds the pager and the jump grid from scratch on each delivery. questionList and
     * contents are read by the same index, so contents needs at least as many entries as
     * questionList. The type of each content's first qList entry picks the page class. A type
     * outside 1 to 6 leaves the fragment null, and that null is still added, so the page count
     * always equals the question count.
     */
    @Override
    public void onLoadQuestionDetail(String loation, List<GetresultinfoquestionListItem> questionList, int quesid, List<Content> contents) {
        mFragments = new ArrayList<>();
        this.mQuestionList = questionList;
        this.mContents = contents;
        tvTime.setVisibility(View.GONE);
        // k counts fragments built for types 1 to 6 and is handed to each as its number. mPosition
        // takes the k of the content whose questionid equals quesid; for example, with types 1, 2,
        // 3 and a match on the third, mPosition is 2.
        int k=0;
        for (int j = 0; j < questionList.size(); j++) {
            GetresultinfoquestionListItem q = mQuestionList.get(j);
            Content content = mContents.get(j);
            Fragment fragment = null;
            switch (content.qList().get(0).type()) {
                case "1":
                    if(quesid==content.questionid()){
                        mPosition =k;
                    }
                    Detail1SingleFragment singleFragment = Detail1SingleFragment.newInstance(q, content, loation, k);
                    singleFragment.setListener(this);
                    fragment = singleFragment;
                    k=k+1;
                    break;
                case "2":
                    if(quesid==content.questionid()){
                        mPosition =k;
                    }
                    Detail2MutipleFragment mutipleFragment = Detail2MutipleFragment.newInstance(q, content, loation, k);
                    mutipleFragment.setListener(this);
                    fragment = mutipleFragment;
                    k=k+1;
                    break;
                case "3":
                    if(quesid==content.questionid()){
                        mPosition =k;
                    }
                    Detail3LineFragment lineFragment = Detail3LineFragment.newInstance(q, content, loation, k);
                    lineFragment.setListener(this);
                    fragment = lineFragment;
                    k=k+1;
                    break;
                case "4":
                    if(quesid==content.questionid()){
                        mPosition =k;
                    }
                    Detail4BlankFragment oneBlankFragment = Detail4BlankFragment.newInstance(q, content, loation, k);
                    oneBlankFragment.setListener(this);
                    fragment = oneBlankFragment;
                    k=k+1;
                    break;
                case "5":
                    if(quesid==content.questionid()){
                        mPosition =k;
                    }
                    Detail5BlankFragment moreBlankFragment = Detail5BlankFragment.newInstance(q, content, loation, k);
                    moreBlankFragment.setListener(this);
                    fragment = moreBlankFragment;
                    k=k+1;
                    break;
                case "6":
                    if(quesid==content.questionid()){
                        mPosition =k;
                    }
                    fragment = Detail6QAFragment.newInstance(q, content, loation, k);
                    k=k+1;
                    break;
            }
            mFragments.add(fragment);
        }
        // The child fragment manager makes the question pages children of this fragment, so they
        // follow its lifecycle.
        DetailAdapter detailAdapter = new DetailAdapter(getChildFragmentManager(), mFragments);
        vpContent.setAdapter(detailAdapter);
        detailAdapter.notifyDataSetChanged();

        // One cell per question, numbered from 1; only the first cell starts with check set.
        readIndacors = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            ReadIndacor readIndacor = new ReadIndacor();
            readIndacor.done = false;
            readIndacor.num = i + 1;
            if (i == 0) {
                readIndacor.check = true;
            }
            readIndacors.add(readIndacor);

        }
        mAdapter.setDatas(readIndacors);
        mAdapter.notifyDataSetChanged();
        // The offsets of -2 and 5 pixels place the popup just below the indicator button.
        homeworkIndicateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showAsDropDown(homeworkIndicateButton, -2, 5);
            }
        });
        // The page saved in onPause wins over mPosition because it is applied second. mPosition is
        // never reset, so if no content matched quesid it keeps its value from an earlier load, or
        // 0 on the first load.
        if(mPosition<mFragments.size()) {
            vpContent.setCurrentItem(mPosition);
        }
        if(currentItem!=-1&&currentItem<mFragments.size()) {
            vpContent.setCurrentItem(currentItem);
        }
    }

    static String content;
    @Override
    public void onQ1LabaClick(String url) {

    }

    @Override
    public void onQ1Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ2LabaClick(String url) {

    }

    @Override
    public void onQ2Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ3LabaClick(String url) {

    }

    @Override
    public void onQ3Check(int position, boolean isCheck) {

    }

    /**
     * Only type-4 pages start audio; the speaker and check callbacks of the other types do
     * nothing.
     */
    @Override
    public void onQ4LabaClick(String url) {
        preparePlayer(url);
    }

    @Override
    public void onQ4Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ5LabaClick(String url) {

    }

    @Override
    public void onQ5Check(int position, boolean isCheck) {

    }

    @Override
    public void setPresenter(AssessmentResultDetailContract.Presenter presenter) {
        // Guava's checkNotNull throws a NullPointerException for a null presenter, so a missing
        // presenter fails here rather than later in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
    @Override
    public void showProgress() {
        // Shows the dialog with its fixed upload message only when it is not already showing.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在拼命上传...");
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {

        // Also called from onPause, so the dialog does not stay up once the fragment leaves the
        // foreground.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void viewFinish() {
        getActivity().finish();
    }

    @Override
    public void skipNextWork() {
        // Moves the pager one page forward; on the last page, ViewPager keeps the index at the
        // last page.
        vpContent.setCurrentItem(vpContent.getCurrentItem()+1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before the views are unbound; unbind then nulls the bound view
        // fields.
        releasePlayer();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (builder != null) {
            AlertDialog dialog = builder.create();
            dialog.dismiss();
        }
    }

    /**
     * Feeds the popup grid with one numbered cell per ReadIndacor; tapping a cell moves the pager
     * to that question.
     */
    public class IndacatorAdapter extends RecyclerView.Adapter<IndacatorAdapter.IndacatorHolder> {
        private List<ReadIndacor> readIndacorlist;

        public void setDatas(List<ReadIndacor> indacatorHolders) {
            this.readIndacorlist = indacatorHolders;

        }

        @Override
        public IndacatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.circle_num_item, null);
            return new IndacatorHolder(view);
        }

        @Override
        public void onBindViewHolder(IndacatorHolder holder, int position) {
            ReadIndacor indacor = readIndacorlist.get(position);

            // Labels count from 1 while pages count from 0: the cell labelled 3 sits at position 2
            // and moves the pager to page 2.
            holder.tvNum.setText(position + 1 + "");
            holder.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                 public void onClick(View view) {
                    vpContent.setCurrentItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 before setDatas is called, so the grid can be attached before any data
            // arrives.
            return readIndacorlist == null ? 0 : readIndacorlist.size();
        }

        class IndacatorHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.rl_all)
            RelativeLayout rlAll;

            public IndacatorHolder(View itemView) {
                super(itemView);
                // Binds tv_num and rl_all from the inflated cell view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * State for one grid cell; onLoadQuestionDetail sets num, done and check.
     */
    public class ReadIndacor {
        private boolean done = false;
        private boolean check = false;
        private boolean last = false;
        private int num;
    }

    /**
     * Adds the same horizontal gap on both sides of every cell and no vertical gap.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
        }
    }

    public class HomeworkProgress {
        private int total;
        private int finish;
        private int type;
    }
}
