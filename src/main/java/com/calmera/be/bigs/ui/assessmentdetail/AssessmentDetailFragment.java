/*
 * Runs a timed assessment screen. When the presenter delivers the questions, it builds one child
 * page per question type into a pager, seeds one answer string per page in mHashMap from the
 * stored answers, and starts a countdown. Question pages report edits through the Q1 to Q6
 * listener methods, which rewrite their page's entry as a JSON-like array. Each save path joins
 * the entries in key order and calls presenter.submitAns with flag 0 to move on or 1 to hand in.
 * AFinish then closes the activity or moves the pager, while an injected ExoPlayer plays question
 * audio and a popup grid jumps between questions.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LeftItemItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.homedetail.Question1SingleFragment;
import com.calmera.be.bigs.ui.homedetail.Question2MutipleFragment;
import com.calmera.be.bigs.ui.homedetail.Question3LineFragment;
import com.calmera.be.bigs.ui.homedetail.Question4SpinnerFragment;
import com.calmera.be.bigs.ui.homedetail.Question5BlankFragment;
import com.calmera.be.bigs.ui.homedetail.Question6QAFragment;
import com.calmera.be.bigs.util.NoScrollVIewPager;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SPHelper;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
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
import com.lzy.imagepicker.bean.ImageItem;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * 测评详情
 */

public class AssessmentDetailFragment extends Fragment implements AssessmentDetailContract.View, Question1SingleFragment.Q1Listener, Question2MutipleFragment.Q2Listener, Question3LineFragment.Q3Listener, Question4SpinnerFragment.Q4Listener, Question5BlankFragment.Q5Listener, Question6QAFragment.Q6Listener {

    //UI元素
    @Bind(R.id.vp_content)
    NoScrollVIewPager vpContent;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_music)
    ImageView ivMusic;
    @Bind(R.id.iv_pause)
    ImageView ivPause;
    @Bind(R.id.iv_send)
    ImageView ivSend;

    @Bind(R.id.ib_back)
    ImageButton ibBack;

    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;

    //MVP
    private AssessmentDetailContract.Presenter mPresenter;

    //页面变量
    private String mAssessmentID;

    /**
     * One page per question, in the order of the presenter's question list. It is rebuilt on each
     * onLoadQuestionDetail call and read by the page listener and by AFinish to bound navigation.
     */
    private List<Fragment> mFragments;

    /**
     * Holds the page being built in the loop. It is reset to null before each switch, so a type
     * that matches no case leaves null here, and null is what gets added as that page.
     */
    private Fragment fragment;

    private String mUserId;

    private int size;

    private int mSize;

    // 多行答题区域图片地址
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * Per-sub-question lists of image URLs, indexed like the sub-questions. collectAns reads them
     * only when it is given a non-empty type other than 6.
     */
    private List<List<String>> mImageUrlss = new ArrayList<>();

    // 答案收集器
    Map<Integer, String> mHashMap = new HashMap<>();

    /**
     * mHashMap1 to mHashMap6 are scratch maps. Each is filled with one question's stored answers
     * while pages are built, then formatted and cleared. The per-page result goes into mHashMap at
     * key k-1 for page k. Every join walks keys 0 to size-1, so a key that maps to empty text is
     * sent as the [[""]] placeholder.
     */
    private Map<Integer, String> mHashMap1 = new HashMap<>();
    private Map<Integer, String> mHashMap2 = new HashMap<>();
    private Map<Integer, String> mHashMap3 = new HashMap<>();
    /**
     * Nested maps for the fill-in types: the outer key is the sub-question index and the inner key
     * is the blank index within that sub-question.
     */
    private Map<Integer, Map<Integer, String>> mHashMap4 = new HashMap<>();
    private Map<Integer, Map<Integer, String>> mHashMap5 = new HashMap<>();
    private Map<Integer, String> mHashMap6 = new HashMap<>();
    private Map<Integer, String> mHashMap7 = new HashMap<>();

    // 答案列表
    List<GetresultinfoquestionListItem> mQuestionListItemDs;
    /**
     * Question content parallel to the stored answers: entry u describes the question whose
     * answers are entry u of mQuestionListItemDs. collectAns and the finish callbacks use entry
     * position-1 to size their loops.
     */
    private List<Content> mContents;


    private boolean isSave = true;

    /**
     * Index of the page last reported by onPageScrolled. The left arrow steps back from it, and
     * AFinish advances it or replaces it with the grid choice.
     */
    int count = 0;

    /**
     * The arguments bundle is left empty; the fragment gets its data later from the presenter
     * through onLoadQuestionDetail, not from arguments.
     */
    public static AssessmentDetailFragment newInstance() {
        Bundle args = new Bundle();
        AssessmentDetailFragment fragment = new AssessmentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 倒计时器
    private CountDownTimer countDownTimer;


    /**
     * Pager page saved in onPause and restored at the end of onLoadQuestionDetail after the data
     * reloads on resume. As an int field it starts at 0, the first page.
     */
    private int currentItem;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.homework_detail_act, container, false);
        ButterKnife.bind(this, root);

        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

        return root;
    }

    /**
     * Runs on each onResume, so the popup, grid adapter, progress dialog and the two icon click
     * subscriptions are created again whenever the fragment returns. mAdapter is replaced here
     * before the presenter is subscribed, so the reloaded data lands in the new adapter.
     */
    public void initView() {
        initIndicateDialog();
        ibBack.setVisibility(View.GONE);
        // The progress dialog cannot be closed by touch or back; only dismissProgress closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        // Pauses playback if a player is still held, then swaps the two icons.
        RxView.clicks(ivMusic).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                pausePlayer();
                ivMusic.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
            }
        });
        // Resumes the already prepared source without preparing it again. Once onDestroyView has
        // released the player, only the icons swap.
        RxView.clicks(ivPause).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(true);
                }
                ivMusic.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.GONE);
            }
        });
    }

    public class HomeworkProgress {
        private int finish;
        private int total;
        private int type;
    }

    /**
     * One indicator per question, rebuilt in onLoadQuestionDetail and handed to mAdapter together
     * with the countdown length.
     */
    private List<ReadIndacor> readIndacors;

    /**
     * State for one cell of the jump grid. num is the 1-based question number, and only the first
     * entry starts with check set. The adapter labels cells by position + 1, not by these fields.
     */
    public class ReadIndacor {
        private int num;//序号
        private boolean done = false;
        private boolean check = false;
        private boolean last = false;//最后一个
    }

    @Bind(R.id.percent_rl_title)
    PercentRelativeLayout percentRlTitle;

    private ProgressDialog progressDialog;


    /**
     * Content view of the jump popup; it is inflated again on each initView.
     */
    private View indicateView;
    private LinearLayoutManager bottomLayoutManager;

    @Bind(R.id.homework_indicate_button)
    ImageView homeworkIndicateButton;

    /**
     * Builds the jump-to-question popup: a five-column grid of numbered cells, each given right
     * and top spacing from the y3 dimension by SpacesItemDecoration. The popup size comes from the
     * y200 and y120 dimensions, not from its content, so a long question list scrolls inside a
     * fixed box.
     */
    public void initIndicateDialog() {
        indicateView = LayoutInflater.from(getActivity()).inflate(R.layout.homework_indicate_dialog, null, false);
        RecyclerView rvIndicate = (RecyclerView) indicateView.findViewById(R.id.rv_indicate);
        rvIndicate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        int spacingInPixels = (int) getResources().getDimension(R.dimen.y3);
        rvIndicate.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mAdapter = new IndacatorAdapter();

        rvIndicate.setAdapter(mAdapter);

        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(indicateView);
        // A background drawable is set next to setOutsideTouchable; the platform popup uses it to
        // close when the user touches outside.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);
        //设置popupWindow获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y200));
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.y120));
    }

    /**
     * Created again in each initView. onLoadQuestionDetail fills whichever instance is current at
     * that time.
     */
    IndacatorAdapter mAdapter;

    /**
     * The running spin on ivMusic. It repeats without end, so it is kept here for the next
     * preparePlayer or onDestroyView to cancel.
     */
    private ObjectAnimator mMusicAnim;
    /**
     * Listener last added to mPlayer, kept so preparePlayer can remove it before adding a new one
     * and listeners do not pile up on the same player.
     */
    private ExoPlayer.EventListener mPlayerListener;


    /**
     * Injected in onCreateView and set to null by releasePlayer in onDestroyView, which is why
     * each user of it tests for null first.
     */
    @Inject
    SimpleExoPlayer mPlayer;

    @Inject
    DataSource.Factory mDataSourceFactory;

    @Inject
    ExtractorsFactory mExtractorsFactory;

    /**
     * Receives the player in preparePlayer; onPause pauses audio through it rather than through
     * mPlayer directly.
     */
    @Inject
    PlayerControl mPlayerControl;

    /**
     * Clears only play-when-ready. The prepared source and position stay, so the pause icon's
     * handler can resume with setPlayWhenReady(true).
     */
    public void pausePlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }


    /**
     * Each call prepares a new source and starts playing at once. It also restarts the endless
     * rotation animator and replaces its listener on the same player.
     */
    public void preparePlayer(String url) {
        // The source is built before the null check, so after the player is released the new
        // source is simply dropped. The two trailing nulls are the optional event handler and
        // event listener.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            ivMusic.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);
            if (mMusicAnim != null) {
                mMusicAnim.cancel();
            }
            // One full turn every 2000 ms, repeated until cancelled; for example, 3 s after start
            // the icon sits at 180 degrees, halfway through its second turn.
            ObjectAnimator anim = ObjectAnimator.ofFloat(ivMusic, "rotation", 0, 360);
            anim.setDuration(2 * 1000);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.start();
            mMusicAnim = anim;

            mPlayerControl.setExoPlayer(mPlayer);
            if (mPlayerListener != null) {
                mPlayer.removeListener(mPlayerListener);
            }
            mPlayer.addListener(mPlayerListener = new ExoPlayer.EventListener() {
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
            });
        }
    }

    /**
     * On SDK versions above 23 the player is set up at start. onResume covers 23 and lower, and
     * also the case where no player exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    /**
     * Order matters here. initView creates the adapter and popup that the data callback fills, and
     * resetMap empties all answer maps. Only then is the presenter subscribed, so any questions it
     * delivers are collected into fresh state.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
        resetMap();
        mPresenter.subscribe();

        if (Util.SDK_INT <= 23 || mPlayer == null) {
            initializePlayer();
        }
    }

    /**
     * Empties the collected answers and the scratch maps, so a reload rebuilds every page entry
     * from the stored answers the presenter returns.
     */
    private void resetMap() {
        mHashMap.clear();
        mHashMap1.clear();
        mHashMap2.clear();
        mHashMap3.clear();
        mHashMap4.clear();
        mHashMap5.clear();
        mHashMap6.clear();
    }

    /**
     * The page is saved before the presenter is unsubscribed, so onLoadQuestionDetail can return
     * to it after the next resume. Audio is paused through PlayerControl, and the countdown is not
     * stopped here.
     */
    @Override
    public void onPause() {
        super.onPause();
        currentItem = vpContent.getCurrentItem();
        dismissProgress();
        mPresenter.unsubscribe();
        mPlayerControl.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Releases the player and stops the spin and the countdown before unbinding, because the
     * animator turns ivMusic and the timer's tick writes to tvTime.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        if (mMusicAnim != null) {
            mMusicAnim.cancel();
            mMusicAnim = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ButterKnife.unbind(this);
    }

    private void initializePlayer() {
    }

    /**
     * Sets the field to null after release so later null checks skip the released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Grid adapter for the jump popup. It holds the indicator list and countdown length given by
     * setDatas and reports no rows until setDatas runs.
     */
    public class IndacatorAdapter extends RecyclerView.Adapter<IndacatorAdapter.IndacatorHolder> {

        private List<ReadIndacor> readIndacorlist;

        /**
         * Total countdown in milliseconds as passed to onLoadQuestionDetail; it is sent to
         * submitAns converted to whole seconds.
         */
        private long countDown;

        public void setDatas(List<ReadIndacor> indacatorHolders, long countDown) {
            this.readIndacorlist = indacatorHolders;
            this.countDown = countDown;
        }

        @Override
        public IndacatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.circle_num_item, null);
            return new IndacatorHolder(view);
        }

        /**
         * Cell text is position + 1, so the first cell reads 1. A click records the target page in
         * mIndicatePosition and saves the answers with flag 0. When AFinish is later called with
         * any value other than 1, it jumps to that recorded page.
         */
        @Override
        public void onBindViewHolder(IndacatorHolder holder, final int position) {
            ReadIndacor indacor = readIndacorlist.get(position);
            holder.tvNum.setText("" + (position + 1));

            holder.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIndicatePosition = position;
                    // Joins the page entries into one array in key order. For example, entries
                    // [["A"]] and an empty string give [[["A"]],[[""]]], since empty text is
                    // replaced by the [[""]] placeholder.
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    for (int i = 0; i < mHashMap.size(); i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        if (!TextUtils.isEmpty(mHashMap.get(i))) {
                            sb.append(mHashMap.get(i));
                        } else {
                            sb.append("[[\"\"]]");
                        }
                    }
                    sb.append("]");
                    Timber.d(sb.toString());
                    // The time sent is the full countdown, not the time left: 1,800,000 ms is sent
                    // as "1800".
                    mPresenter.submitAns(sb.toString(), (countDown / 1000) + "", 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports no rows while setDatas has not yet supplied a list.
            return readIndacorlist == null ? 0 : readIndacorlist.size();
        }


        class IndacatorHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.rl_all)
            RelativeLayout rlAll;

            public IndacatorHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Page picked in the jump grid, or -1 when none is pending. AFinish uses it instead of
     * advancing count by one, then sets it back to -1.
     */
    private int mIndicatePosition = -1;

    @Override
    public void showProgressIndicator() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    private PopupWindow popupWindow;


    /**
     * Guards the near-end prompt so it opens once. Its cancel button sets this back to true, so
     * the next tick reopens the prompt while the time left is at most 6000 ms.
     */
    private boolean isSend = true;

    /**
     * Receives parallel lists of stored answers and question content, the raw text res, the
     * countdown in milliseconds and the IDs. It wires the send button, stores the IDs and sets the
     * activity result, then starts the countdown only if none exists. Finally it builds the pages
     * and seeds mHashMap, so pages the user never touches still submit their earlier answers.
     */
    @Override
    public void onLoadQuestionDetail(List<GetresultinfoquestionListItem> questionListItemDs, List<Content> contents, String res, final long countDown, String assessmentId, String userId) {
        RxView.clicks(ivSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The answer string is built at click time, so it includes every finish callback
                // received up to that moment; confirming sends it with flag 1.
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                for (int i = 0; i < mHashMap.size(); i++) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(mHashMap.get(i))) {
                        sb.append(mHashMap.get(i));
                    } else {
                        sb.append("[[\"\"]]");
                    }
                }
                sb.append("]");
                Timber.d(sb.toString());
                final String answer = sb.toString();

                final AlertDialog.Builder commitBuilder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                final AlertDialog commitDialog = commitBuilder.create();
                commitDialog.setCancelable(false);
                commitDialog.setCanceledOnTouchOutside(false);
                View commitView = LayoutInflater.from(getActivity()).inflate(R.layout.clear_cache_dialog, null, false);
                Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
                TextView content = (TextView) commitView.findViewById(R.id.content);
                ImageView confirm = (ImageView) commitView.findViewById(R.id.iv_confirm);
                ImageView cancel = (ImageView) commitView.findViewById(R.id.iv_cancel);
                content.setTypeface(typeface);
                content.setText("提交后,将结束本次考试,是否确认提交?");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        commitDialog.dismiss();
                        mPresenter.submitAns(answer, (countDown / 1000) + "", 1);
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commitDialog.dismiss();
                    }
                });
                commitDialog.show();
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int height = dm.heightPixels;
                int width = dm.widthPixels;
                WindowManager.LayoutParams lay2 = commitDialog.getWindow().getAttributes();
                // Size and content are applied after show(). The width is 0.38828125 of the screen
                // width, e.g. 497 px on a 1280 px wide screen, and the height is 0.375 of the
                // screen height, e.g. 270 px of 720.
                lay2.width = (int) (width * 0.38828125);
                lay2.height = (int) (height * 0.375);
                lay2.gravity = Gravity.CENTER;
                commitDialog.getWindow().setAttributes(lay2);
                commitDialog.setContentView(commitView);
            }
        });
        mUserId = userId;
        SPHelper.put("USERID", getActivity(), "userId", userId);
        mAssessmentID = assessmentId;
        // The result (code 1001) carries the question list and both IDs. It is set on each load,
        // so whatever closes the activity hands back the latest data.
        Intent intent = new Intent();
        intent.putExtra("questionList", (Serializable) questionListItemDs);
        intent.putExtra("userId", mUserId);
        intent.putExtra("assessmentId", mAssessmentID);
        getActivity().setResult(1001, intent);
        // Created only when no timer exists, so a reload after resume keeps the first timer
        // running instead of restarting from the full countdown.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countDown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    System.out.println(millisUntilFinished + "");
                    String s = timeTransform(millisUntilFinished);
                    tvTime.setText("剩余时间:" + s);
                    // From the first tick with at most 6000 ms left, the confirm prompt opens
                    // once; with 1000 ms ticks that is roughly the last six seconds.
                    if (millisUntilFinished <= 6000) {
                        if (isSend) {
                            isSend = false;
                            if (mPresenter != null) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("[");
                                for (int i = 0; i < mHashMap.size(); i++) {
                                    if (i != 0) {
                                        sb.append(",");
                                    }
                                    if (!TextUtils.isEmpty(mHashMap.get(i))) {
                                        sb.append(mHashMap.get(i));
                                    } else {
                                        sb.append("[[\"\"]]");
                                    }
                                }
                                sb.append("]");
                                Timber.d(sb.toString());
                                final String answer = sb.toString();

                                // Same dialog as the send button's; only its cancel differs, by
                                // re-arming isSend.
                                final AlertDialog.Builder commitBuilder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                                final AlertDialog commitDialog = commitBuilder.create();
                                commitDialog.setCancelable(false);
                                commitDialog.setCanceledOnTouchOutside(false);
                                View commitView = LayoutInflater.from(getActivity()).inflate(R.layout.clear_cache_dialog, null, false);
                                Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
                                TextView content = (TextView) commitView.findViewById(R.id.content);
                                ImageView confirm = (ImageView) commitView.findViewById(R.id.iv_confirm);
                                ImageView cancel = (ImageView) commitView.findViewById(R.id.iv_cancel);
                                content.setTypeface(typeface);
                                content.setText("提交后,将结束本次考试,是否确认提交?");
                                confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {


                                        commitDialog.dismiss();
                                        // Final save with flag 1, sending the full countdown
                                        // length in seconds, the same as the send button.
                                        mPresenter.submitAns(answer, (countDown / 1000) + "", 1);
                                    }
                                });
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isSend = true;

                                        commitDialog.dismiss();
                                    }
                                });
                                commitDialog.show();
                                DisplayMetrics dm = new DisplayMetrics();
                                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int height = dm.heightPixels;
                                int width = dm.widthPixels;
                                WindowManager.LayoutParams lay2 = commitDialog.getWindow().getAttributes();
                                lay2.width = (int) (width * 0.38828125);
                                lay2.height = (int) (height * 0.375);
                                lay2.gravity = Gravity.CENTER;
                                commitDialog.getWindow().setAttributes(lay2);
                                commitDialog.setContentView(commitView);
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        }


        // k counts built pages and is the 1-based page number passed to each question page; page
        // k's entry lives at mHashMap key k-1. It advances only when a case matches, so it equals
        // u + 1 only while every type is 1 to 6.
        mFragments = new ArrayList<>();
        int k = 0;
        String loation = StringUtil.getHomeworkLocation(res);
        mQuestionListItemDs = questionListItemDs;
        mContents = contents;
        if (mQuestionListItemDs != null) {
            for (int u = 0; u < mQuestionListItemDs.size(); u++) {
                GetresultinfoquestionListItem q = mQuestionListItemDs.get(u);
                // contents must be at least as long as questionListItemDs, because entry u is read
                // for each question.
                Content content = contents.get(u);
                size = content.qList().size();

                fragment = null;
                // Only the first sub-question's type is inspected, so each qList must be
                // non-empty, and that type decides the page for the whole question.
                switch (content.qList().get(0).type()) {
                    // 单选
                    case "1":
                        k++;
                        Question1SingleFragment singleFragment = Question1SingleFragment.newInstance(q, content, loation, k, assessmentId, 1);
                        singleFragment.setListener(this);
                        fragment = singleFragment;
                        // Stored answers give one string per sub-question, taken from the first
                        // element of each inner list; for example, [["B"],[]] gives {0:"B",1:""}.
                        // With no stored answers, each sub-question starts empty. collectAns then
                        // writes [["B"],[""]] for this page.
                        if (q.studentAnswer().size() > 0) {
                            List<List<String>> answers1 = q.studentAnswer();
                            for (int i = 0; i < answers1.size(); i++) {
                                mHashMap1.put(i, answers1.get(i).size() > 0 ? answers1.get(i).get(0) : "");
                            }
                        } else {
                            for (int i = 0; i < content.qList().size(); i++) {
                                mHashMap1.put(i, "");
                            }
                        }
                        collectAns(mHashMap1, k, "");
                        mHashMap1.clear();
                        break;
                    // 多选
                    case "2":
                        k++;
                        Question2MutipleFragment mutipleFragment = Question2MutipleFragment.newInstance(q, content, loation, k, assessmentId, 1);
                        mutipleFragment.setListener(this);
                        fragment = mutipleFragment;
                        if (q.studentAnswer().size() > 0) {
                            List<List<String>> answers2 = q.studentAnswer();
                            for (int i = 0; i < answers2.size(); i++) {
                                StringBuilder sb = new StringBuilder();
                                if (answers2.get(i).size() > 0) {
                                    // Each stored answer is split on commas with empty parts kept
                                    // (limit -1) and then rejoined. "A,C" stays "A,C", but ",A"
                                    // becomes "A", because a comma is added only once the builder
                                    // already holds text.
                                    String[] ans = answers2.get(i).get(0).split(",", -1);
                                    for (int j = 0; j < ans.length; j++) {
                                        if (sb.length() > 0) {
                                            sb.append(",");
                                        }
                                        sb.append(ans[j]);
                                    }
                                    mHashMap2.put(i, sb.toString());
                                } else {
                                    mHashMap2.put(i, "");
                                }
                            }
                        } else {
                            for (int i = 0; i < content.qList().size(); i++) {
                                mHashMap2.put(i, "");
                            }
                        }
                        collectAns(mHashMap2, k, "");
                        mHashMap2.clear();
                        break;
                    // 连线
                    case "3":
                        k++;
                        Question3LineFragment lineFragment = Question3LineFragment.newInstance(q, content, loation, k, assessmentId, 1);
                        lineFragment.setListener(this);
                        fragment = lineFragment;
                        if (q.studentAnswer().size() > 0) {
                            // Only the first stored list is read, one string per entry; in the
                            // empty case each sub-question gets commas between its left items, so
                            // three left items give ",,".
                            List<String> answers3 = q.studentAnswer().get(0);
                            for (int i = 0; i < answers3.size(); i++) {
                                StringBuilder sb = new StringBuilder();
                                String[] ans = answers3.get(i).split(",", -1);
                                for (int j = 0; j < ans.length; j++) {
                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(ans[j]);
                                }
                                mHashMap3.put(i, sb.toString());
                            }
                        } else {
                            for (int i = 0; i < content.qList().size(); i++) {
                                {
                                    StringBuilder sb = new StringBuilder();
                                    List<LeftItemItem> leftItemItems = content.qList().get(i).leftItem();
                                    for (int j = 0; j < leftItemItems.size(); j++) {
                                        if (j > 0 && j < leftItemItems.size()) {
                                            sb.append(",");
                                        }
                                        sb.append("");
                                    }
                                    mHashMap3.put(i, sb.toString());
                                }
                            }
                        }
                        // All parts are joined by commas inside one quoted string; for example,
                        // parts "1,2" and "" give [["1,2,"]].
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("[[\"");
                        for (int i = 0; i < mHashMap3.size(); i++) {
                            if (i != 0) {
                                sb3.append(",");
                            }
                            String ans = mHashMap3.get(i);
                            sb3.append(ans);
                        }
                        sb3.append("\"]]");
                        collectAns(mHashMap3, k, "");
                        mHashMap3.clear();
                        // This replaces the entry collectAns wrote just above, so the
                        // single-string form is what gets submitted for a matching page.
                        mHashMap.put(k - 1, sb3.toString());
                        break;
                    case "4":
                        k++;
                        Question4SpinnerFragment spinnerFragment = Question4SpinnerFragment.newInstance(q, content, loation, k, assessmentId, 1);
                        spinnerFragment.setListener(this);
                        fragment = spinnerFragment;
                        // Answers are stored by sub-question, then by blank. With no stored
                        // answer, a sub-question with text gets one empty blank per gap, the
                        // getList piece count minus one. For example, "a #(1)# b #(2)#" splits
                        // into three pieces, so it gets two blanks.
                        if (q.studentAnswer().size() > 0) {
                            List<List<String>> answers4 = q.studentAnswer();
                            for (int i = 0; i < answers4.size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (answers4.get(i).size() > 0) {
                                    for (int m = 0; m < answers4.get(i).size(); m++) {
                                        map.put(m, answers4.get(i).get(m));
                                    }
                                }
                                mHashMap4.put(i, map);
                            }
                        } else {
                            for (int i = 0; i < content.qList().size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (!TextUtils.isEmpty(content.qList().get(i).mText())) {
                                    for (int m = 0; m < getList(content.qList().get(i).mText()).length - 1; m++) {
                                        map.put(m, "");
                                    }
                                }
                                mHashMap4.put(i, map);
                            }
                        }

                        // The count of blanks is taken again from getList, and a missing value is
                        // written as "", so two blanks holding only "x" give [["x",""]]. After
                        // sub-question i, the comma is left off when i is the last index of
                        // contents entry k-1.
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("[");
                        for (int i = 0; i < mHashMap4.size(); i++) {
                            sb4.append("[");
                            HashMap<Integer, String> ansList = (HashMap<Integer, String>) mHashMap4.get(i);
                            if (!TextUtils.isEmpty(content.qList().get(i).mText())) {
                                for (int j = 0; j < getList(content.qList().get(i).mText()).length - 1; j++) {
                                    if (j != 0) {
                                        sb4.append(",");
                                    }
                                    if (ansList != null && ansList.get(j) != null) {
                                        sb4.append("\"").append(ansList.get(j)).append("\"");
                                    } else {
                                        sb4.append("\"").append("\"");
                                    }

                                }
                            }
                            if (i == contents.get((k - 1)).qList().size() - 1) {
                                sb4.append("]");
                            } else {
                                sb4.append("],");
                            }

                        }
                        sb4.append("]");
                        mHashMap4.clear();
                        mHashMap.put(k - 1, sb4.toString());
                        break;
                    case "5":
                        k++;
                        Question5BlankFragment blankFragment = Question5BlankFragment.newInstance(q, content, loation, k, assessmentId, 1);
                        blankFragment.setListener(this);
                        fragment = blankFragment;
                        // Seeded the same way as case 4. The page string differs: it walks each
                        // inner map by its own size instead of recounting gaps, and puts a comma
                        // before each sub-question after the first. For example, {0:{0:"x",1:"y"}}
                        // gives [["x","y"]].
                        if (q.studentAnswer().size() > 0) {
                            List<List<String>> answers5 = q.studentAnswer();
                            for (int i = 0; i < answers5.size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (answers5.get(i).size() > 0) {
                                    for (int m = 0; m < answers5.get(i).size(); m++) {
                                        map.put(m, answers5.get(i).get(m));
                                    }
                                }
                                mHashMap5.put(i, map);
                            }
                        } else {
                            for (int i = 0; i < content.qList().size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (!TextUtils.isEmpty(content.qList().get(i).mText())) {
                                    for (int m = 0; m < getList(content.qList().get(i).mText()).length - 1; m++) {
                                        map.put(m, "");
                                    }
                                }
                                mHashMap5.put(i, map);
                            }
                        }
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("[");
                        for (int i = 0; i < mHashMap5.size(); i++) {
                            if (i != 0) {
                                sb5.append(",");
                            }
                            sb5.append("[");
                            HashMap<Integer, String> ansList = (HashMap<Integer, String>) mHashMap5.get(i);
                            for (int j = 0; j < ansList.size(); j++) {
                                if (j != 0) {
                                    sb5.append(",");
                                }
                                sb5.append("\"").append(ansList.get(j)).append("\"");
                            }
                            sb5.append("]");
                        }
                        sb5.append("]");
                        mHashMap5.clear();
                        mHashMap.put(k - 1, sb5.toString());
                        break;
                    // 问答: one text answer per sub-question, from the first element of each stored
                    // answer.
                    case "6":
                        k++;
                        Question6QAFragment qaFragment = Question6QAFragment.newInstance(q, content, loation, k, assessmentId);
                        qaFragment.setListener(this);
                        fragment = qaFragment;
                        // With no stored answers the map stays empty; collectAns still writes [""]
                        // for each sub-question of contents entry k-1.
                        for (int i = 0; i < q.studentAnswer().size(); i++) {
                            mHashMap6.put(i, q.studentAnswer().get(i).size() > 0 ? q.studentAnswer().get(i).get(0) : "");
                        }
                        collectAns(mHashMap6, k, "");
                        mHashMap6.clear();
                        break;
                    default:
                        break;
                }
                // Added on every pass, so page u always corresponds to question u, even when no
                // case matched.
                mFragments.add(fragment);
            }
            // Uses the child fragment manager because the question pages are nested inside this
            // fragment.
            AssessmentQuestionAdapter assessmentQuestionAdapter = new AssessmentQuestionAdapter(getChildFragmentManager(), mFragments, 0);

            vpContent.setAdapter(assessmentQuestionAdapter);
            assessmentQuestionAdapter.notifyDataSetChanged();

            // Arrow state for the first page: with more than one page, the left arrow shows its
            // disabled image and the right its active one; a single page hides all four.
            if (mFragments.size() > 1) {
                ivArrowLeftUnclickable.setVisibility(View.VISIBLE);
                ivArrowRightUnclickable.setVisibility(View.GONE);
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.VISIBLE);
            } else {
                ivArrowLeftUnclickable.setVisibility(View.GONE);
                ivArrowRightUnclickable.setVisibility(View.GONE);
                ivArrowLeft.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.GONE);
            }

            // count and the arrows follow each scroll frame. During a drag, position is the page
            // on the left, so count settles on the shown page only when scrolling stops.
            vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    count = position;
                    if (mFragments.size() > 1) {
                        if (position == 0) {
                            ivArrowLeftUnclickable.setVisibility(View.VISIBLE);
                            ivArrowRightUnclickable.setVisibility(View.GONE);
                            ivArrowLeft.setVisibility(View.GONE);
                            ivArrowRight.setVisibility(View.VISIBLE);
                        } else if (position == (mFragments.size() - 1)) {
                            ivArrowLeftUnclickable.setVisibility(View.GONE);
                            ivArrowRightUnclickable.setVisibility(View.VISIBLE);
                            ivArrowLeft.setVisibility(View.VISIBLE);
                            ivArrowRight.setVisibility(View.GONE);
                        } else {
                            ivArrowLeftUnclickable.setVisibility(View.GONE);
                            ivArrowRightUnclickable.setVisibility(View.GONE);
                            ivArrowLeft.setVisibility(View.VISIBLE);
                            ivArrowRight.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The right arrow does not page directly. It saves the answers with flag 0, and the
            // pager moves when AFinish advances count by one.
            ivArrowRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    for (int i = 0; i < mHashMap.size(); i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        if (!TextUtils.isEmpty(mHashMap.get(i))) {
                            sb.append(mHashMap.get(i));
                        } else {
                            sb.append("[[\"\"]]");
                        }
                    }
                    sb.append("]");
                    Timber.d(sb.toString());
                    mPresenter.submitAns(sb.toString(), (countDown / 1000) + "", 0);
                }
            });

            // The left arrow pages locally without saving, stepping count back by one before
            // moving the pager.
            ivArrowLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    count--;
                    if (count == 0) {
                        count = 0;
                    }
                    vpContent.setCurrentItem(count);
                }
            });

            // One indicator per question, numbered from 1, and only the first starts checked.
            readIndacors = new ArrayList<>();
            for (int i = 0; i < questionListItemDs.size(); i++) {
                ReadIndacor readIndacor = new ReadIndacor();
                readIndacor.done = false;//已作答
                readIndacor.num = i + 1;
                if (i == 0) {
                    readIndacor.check = true;
                }
                readIndacors.add(readIndacor);
            }

            // Cells send this same countDown when clicked, so grid jumps and arrow saves report
            // the same time.
            mAdapter.setDatas(readIndacors, countDown);
            mAdapter.notifyDataSetChanged();

            homeworkIndicateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup opens just below the button, shifted 2 px left and 5 px down.
                    popupWindow.showAsDropDown(homeworkIndicateButton, -2, 5);
                }
            });


            // 恢复暂停前所在的页面
            if (currentItem != -1) {
                // Returns to the page saved in onPause, but only when it is within the rebuilt
                // page count.
                if (currentItem < mFragments.size()) {
                    vpContent.setCurrentItem(currentItem);
                }
            }
        }
    }

    /**
     * Formats milliseconds as minutes:seconds, dropping partial seconds and padding each part to
     * two digits. For example, 125,900 ms gives l=125, minute 2 and second 5, so "02:05". Minutes
     * are not capped at 59: 6,000,000 ms gives "100:00".
     */
    public String timeTransform(long distance) {
        long l = distance / 1000;
        long minute = l / 60;
        long second;
        if (minute > 0)
            second = l - minute * 60;
        else
            second = (int) l;
        String minuteS = String.valueOf(minute);
        String secondS = String.valueOf(second);
        if (minuteS.length() <= 1) {
            minuteS = "0" + minuteS;
        }
        if (secondS.length() <= 1) {
            secondS = "0" + secondS;
        }
        return minuteS + ':' + secondS;
    }

    /**
     * Does nothing while the dialog is already showing, so a second message does not replace the
     * first.
     */
    @Override
    public void showProgress(String msg) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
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
     * A value of 1 follows a final save: cached answers for this user and assessment are cleared
     * and the activity closes. Any other value moves the pager to the grid choice if one is
     * pending, else to the next page, capped at the last. For example, with 5 pages and count 4 it
     * stays at 4.
     */
    @Override
    public void AFinish(int isComplete) {
        if (isComplete == 1) {
            // 清掉缓存
            SPHelper.clear(mUserId + "ASSESSMENT" + mAssessmentID, getActivity());
            dismissProgress();
            getActivity().finish();
        } else {
            if (mIndicatePosition != -1) {
                count = mIndicatePosition;
            } else {
                count++;
            }
            if (count >= mFragments.size() - 1) {
                count = mFragments.size() - 1;
            }
            dismissProgress();
            vpContent.setCurrentItem(count);
            mIndicatePosition = -1;
        }
    }

    /**
     * Only these four error codes produce a toast; any other message is ignored. The toast uses
     * the application context, not the activity.
     */
    @Override
    public void onError(String message) {
        if (message.equals("Assessment_NotFound")) {
            Toast.makeText(BigApplication.getApplication(), "测评不存在", Toast.LENGTH_SHORT).show();
        }
        if (message.equals("Assessment_Submitted")) {
            Toast.makeText(BigApplication.getApplication(), "测评已提交，不能重复提交", Toast.LENGTH_SHORT).show();
        }
        if (message.equals("Assessment_NotBegin")) {
            Toast.makeText(BigApplication.getApplication(), "测评未开始", Toast.LENGTH_SHORT).show();
        }
        if (message.equals("Assessment_Finished")) {
            Toast.makeText(BigApplication.getApplication(), "测评已结束，无法提交", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes one page's answer string into mHashMap at position - 1, looping over the
     * sub-questions of mContents entry position - 1. With type "" or "6", each sub-question
     * becomes a one-element array, so {0:"A"} over two sub-questions gives [["A"],[""]]. Any other
     * type is parsed as an integer and switches to objects with Text and Img fields.
     */
    void collectAns(Map map, int position, String type) {
        StringBuilder sb = new StringBuilder();
        if (!(type.equals("")) && Integer.parseInt(type) != 6) {
            sb.append("[");
            for (int i = 0; i < mContents.get((position - 1)).qList().size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                // The images come from mImageUrlss at the same sub-question index; for example,
                // text "hi" with images u1 and u2 gives {"Text":"hi","Img":["u1","u2"]}.
                sb.append("{\"Text\":\"");
                String ans = "";
                if (map.size() >= i && map.get(i) != null) {
                    ans = (String) map.get(i);
                }
                sb.append(ans).append("\",\"Img\":[");
                if (mImageUrlss.get(i).size() > 0) {
                    for (int j = 0; j < mImageUrlss.get(i).size(); j++) {
                        sb.append("\"");
                        String img = mImageUrlss.get(i).get(j);
                        if (j == mImageUrlss.get(i).size() - 1) {
                            sb.append(img + "\"");
                        } else {
                            sb.append(img + "\",");
                        }
                    }
                }
                sb.append("]}");
            }
            sb.append("]");
            mHashMap.put(position - 1, sb.toString());
        } else {
            sb.append("[");
            for (int i = 0; i < mContents.get((position - 1)).qList().size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append("[\"");
                String ans = "";
                if (map.get(i) != null) {
                    ans = (String) map.get(i);
                }
                sb.append(ans).append("\"]");
            }
            sb.append("]");
            mHashMap.put(position - 1, sb.toString());
        }
    }


    //UI reaction
    @Override
    public void onQ1LabaClick(String url) {
    }

    /**
     * The single- and multiple-choice finish callbacks pass the page's map straight to collectAns
     * with an empty type, so each sub-question is written as ["value"].
     */
    @Override
    public void onQ1finish(Map map, int position, int questionId) {
        collectAns(map, position, "");
    }

    @Override
    public void onQ2LabaClick(String url) {
        // Each speaker click from a question page replaces whatever source is playing with url and
        // starts it.
        preparePlayer(url);
    }

    @Override
    public void onQ2finish(Map map, int position, int questionId) {
        collectAns(map, position, "");
    }

    @Override
    public void onQ3LabaClick(String url) {
        preparePlayer(url);
    }

    /**
     * Rebuilds a matching page as one quoted string with one part per left item of its first
     * sub-question; for example, {0:"2",1:"1"} gives [["2,1"]]. The map must hold a value for each
     * of those indexes.
     */
    @Override
    public void onQ3finish(Map map, int position, int questionId) {
        StringBuilder sb = new StringBuilder();
        sb.append("[[\"");
        for (int i = 0; i < mContents.get((position - 1)).qList().get(0).leftItem().size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            if (map.get(i).equals("")) {

            }
            String ans = "";
            ans = (String) map.get(i);
            sb.append(ans);
        }
        sb.append("\"]]");
        mHashMap.put(position - 1, sb.toString());
    }

    @Override
    public void onQ4LabaClick(String url) {
        preparePlayer(url);
    }

    /**
     * The map holds one inner map per sub-question of page position, and each inner value is
     * quoted in key order; for example, {0:{0:"x",1:""}} gives [["x",""]]. Each sub-question index
     * must be present, because its inner map's size is read.
     */
    @Override
    public void onQ4finish(Map map, int position, int questionId) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < mContents.get((position - 1)).qList().size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append("[");
            HashMap<Integer, String> ansList = (HashMap<Integer, String>) map.get(i);
            for (int j = 0; j < ansList.size(); j++) {
                if (j != 0) {
                    sb.append(",");
                }
                sb.append("\"").append(ansList.get(j)).append("\"");
                if (!TextUtils.isEmpty(ansList.get(j)) && ansList.get(j).equals(" ")) {

                }
            }
            sb.append("]");
        }
        sb.append("]");
        mHashMap.put(position - 1, sb.toString());
    }

    @Override
    public void onQ5LabaClick(String url) {
        preparePlayer(url);
    }

    /**
     * Produces the same nested, quoted form as onQ4finish, from one inner map per sub-question of
     * page position.
     */
    @Override
    public void onQ5finish(Map map, int position, int questionId) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < mContents.get((position - 1)).qList().size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append("[");
            HashMap<Integer, String> ansList = (HashMap<Integer, String>) map.get(i);
            for (int j = 0; j < ansList.size(); j++) {
                if (j != 0) {
                    sb.append(",");
                }
                sb.append("\"").append(ansList.get(j)).append("\"");
                if (!TextUtils.isEmpty(ansList.get(j)) && ansList.get(j).equals(" ")) {

                }
            }
            sb.append("]");
        }
        sb.append("]");
        mHashMap.put(position - 1, sb.toString());
    }

    @Override
    public void onQ6LabaClick(String url) {
        preparePlayer(url);
    }

    /**
     * Gathers each map passed to onQ6finish; a later call overwrites earlier values at the same
     * integer keys.
     */
    private Map<Integer, String> projectMap = new HashMap<>();

    /**
     * The page supplies the type: "" or "6" keeps the plain form, and any other number switches
     * collectAns to the Text and Img form.
     */
    @Override
    public void onQ6finish(Map map, int position, String type, int questionId) {
        projectMap.putAll(map);
        collectAns(map, position, type);
    }

    @Override
    public void onUploadWorkImage(List<ImageItem> mSelectorImages, int questionId, int position, int index) {

    }

    // 把题干中的 #(n)# 占位符替换后拆分成片段
    public String[] getList(String Text) {
        String[] temp;
        List<Integer> sTextsStartList = new ArrayList<>();//开始下标list
        List<String> mFillInsTemp = new ArrayList<>();
        String mStemTemp = Text;//临时题干，截取后
        int lengthFore = 5;
        int lengthFront = 0;//开始遍历位置
        int i = 0;//遍历指针
        // Records the full-text index of each "#(", then moves the scan start on by that index +
        // 4. In "a #(1)# b" the marker at 2 is recorded and scanning resumes at 6; the loop stops
        // when no marker is left or the start passes the text length.
        do {
            i = mStemTemp.indexOf("#(");
            if (i != -1) {
                sTextsStartList.add(i + lengthFront);
            }
            lengthFront += i + lengthFore - 1;
            if (lengthFront > Text.length()) {
                break;
            }
            mStemTemp = Text.substring(lengthFront);
        } while (i != -1);
        int j = 0;
        // Markers are replaced by number, from 1 up to the count found, so a text must number them
        // #(1)#, #(2)# and so on for each one to become a split point.
        for (Integer integer : sTextsStartList) {
            j++;
            Text = Text.replace("#(" + j + ")#", "#####");
        }
        // String.split drops trailing empty pieces, so the added space keeps the piece count at
        // markers + 1, which callers use to count blanks.
        if (Text.endsWith("#####")) {
            Text = Text + " ";
        }
        temp = Text.split("#####");
        return temp;
    }


    @Bind(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @Bind(R.id.iv_arrow_left_unclickable)
    ImageView ivArrowLeftUnclickable;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @Bind(R.id.iv_arrow_right_unclickable)
    ImageView ivArrowRightUnclickable;


    long startTime = 0L;
    private Handler stepTimeHandler;
    private Runnable mTicker;
    long submitTime;

    /**
     * Starts an elapsed-time ticker. It records the start time, shows the time so far through
     * showTimeCount, and reposts itself at the next whole second of uptime; at uptime 12,345 ms
     * the next run is at 13,000.
     */
    public void initTime() {
        tvTime.setText("00:00");
        stepTimeHandler = new Handler();
        // 记录当前实时时间
        startTime = TimeUtil.getCurrentTimeMill();
        mTicker = new Runnable() {
            @Override
            public void run() {
                submitTime = TimeUtil.getCurrentTimeMill() - startTime;
                // 计算差值（考试时间）
                content = showTimeCount(TimeUtil.getCurrentTimeMill() - startTime);
                if (tvTime != null) {
                    tvTime.setText(" " + content);
                }
                long now = SystemClock.uptimeMillis();
                long next = now + (1000 - now % 1000);
                stepTimeHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    /**
     * Static, so the last formatted elapsed time is shared by every instance of this fragment.
     */
    static String content;

    /**
     * Formats a duration as minutes:seconds, keeping the last two digits of each part. Hours are
     * computed but not shown, so 3,725,000 ms (1 h 2 min 5 s) shows "02:05". From 100 hours up it
     * returns "00:00:00".
     */
    public String showTimeCount(long time) {
        String timeCount = "";
        // 大于100小时, 时间一直显示成00:00:00
        if (time >= 1000 * 60 * 60 * 100) {
            timeCount += "00:00:00";
            return timeCount;
        }
        long hourc = time / 3600000;
        String hour = "0" + hourc;
        hour = hour.substring(hour.length() - 2, hour.length());

        long minuec = (time - hourc * 3600000) / (60000);
        String minue = "0" + minuec;
        minue = minue.substring(minue.length() - 2, minue.length());

        long secc = (time - hourc * 3600000 - minuec * 60000) / 1000;
        String sec = "0" + secc;
        sec = sec.substring(sec.length() - 2, sec.length());
        timeCount = minue + ":" + sec;
        return timeCount;
    }

    @Override
    public void setPresenter(AssessmentDetailContract.Presenter presenter) {
        // Preconditions throws on null, so a missing presenter fails here instead of at the first
        // subscribe in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Adds the spacing only on the right and top of each cell; the left and bottom offsets stay 0.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.top = space;
        }
    }
}
