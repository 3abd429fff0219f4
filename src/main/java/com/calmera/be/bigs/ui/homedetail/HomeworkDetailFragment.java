/*
 * Shows one homework as a pager of child question pages and assembles the answers into one JSON
 * text for submission. onLoadQuestionDetail receives the work, builds one child page per question
 * group and stores each group's answer text in mHashMap under its 0-based group index. Child pages
 * report edits through the listener callbacks, which rebuild that group's entry; uploaded image
 * URLs are kept per sub-question in mImageUrlss, and collectAns folds them into the same entry.
 * The send button joins all entries and calls submitAns with the seconds counted by a one-second
 * ticker, while audio buttons play through an injected ExoPlayer.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LeftItemItem;
import com.calmera.be.bigs.bean.LoadworkJson;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.StudentAnswer2;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyHashMap;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Besides being the homework view, the fragment is the listener of every answering page it
 * creates, so their finish, audio and image-upload events all arrive in the callbacks below.
 */
public class HomeworkDetailFragment extends Fragment implements
        HomeworkDetailContract.View, Question1SingleFragment.Q1Listener,
        Question2MutipleFragment.Q2Listener, Question3LineFragment.Q3Listener, Question4SpinnerFragment.Q4Listener,
        Question5BlankFragment.Q5Listener, Question6QAFragment.Q6Listener {


    /**
     * Drop-down answer card built in initIndicateDialog and opened from the indicator button.
     */
    private PopupWindow popupWindow;
    private View indicateView;
    /**
     * Adapter of the answer-card grid; initIndicateDialog creates it and onLoadQuestionDetail
     * fills it with one entry per question group.
     */
    IndacatorAdapter mAdapter;
    private HomeworkDetailContract.Presenter mPresenter;

    /**
     * The four injected fields are filled by the Dagger component built in onCreateView, so they
     * are null until that call.
     */
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    DataSource.Factory mDataSourceFactory;


    /**
     * Set through setWorkId; passed to each answering page and used in the draft key that AFinish
     * clears.
     */
    private String mWorkId;
    //各大题目前的需要获取到的答案
    Map<Integer, String> mHashMap = new HashMap<>();
    //第一题
    private Map<Integer, String> mHashMap1 = new MyHashMap<>();
    //第二题
    private Map<Integer, String> mHashMap2 = new MyHashMap<>();
    //第三题
    private Map<Integer, String> mHashMap3 = new MyHashMap<>();
    //第四题
    private Map<Integer, HashMap<Integer, String>> mHashMap4 = new MyHashMap<>();
    //第五题
    private Map<Integer, HashMap<Integer, String>> mHashMap5 = new MyHashMap<>();
    //第六题
    private Map<Integer, String> mHashMap6 = new MyHashMap<>();
    //第七题
    private Map<Integer, String> mHashMap7 = new MyHashMap<>();

    private AlertDialog clearCacheDialog;
    private AlertDialog.Builder clearCacheBuilder;
    /**
     * Handler and runnable of the elapsed-time ticker; initTime creates them on each onStart and
     * onStop removes the pending runnable.
     */
    private Handler stepTimeHandler;
    private Runnable mTicker;
    /**
     * Rotation of the music icon during playback, kept so a new track or onDestroyView can cancel
     * it.
     */
    private ObjectAnimator mMusicAnim;
    /**
     * The one listener currently on mPlayer; preparePlayer removes it before adding its
     * replacement.
     */
    private ExoPlayer.EventListener mPlayerListener;
    private String mUserId;
    private ProgressDialog progressDialog;
    /**
     * Pager page saved in onPause, with -1 meaning none was saved. When it is set and in range,
     * onLoadQuestionDetail reopens this page instead of the requested position.
     */
    private int currentItem = -1;
    private int size;
    //第七题
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * One list of uploaded image URLs per sub-question of image-and-text questions, in group order.
     * A group's lists start at imageUrlOffset(position), then follow its qList order.
     */
    private List<List<String>> mImageUrlss = new ArrayList<>();

    /**
     * Child pages in group order; index i holds group i + 1, which is why the callbacks use
     * mFragments.get(position - 1).
     */
    private List<Fragment> mFragments;
    /**
     * Uploaded URL by the local path that uploaded successfully; checked before uploading the
     * same path again.
     */
    private Map<String, String> mUploadedImage = new HashMap<>();
    /**
     * Latest sub-question texts reported through onQ6finish, keyed by sub-question index; the
     * image callbacks rebuild the answer from it once uploads complete.
     */
    private Map<Integer, String> projectMap = new HashMap<>();
    /**
     * Question groups of the loaded work in page order; group number k (counted from 1) is stored
     * at k - 1.
     */
    List<GetresultinfoquestionListItem> questionListItemDs;
    private Fragment fragment;
    /**
     * Number of URLs the current image batch must reach before its answer is rebuilt;
     * uploadImageError lowers it by one for each failed upload.
     */
    private int mSize;
    /**
     * 从0 开始计数
     */
    private static int currentTopicPosition;


    //答题卡指示器
    @Bind(R.id.homework_indicate_button)
    ImageView homeworkIndicateButton;
    @Bind(R.id.vp_content)
    NoScrollVIewPager vpContent;
    @Bind(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_music)
    ImageView ivMusic;
    @Bind(R.id.iv_pause)
    ImageView ivPause;
    private LinearLayoutManager bottomLayoutManager;
    @Bind(R.id.iv_send)
    ImageView ivSend;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.percent_rl_title)
    PercentRelativeLayout percentRlTitle;

    /**
     * Last text produced by the ticker, without the leading space that tvTime shows.
     */
    static String content;
    /**
     * One answer-card entry per question group; its size also marks the last page for
     * rightArrowShowRule.
     */
    private List<ReadIndacor> readIndacors;
    /**
     * Clock value taken at the latest initTime; submitTime is measured from it.
     */
    long startTime = 0L;

    /**
     * The arguments bundle is empty; the work id is set later through setWorkId.
     */
    public static HomeworkDetailFragment newInstance() {
        Bundle args = new Bundle();


        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before injection and initView because initView reads the bound views and
        // registers clicks on them. subscribe runs last, so any view callback it causes finds the
        // views, the player and cleared maps ready. mPresenter must already have been set through
        // setPresenter, or the subscribe call fails.
        View root = inflater.inflate(R.layout.homework_detail_act, container, false);
        ButterKnife.bind(this, root);
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        initView();
        resetMap();
        mPresenter.subscribe();
        return root;
    }


    /**
     * Creates the answer-card popup and the progress dialog, then wires clicks through RxView for
     * the music and pause icons, the back button and the two page arrows.
     */
    public void initView() {
        initIndicateDialog();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        // Tapping the rotating music icon pauses playback and swaps it for the pause icon; tapping
        // the pause icon resumes and swaps the icons back.
        RxView.clicks(ivMusic).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                pausePlayer();
                ivMusic.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
            }
        });


        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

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
        RxView.clicks(ivArrowLeft).subscribe(new Action1<Void>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void call(Void aVoid) {
                // The position moves before the rule runs, so reaching page 0 hides this arrow.
                // The right arrow is shown again because the page can no longer be the last.
                currentTopicPosition--;
                leftArrowShowRule();

                vpContent.setCurrentItem(currentTopicPosition);
                //刚从最左侧点击后恢复右键图标
                ivArrowRight.setVisibility(View.VISIBLE);


            }
        });
        RxView.clicks(ivArrowRight).subscribe(new Action1<Void>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void call(Void aVoid) {
                // The position moves forward first, then the rule hides this arrow on the last
                // group, e.g. at position 4 with 5 groups. The left arrow returns because the page
                // is now past the first.
                currentTopicPosition++;
                rightArrowShowRule();
                vpContent.setCurrentItem(currentTopicPosition);
                //向右翻页后恢复左键图标
                ivArrowLeft.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Only hides the arrow; callers that move away from page 0 make it visible again themselves.
     */
    private void leftArrowShowRule() {
        if (currentTopicPosition == 0) {
            //第一题隐藏上一题
            ivArrowLeft.setVisibility(View.GONE);
        }
    }

    /**
     * The last page is readIndacors.size() - 1, so onLoadQuestionDetail must have built
     * readIndacors before this runs.
     */
    private void rightArrowShowRule() {
        if (currentTopicPosition == readIndacors.size() - 1) {
            //最后一题隐藏下一题
            ivArrowRight.setVisibility(View.GONE);
        }
    }

    /**
     * The null check covers the time after releasePlayer in onDestroyView has set mPlayer to null.
     */
    public void pausePlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Plays url from the start through the injected data source and extractor factories and
     * switches the icons to the playing state. Once the player is released, only the media source
     * is built and nothing plays.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            ivMusic.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);

            // Cancelling the previous animator keeps a single rotation running; each full turn
            // takes 2000 ms and repeats until cancelled.
            if (mMusicAnim != null) {
                mMusicAnim.cancel();
            }
            ObjectAnimator anim = ObjectAnimator.ofFloat(ivMusic, "rotation", 0f, 360f);
            anim.setDuration(2000);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.start();
            mMusicAnim = anim;
            mPlayerControl.setExoPlayer(mPlayer);
            // Swapping the listener keeps exactly one registered, however many tracks are
            // prepared.
            if (mPlayerListener != null) {
                mPlayer.removeListener(mPlayerListener);
            }
            mPlayerListener = new ExoPlayer.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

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

    /**
     * Each start restarts the ticker from zero, so submitTime counts from the latest onStart and
     * not from when the page was first shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        initTime();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if ((Util.SDK_INT <= 23 || mPlayer == null)) {
            initializePlayer();
        }


    }

    /**
     * Clears the combined map and scratch maps 1 to 6. mHashMap7 is not cleared here; the loader
     * clears it after each use.
     */
    private void resetMap() {
        mHashMap.clear();
        //第一题
        mHashMap1.clear();
        //第二题
        mHashMap2.clear();
        //第三题
        mHashMap3.clear();

        mHashMap4.clear();
        mHashMap5.clear();
        mHashMap6.clear();

    }

    /**
     * Saves the page so a later onLoadQuestionDetail can return to it, then stops presenter work
     * and audio and closes the progress dialog.
     */
    @Override
    public void onPause() {
        super.onPause();

        currentItem = vpContent.getCurrentItem();
        mPresenter.unsubscribe();
        mPlayerControl.pause();
        dismissProgress();
    }

    /**
     * Stops the ticker; if mTicker were not removed, the handler would keep reposting it every
     * second.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (stepTimeHandler != null) {
            stepTimeHandler.removeCallbacks(mTicker);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initializePlayer() {

    }

    /**
     * Setting mPlayer to null makes later pausePlayer and preparePlayer calls skip it.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;

        }
    }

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
     * Builds the pages and seeds the answers one question group at a time. Every branch increments
     * k before using it, so k is the group number counted from 1, a group's answer is stored under
     * k - 1, and its page index is k - 1. When checked() == 1, the HHDetail page is used with no
     * listener; otherwise the answering page is used with this fragment as its listener.
     */
    @Override
    public void onLoadQuestionDetail(LoadworkJson loadworkJson, int position, String userId) {
        mUserId = userId;
        // Stores the user id in preferences; mUserId also forms the draft key that AFinish clears.
        SPHelper.put("USERID", getActivity(), "userId", userId);
        int k = 0;
        mFragments = new ArrayList<>();
        String loation = StringUtil.getHomeworkLocation(loadworkJson.workRes());
        questionListItemDs = loadworkJson.questionList();
        for (GetresultinfoquestionListItem q : questionListItemDs) {
            size = q.getresultinfocontent().qList().size();
            // fragment is reset for each group, and every branch below assigns it.
            fragment = null;
            // A group's type comes from its first sub-question only. Types 1 to 6 have their own
            // branches, and any other value is an image-and-text group.
            switch (q.getresultinfocontent().qList().get(0).type()) {
                case "1":
                    if (loadworkJson.checked() == 1) {
                        k++;
                        //  下发的题目为已批改的题目
                        HHDetail1SingleFragment HHsingleFragment = HHDetail1SingleFragment.newInstance(q,
                                loation,
                                k
                        );
                        fragment = HHsingleFragment;
                    } else {
                        Content content = q.getresultinfocontent();
                        k++;
                        Question1SingleFragment singleFragment = Question1SingleFragment.newInstance
                                (q, content,
                                        loation,
                                        k, mWorkId, 0);
                        singleFragment.setListener(this);
                        fragment = singleFragment;

                        //学生答案
                        if (q.studentAnswer().size() > 0) {
                            // Each sub-question answer is the first string of its list, or empty
                            // when the list is empty, e.g. [["A"],[]] gives {0:"A",1:""}.
                            List<List<String>> answers = q.studentAnswer();
                            for (int i = 0; i < answers.size(); i++) {
                                mHashMap1.put(i, answers.get(i).size() > 0 ? answers.get(i).get(0) : "");
                            }
                        } else {
                            // Without saved answers, every sub-question starts empty.
                            for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                                mHashMap1.put(i, "");
                            }
                        }
                        // Writes the group's answer to mHashMap under k - 1, then clears the
                        // scratch map so the next group starts empty.
                        collectAns(mHashMap1, k, "");
                        mHashMap1.clear();//保证中间没有垃圾map
                    }
                    break;
                case "2":
                    if (loadworkJson.checked() == 1) {
                        //第二题已批改
                        k++;
                        HHDetail2MutipleFragment HHmutipleFragment = HHDetail2MutipleFragment.newInstance(q,
                                loation, k
                        );
                        fragment = HHmutipleFragment;
                    } else {
                        Content content = q.getresultinfocontent();
                        k++;
                        Question2MutipleFragment mutipleFragment = Question2MutipleFragment.newInstance
                                (q, content, loation, k,
                                        mWorkId, 0);
                        mutipleFragment.setListener(this);
                        fragment = mutipleFragment;
                        if (q.studentAnswer().size() > 0) {

                            List<List<String>> answers = q.studentAnswer();


                            // Splitting with limit -1 keeps trailing empty parts, so rejoining
                            // returns the same text, e.g. "A,," stays "A,,". An empty list gives
                            // "".
                            for (int i = 0; i < answers.size(); i++) {
                                StringBuilder sb = new StringBuilder();
                                if (answers.get(i).size() > 0) {
                                    String[] ans = answers.get(i).get(0).split(",", -1);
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
                            for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                                mHashMap2.put(i, "");
                            }
                        }
                    }
                    // Runs in both branches. For a checked group mHashMap2 is empty, so collectAns
                    // stores an empty answer for every sub-question.
                    collectAns(mHashMap2, k, "");
                    mHashMap2.clear();
                    break;
                case "3":
                    if (loadworkJson.checked() == 1) {
                        //第三题已批改
                        k++;
                        HHDetail3LineFragment HHlineFragment = HHDetail3LineFragment.newInstance(q,
                                loation,
                                k
                        );
                        fragment = HHlineFragment;
                    } else {
                        Content content = q.getresultinfocontent();
                        k++;
                        Question3LineFragment lineFragment = Question3LineFragment.newInstance
                                (q, content, loation,
                                        k, mWorkId, 0);
                        lineFragment.setListener(this);
                        fragment = lineFragment;
                        if (q.studentAnswer().size() > 0) {

                            // For line matching, only the first saved answer list is read, and
                            // each of its strings becomes one sub-question entry.
                            List<String> answers = q.studentAnswer().get(0);

                            for (int i = 0; i < answers.size(); i++) {
                                StringBuilder sb = new StringBuilder();
                                String[] ans = answers.get(i).split(",", -1);

                                for (int j = 0; j < ans.length; j++) {

                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(ans[j]);


                                }
                                mHashMap3.put(i, sb.toString());
                            }
                        } else {
                            // Without saved answers, each sub-question gets one empty slot per
                            // left item, joined by commas, e.g. three left items give ",,".
                            for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                                StringBuilder sb = new StringBuilder();
                                List<LeftItemItem> leftItemItems = q.getresultinfocontent().qList().get(i).leftItem();
                                for (int j = 0; j < leftItemItems.size(); j++) {
                                    if (j > 0 && j < leftItemItems.size()) {
                                        sb.append(",");
                                    }
                                    sb.append("");
                                }
                                mHashMap3.put(i, sb.toString());
                            }

                        }

                        // Joins every entry into one quoted string, e.g. entries "A,B" and "C"
                        // give [["A,B,C"]]. It must be built before mHashMap3 is cleared.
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
                        // collectAns also writes mHashMap[k - 1]; the put below runs after it, so
                        // the joined form is the one that stays.
                        collectAns(mHashMap3, k, "");
                        mHashMap3.clear();
                        mHashMap.put(k - 1, sb3.toString());
                    }
                    break;
                case "4":
                    if (loadworkJson.checked() == 1) {
                        //第四题已批改
                        k++;
                        HHDetail4BlankFragment HHspinnerFragment = HHDetail4BlankFragment.newInstance(q, loation,
                                k
                        );
                        fragment = HHspinnerFragment;
                    } else {
                        //第四题
                        Content content = q.getresultinfocontent();
                        k++;
                        Question4SpinnerFragment spinnerFragment = Question4SpinnerFragment.newInstance
                                (q, content, loation,
                                        k, mWorkId, 0);
                        spinnerFragment.setListener(this);
                        fragment = spinnerFragment;

                        //学生答案
                        if (q.studentAnswer().size() > 0) {
                            // Each saved answer list becomes a map from blank index to text for
                            // that sub-question; an empty list gives an empty map.
                            List<List<String>> answers = q.studentAnswer();
                            for (int i = 0; i < answers.size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (answers.get(i).size() > 0) {
                                    for (int m = 0; m < answers.get(i).size(); m++) {
                                        map.put(m, answers.get(i).get(m));
                                    }
                                }

                                mHashMap4.put(i, map);

                            }
                        } else {
                            // Without saved answers, each sub-question gets one empty blank per
                            // mark in its text, counted as getList pieces minus one. A
                            // sub-question without text gets no blanks.
                            for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (!TextUtils.isEmpty(q.getresultinfocontent().qList().get(i).mText())) {
                                    for (int m = 0; m < getList(q.getresultinfocontent().qList().get(i).mText()).length - 1; m++) {
                                        map.put(m, "");

                                    }
                                }

                                mHashMap4.put(i, map);


                            }

                        }
                        // Serializes one array per sub-question with one quoted string per blank,
                        // e.g. [["a",""],["c"]]. A blank with no stored text is written as "", and
                        // the values are not escaped.
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("[");
                        for (int i = 0; i < mHashMap4.size(); i++) {
                            sb4.append("[");
                            HashMap<Integer, String> ansList = mHashMap4.get(i);
                            if (!TextUtils.isEmpty(q.getresultinfocontent().qList().get(i).mText())) {
                                for (int j = 0; j < getList(q.getresultinfocontent().qList().get(i).mText()).length - 1; j++) {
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
                            // questionListItemDs.get(k - 1) is the current group q, so this test
                            // finds its last sub-question and leaves out the trailing comma.
                            if (i == questionListItemDs.get(k - 1).getresultinfocontent().qList().size() - 1) {
                                sb4.append("]");
                            } else {
                                sb4.append("],");
                            }
                        }
                        sb4.append("]");
                        mHashMap4.clear();
                        mHashMap.put(k - 1, sb4.toString());
                    }
                    break;
                case "5":
                    if (loadworkJson.checked() == 1) {
                        //第五题已批改
                        k++;
                        HHDetail5BlankFragment HHblankFragment = HHDetail5BlankFragment.newInstance(q, loation,
                                k
                        );
                        fragment = HHblankFragment;
                    } else {
                        //第五题
                        Content content = q.getresultinfocontent();
                        k++;
                        Question5BlankFragment blankFragment = Question5BlankFragment.newInstance
                                (q, content, loation,
                                        k, mWorkId, 0);
                        blankFragment.setListener(this);
                        fragment = blankFragment;

                        //学生答案
                        if (q.studentAnswer().size() > 0) {
                            List<List<String>> answers = q.studentAnswer();
                            // As in type 4, each saved answer list becomes a blank-index map.
                            for (int i = 0; i < answers.size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (answers.get(i).size() > 0) {
                                    for (int m = 0; m < answers.get(i).size(); m++) {
                                        map.put(m, answers.get(i).get(m));
                                    }
                                }

                                mHashMap5.put(i, map);

                            }
                        } else {
                            for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                                HashMap<Integer, String> map = new HashMap<>();
                                if (!TextUtils.isEmpty(q.getresultinfocontent().qList().get(i).mText())) {
                                    for (int m = 0; m < getList(q.getresultinfocontent().qList().get(i).mText()).length - 1; m++) {
                                        map.put(m, "");

                                    }
                                }

                                mHashMap5.put(i, map);


                            }

                        }
                        // Same array shape as type 4, but the blank count comes from each map's
                        // size, and every value passes through escapeJson.
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("[");
                        for (int i = 0; i < mHashMap5.size(); i++) {
                            if (i != 0) {
                                sb5.append(",");
                            }
                            sb5.append("[");
                            HashMap<Integer, String> ansList = mHashMap5.get(i);
                            for (int j = 0; j < ansList.size(); j++) {
                                if (j != 0) {
                                    sb5.append(",");
                                }
                                sb5.append("\"").append(escapeJson(String.valueOf(ansList.get(j)))).append("\"");
                            }
                            sb5.append("]");
                        }
                        sb5.append("]");
                        mHashMap5.clear();
                        mHashMap.put(k - 1, sb5.toString());

                    }
                    break;
                case "6":
                    if (loadworkJson.checked() == 1) {
                        //第六题已批改
                        k++;
                        HHDetail6QAFragment HHqaFragment = HHDetail6QAFragment.newInstance(q, loation,
                                k
                        );
                        fragment = HHqaFragment;
                    } else {
                        Content content = q.getresultinfocontent();
                        k++;
                        Question6QAFragment qaFragment = Question6QAFragment.newInstance(q,
                                content, loation, k,
                                mWorkId);
                        qaFragment.setListener(this);
                        fragment = qaFragment;
                        // Only saved answers are copied. With none, mHashMap6 stays empty and
                        // collectAns writes an empty string for every sub-question.
                        if (q.studentAnswer().size() > 0) {

                            for (int i = 0; i < q.studentAnswer().size(); i++) {
                                List<String> answer = q.studentAnswer().get(i);
                                if (answer.size() > 0) {
                                    mHashMap6.put(i, answer.get(0));
                                } else {
                                    mHashMap6.put(i, "");
                                }
                            }

                        }

                        collectAns(mHashMap6, k, "");
                        mHashMap6.clear();
                    }
                    break;

                default:
                    //图片和文字题
                    for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                        // Reserves one URL list per sub-question before the checked test, so the
                        // lists stay aligned with imageUrlOffset, which counts every earlier group
                        // whose type is not 1 to 6.
                        mImageUrlss.add(new ArrayList<String>());
                    }
                    if (loadworkJson.checked() == 1) {
                        //第七题已批改
                        k++;
                        HHDetail6QAFragment HHqa2Fragmentd = HHDetail6QAFragment.newInstance(q, loation,
                                k
                        );
                        fragment = HHqa2Fragmentd;
                    } else {
                        Content content = q.getresultinfocontent();
                        k++;
                        Question6QAFragment qa2Fragmentd = Question6QAFragment.newInstance(q,
                                content, loation, k,
                                mWorkId);
                        qa2Fragmentd.setListener(this);
                        fragment = qa2Fragmentd;
                        // Saved image-and-text answers supply both the text and the image URLs of
                        // each sub-question.
                        if (q.studentAnswer2() != null) {
                            List<StudentAnswer2> studentAnswer2s = q.studentAnswer2();
                            for (int i = 0; i < studentAnswer2s.size(); i++) {
                                mHashMap7.put(i, studentAnswer2s.get(i).Text);
                                // imageUrlOffset(k) counts earlier groups only, so with an offset
                                // of 3, sub-question i = 1 writes list 4, which this group
                                // reserved above.
                                mImageUrlss.set(imageUrlOffset(k) + i, studentAnswer2s.get(i).Img);

                            }
                        } else {
                            for (int i = 0; i < q.getresultinfocontent().qList().size(); i++) {
                                mHashMap7.put(i, "");
                            }

                        }
                        // Type "7" selects the image-and-text form of collectAns.
                        collectAns(mHashMap7, k, 7 + "");
                        mHashMap7.clear();
                    }

            }

            // One page per group, in order, so the page index matches k - 1.
            mFragments.add(fragment);

        }
        // The timer text is hidden once the work is shown, but the ticker keeps running and keeps
        // submitTime current.
        tvTime.setVisibility(View.GONE);
        // INVISIBLE hides the send button for checked work but keeps its space in the layout.
        if (loadworkJson.checked() == 1) {
            ivSend.setVisibility(View.INVISIBLE);
        }
        //将数据添加到列表中
        QuestionAdapter questionAdapter = new QuestionAdapter(getChildFragmentManager(), mFragments,
                loadworkJson.checked());
        vpContent.setAdapter(questionAdapter);
        vpContent.addOnPageChangeListener(new PageChangeListener());
        questionAdapter.notifyDataSetChanged();

        // One card per group, numbered from 1, with the first marked as current.
        readIndacors = new ArrayList<>();
        for (int i = 0; i < questionListItemDs.size(); i++) {
            ReadIndacor readIndacor = new ReadIndacor();
            readIndacor.done = false;
            readIndacor.num = i + 1;

            //设置当前位置为第一题
            if (i == 0) {
                readIndacor.check = true;
            }
            readIndacors.add(readIndacor);
        }
        mAdapter.setDatas(readIndacors);
        mAdapter.notifyDataSetChanged();
        homeworkIndicateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the answer card under the indicator button, offset -2 px horizontally and
                // 5 px down.
                popupWindow.showAsDropDown(homeworkIndicateButton, -2, 5);
            }
        });
        // The requested position is applied first. A page saved in onPause overrides it, so
        // returning to the fragment reopens the last page viewed.
        if (position < mFragments.size()) {
            vpContent.setCurrentItem(position);
            currentTopicPosition = position;
        }

        if (!(currentItem == -1) && (currentItem < mFragments.size())) {
            vpContent.setCurrentItem(currentItem);
            currentTopicPosition = currentItem;
        }

        // Runs after the page is chosen so the arrows match it, e.g. a single group hides both
        // arrows.
        leftArrowShowRule();
        rightArrowShowRule();
        // Before endTime the answers are sent at once; at or after it, a confirmation dialog must
        // be accepted first.
        RxView.clicks(ivSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (loadworkJson.endTime() > TimeUtil.getCurrentTimeMill()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    // mHashMap keys are read as 0 to size - 1, one per group in order, e.g. three
                    // groups give [g0,g1,g2]. A missing or empty entry becomes [[""]].
                    for (int i = 0; i < mHashMap.size(); i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        if (!TextUtils.isEmpty(mHashMap.get(i))) {
                            sb.append(mHashMap.get(i));
                        } else {
                            sb.append("[[\"" + "" + "\"]]");
                        }
                    }
                    sb.append("]");
                    Timber.d(sb.toString());
                    // Elapsed time is sent in whole seconds, e.g. a submitTime of 125400 gives
                    // "125".
                    mPresenter.submitAns(sb.toString(), (submitTime / 1000) + "");
                } else {
                    showSendDialog();

                }

            }

        });
    }

    /**
     * Milliseconds since the ticker's startTime, updated on every tick and sent with the answers.
     */
    long submitTime;

    /**
     * Builds the answer card as a five-column grid of group numbers spaced by y3, inside a
     * focusable popup of y200 by y120. With a background set and outside touches enabled, a tap
     * outside closes it.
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
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y200));
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.y120));
    }


    /**
     * A new dialog is built on every call. Back and outside touches cannot cancel it, and AFinish
     * dismisses it after a submit.
     */
    public void showSendDialog() {
        clearCacheBuilder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        clearCacheDialog = clearCacheBuilder.create();

        clearCacheDialog.setCancelable(false);
        clearCacheDialog.setCanceledOnTouchOutside(false);

            View clearCacheDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.clear_cache_dialog, null, false);
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            TextView content = (TextView) clearCacheDialogView.findViewById(R.id.content);
            ImageView confirm = (ImageView) clearCacheDialogView.findViewById(R.id.iv_confirm);
            ImageView cancel = (ImageView) clearCacheDialogView.findViewById(R.id.iv_cancel);
            content.setTypeface(typeface);
            content.setText("\u672c\u6b21\u63d0\u4ea4\u540e,\u4e0d\u53ef\u518d\u6b21\u4fee\u6539,\u8bf7\u786e\u8ba4\u662f\u5426\u63d0\u4ea4?");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds the same payload as the send button, so both paths submit identical
                    // text.
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    for (int i = 0; i < mHashMap.size(); i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        if (!TextUtils.isEmpty(mHashMap.get(i))) {
                            sb.append(mHashMap.get(i));
                        } else {
                            sb.append("[[\"" + "" + "\"]]");
                        }
                    }
                    sb.append("]");
                    Timber.d(sb.toString());
                    mPresenter.submitAns(sb.toString(), (submitTime / 1000) + "");

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearCacheDialog.dismiss();
                }
            });
            clearCacheDialog.show();
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            WindowManager.LayoutParams lay2 = clearCacheDialog.getWindow().getAttributes();
            // Sizes the window from the screen after show(), e.g. an 800 by 1280 px screen gives
            // 497 by 300 px.
            lay2.width = (int) (width * 0.38828125);
            lay2.height = (int) (height * 0.375);
            lay2.gravity = Gravity.CENTER;
            clearCacheDialog.getWindow().setAttributes(lay2);
            clearCacheDialog.setContentView(clearCacheDialogView);
    }


    /**
     * 显示加载进度框
     */
    @Override
    public void showProgress() {
        // Shows the dialog only when it is not already showing, so repeated calls during one batch
        // do not reopen it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在加载中....");
            progressDialog.show();
        }

    }

    /**
     * 关闭加载进度框
     */
    @Override
    public void dismissProgress() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * After a submit, clears the answer drafts stored under userId + "HOMEWORKRESULT" + workId and
     * closes the activity.
     */
    @Override
    public void AFinish() {
        if (clearCacheDialog != null) {
            clearCacheDialog.dismiss();
        }
        SPHelper.clear(mUserId + "HOMEWORKRESULT" + mWorkId, getActivity());
        getActivity().finish();
    }

    @Override
    public void setWorkId(String s) {
        mWorkId = s;
    }

    /**
     * Stores the answer of group position (counted from 1) in mHashMap under position - 1, with
     * one entry per sub-question of that group. An empty type or type 6 gives the plain form; any
     * other number gives the image-and-text form with each sub-question's URL list. type must be
     * empty or numeric, because it goes through Integer.parseInt.
     */
    void collectAns(Map map, int position, String type) {
        StringBuilder sb = new StringBuilder();
        if (!type.equals("") && (Integer.parseInt(type) != 6)) {
            sb.append("[");
            for (int i = 0; i < questionListItemDs.get(position - 1).getresultinfocontent().qList().size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append("{\"Text\":\"");
                String ans;
                // A sub-question with no text in map gets an empty Text.
                if (map.size() >= i && map.get(i) != null) {
                    ans = (String) map.get(i);
                } else {
                    ans = "";
                }

                // Answer text is escaped for a JSON string. URLs are inserted as they are and must
                // already be valid inside one.
                sb.append(escapeJson(ans)).append("\",\"Img\":[");
                // For example, map {0:"hi"} with two sub-questions and URL lists ["u1","u2"] and
                // [] gives [{"Text":"hi","Img":["u1","u2"]},{"Text":"","Img":[]}].
                List<String> urls = mImageUrlss.get(imageUrlOffset(position) + i);
                if (urls.size() > 0) {
                    for (int j = 0; j < urls.size(); j++) {
                        sb.append("\"");
                        String img = urls.get(j);
                        if (j == urls.size() - 1) {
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
            for (int i = 0; i < questionListItemDs.get(position - 1).getresultinfocontent().qList().size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append("[\"");
                String ans;
                // For example, map {0:"A"} with two sub-questions gives [["A"],[""]].
                if (map.get(i) != null) {
                    ans = (String) map.get(i);
                } else {
                    ans = "";
                }

                sb.append(escapeJson(ans)).append("\"]");


            }
            sb.append("]");
            mHashMap.put(position - 1, sb.toString());
        }
    }

    /**
     * Returns the index in mImageUrlss of the first URL list of group position (counted from 1),
     * which is the sum of the sub-question counts of all earlier groups whose first type is not 1
     * to 6. With types 1, 7, 3, 7 and sizes 2, 3, 4, 2, position 4 gives 3 and position 2 gives 0.
     */
    private int imageUrlOffset(int position) {
        int offset = 0;
        for (int g = 0; g < position - 1; g++) {
            String t = questionListItemDs.get(g).getresultinfocontent().qList().get(0).type();
            if (!Arrays.asList("1", "2", "3", "4", "5", "6").contains(t)) {
                offset += questionListItemDs.get(g).getresultinfocontent().qList().size();
            }
        }
        return offset;
    }

    private static String escapeJson(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public void onQ1LabaClick(String url) {
    }


    /**
     * Single-choice answers use the plain form, one string per sub-question.
     */
    @Override
    public void onQ1finish(Map map, int position, int questionId) {


        collectAns(map, position, "");

    }

    /**
     * The audio buttons of question types 2 to 6 play their URL through preparePlayer.
     */
    @Override
    public void onQ2LabaClick(String url) {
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

    @Override
    public void onQ3finish(Map map, int position, int questionId) {
        // Builds the line-matching answer by joining the answers for each left item of the first
        // sub-question into one quoted string, e.g. {0:"A",1:"B"} gives [["A,B"]]. map needs a
        // non-null string for every left-item index, because equals is called on it.
        StringBuilder sb = new StringBuilder();
        sb.append("[[\"");
        for (int i = 0; i < questionListItemDs.get(position - 1).getresultinfocontent().qList().get(0).leftItem().size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            if (map.get(i).equals("")) {

            }
            String ans = (String) map.get(i);
            sb.append(ans);
        }
        sb.append("\"]]");
        mHashMap.put(position - 1, sb.toString());

    }

    @Override
    public void onQ4LabaClick(String url) {
        preparePlayer(url);
    }

    @Override
    public void onQ4finish(Map map, int position, int questionId) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // In a type 4 answer, map holds a blank-index map for each sub-question index, and each of
        // those maps must be non-null. The result looks like [["a","b"],["c"]], with the values
        // unescaped.
        for (int i = 0; i < questionListItemDs.get(position - 1).getresultinfocontent().qList().size(); i++) {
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
                if (!TextUtils.isEmpty(ansList.get(j))) {
                    if (ansList.get(j).equals(" ")) {

                    }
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

    @Override
    public void onQ5finish(Map map, int position, int questionId) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < questionListItemDs.get(position - 1).getresultinfocontent().qList().size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append("[");
            HashMap<Integer, String> ansList = (HashMap<Integer, String>) map.get(i);
            for (int j = 0; j < ansList.size(); j++) {
                if (j != 0) {
                    sb.append(",");
                }

                // Unlike type 4, the values are escaped here.
                sb.append("\"").append(escapeJson(String.valueOf(ansList.get(j)))).append("\"");
                if (!TextUtils.isEmpty(ansList.get(j))) {
                    if (ansList.get(j).equals(" ")) {

                    }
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

    @Override
    public void onQ6finish(Map map, int position, String type, int
            questionId) {
        // The texts are kept in projectMap so the upload callbacks can rebuild the answer with
        // them later.
        projectMap.putAll(map);
        collectAns(map, position, type);
    }


    //上传所选图片，已上传过的直接复用
    @Override
    public void onUploadWorkImage(List<ImageItem> mSelectorImages, int questionId, int position, int
            index) {

        // Clears this sub-question's list first so the new selection replaces the old one. Paths
        // uploaded before reuse their URL, and the rest go to the presenter, e.g. 3 picked with 2
        // already known leaves 2 URLs and one upload pending.
        mSize = mSelectorImages.size();
        mImageUrlss.get(imageUrlOffset(position) + index).clear();
        showProgress();
        for (ImageItem imageItem : mSelectorImages) {
            if (!mUploadedImage.containsKey(imageItem.path)) {

                //上传图片
                mPresenter.uploadWorkImage(imageItem, questionId, position, index);
            } else {
                mImageUrlss.get(imageUrlOffset(position) + index).add(mUploadedImage.get(imageItem.path));
            }

        }
        // With every picked image already uploaded no upload answers, so the answer is rebuilt
        // here.
        List<String> urls = mImageUrlss.get(imageUrlOffset(position) + index);
        // For example, 3 picked and all 3 already known gives 3 = mSize, so the page shows them
        // now and the progress dialog closes.
        if (urls.size() == mSize) {
            dismissProgress();
            ((Question6QAFragment) mFragments.get(position - 1)).showSelectedImage(urls, index);
            // Uses projectMap, so the texts last reported through onQ6finish go in alongside the
            // URLs.
            collectAns(projectMap, position, 7 + "");
        }
    }

    //传图错误再将图片为传状态
    @Override
    public void uploadImageError(ImageItem imageItem) {
        // Lowering mSize lets the remaining uploads still reach the count in setImageUrl, e.g. 3
        // picked with 1 failing needs only 2 URLs.
        mSize--;
        ImagePicker.getInstance().addSelectedImageItem(imageItem.folderPosition, imageItem, false);
    }

    @Override
    public void setImageUrl(String path, String imgUrl, int position, int index) {
        // The local path is remembered with its URL so a later batch reuses it. The returned URL
        // is added only once per sub-question.
        mUploadedImage.put(path, imgUrl);    //成功的路径
        List<String> urls = mImageUrlss.get(imageUrlOffset(position) + index);
        if (!urls.contains(imgUrl)) {
            urls.add(imgUrl);  //普通路径
        }
        Question6QAFragment question6QAFragment = (Question6QAFragment) mFragments.get(position - 1);
        question6QAFragment.showSelectedImage(urls, index);
        // The answer is rebuilt only when the list reaches mSize; earlier arrivals only refresh
        // the page's images.
        if (urls.size() == mSize) {
            collectAns(projectMap, position, 7 + "");
        }


    }

    /**
     * 初始化计时器,开始计时
     */
    public void initTime() {
        // Starts counting from now and shows 00:00. The first tick runs at once, and each later
        // tick is posted for the next whole second of uptime.
        tvTime.setText("00:00");
        stepTimeHandler = new Handler();
        startTime = TimeUtil.getCurrentTimeMill();
        mTicker = new Runnable() {
            public void run() {

                submitTime = TimeUtil.getCurrentTimeMill() - startTime;
                content = showTimeCount(TimeUtil.getCurrentTimeMill() - startTime);
                // The null check skips the text update once the views have been unbound.
                if (tvTime != null) {
                    tvTime.setText(" " + content);
                }


                // For example, an uptime of 12345 ms schedules the next tick at 13000, so ticks
                // stay on whole-second boundaries.
                long now = SystemClock.uptimeMillis();
                long next = now + (1000 - now % 1000);
                stepTimeHandler.postAtTime(mTicker, next);
            }
        };

        mTicker.run();
    }

    /**
     * 将毫秒数格式化为 分:秒
     */
    public String showTimeCount(long time) {
        // Formats the time as mm:ss. The hour count only offsets the minutes and seconds and does
        // not appear, e.g. 3725000 ms gives 02:05. At 360000000 ms or more, it returns 00:00:00.
        String s;
        if (time >= 360000000) {
            s = "00:00:00";
        } else {
            long hourc = time / 3600000;
            String hour = "0" + hourc;
            hour.substring(hour.length() - 2, hour.length());
            long minuec = (time - hourc * 3600000) / 60000;
            String minue = "0" + minuec;
            minue = minue.substring(minue.length() - 2, minue.length());
            long secc = (time - hourc * 3600000 - minuec * 60000) / 1000;
            String sec = "0" + secc;
            sec = sec.substring(sec.length() - 2, sec.length());
            s = minue + ":" + sec;
        }
        return s;
    }


    //    按空格标记 #(n)# 拆分题干
    public String[] getList(String text) {
        // Splits a stem at its blank marks #(1)#, #(2)# and so on, so the piece count minus one is
        // the blank count, e.g. "I #(1)# a #(2)# ." gives 3 pieces and 2 blanks.
        List<Integer> sTextsStartList = new ArrayList<>();
        List<Integer> sTextsEndList = new ArrayList<>();

        String sText = "#(1)#";
        int sTextLength = sText.length();
        String temp = text;
        int tempIndex;
        int lengthFront = 0;
        // Counts the occurrences of "#(" by searching forward from each mark found; the count
        // decides how many numbered marks are replaced below.
        do {

            tempIndex = temp.indexOf("#(");

            if (tempIndex != -1) {
                sTextsStartList.add(tempIndex + lengthFront);
            }

            lengthFront += (tempIndex + sTextLength - 1);
            if (lengthFront > text.length()) {
                break;
            }
            temp = text.substring(lengthFront);

            if (tempIndex == -1) {
                break;
            }
        } while (true);
        int i = 0;
        // Marks are replaced by number from 1 to the count, so a mark with any other number stays
        // in the text.
        for (Integer startIndex : sTextsStartList) {
            i++;
            text = text.replace("#(" + i + ")#", "#####");
        }
        // split drops trailing empty strings, so a stem ending in a mark gets a space added:
        // "a#(1)#" then splits into ["a"," "] with 1 blank, instead of ["a"] with 0.
        if (text.endsWith("#####")) {
            text += " ";
        }
        return text.split("#####");

    }


    //答题卡
    public class IndacatorAdapter extends RecyclerView.Adapter<IndacatorAdapter.IndacatorHolder> {

        private List<ReadIndacor> readIndacorlist;

        /**
         * 必须通过这个方法为控件赋值，否则无效果
         */
        public void setDatas(List<ReadIndacor> readIndacors) {
            readIndacorlist = readIndacors;
        }

        @Override
        public IndacatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = View.inflate(parent.getContext(), R.layout.circle_num_item, null);
            return new IndacatorHolder(view);
        }

        @Override
        public void onBindViewHolder(IndacatorHolder holder, final int position) {
            ReadIndacor indacor = readIndacorlist.get(position);


            // Each card shows position + 1.
            holder.tvNum.setText("" + (position + 1));


            // Jumping from a card shows both arrows first and then lets the rules hide the one at
            // an end, since the previous page may have hidden either arrow.
            holder.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    currentTopicPosition = position;
                    ivArrowLeft.setVisibility(View.VISIBLE);
                    ivArrowRight.setVisibility(View.VISIBLE);
                    leftArrowShowRule();
                    rightArrowShowRule();

                    vpContent.setCurrentItem(currentTopicPosition);

                }
            });


        }

        @Override
        public int getItemCount() {
            // The grid shows no items until setDatas is called.
            return readIndacorlist == null ? 0 : readIndacorlist.size();
        }

        /**
         * Holder for one card; ButterKnife binds tvNum and rlAll from the inflated item view.
         */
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
     * Card state for one question group; num is the group number counted from 1, and check marks
     * the first group in onLoadQuestionDetail.
     */
    public class ReadIndacor {
        private boolean done = false;//题目是否做完（根据返回的答案来样式显示）设置为false 暂时不使用这个
        private int num;
        private boolean check = false;
        private boolean last = false;


    }


    /**
     * The spacing comes from dimen y3 in initIndicateDialog.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;


        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //每个格子都设一个右边和顶部的间距
            outRect.right = space;
            outRect.top = space;
        }
    }


    @Override
    public void setPresenter(HomeworkDetailContract.Presenter presenter) {
        // Preconditions.checkNotNull throws NullPointerException for a null presenter. This must
        // be called before onCreateView, which calls subscribe.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down in order: the animation, the player, the temporary image folder at
        // Constant.TempPicLocation, and then the view fields. After this, no field holds the
        // released player or the old views.
        if (mMusicAnim != null) {
            mMusicAnim.cancel();
            mMusicAnim = null;
        }
        releasePlayer();
        mPlayerListener = null;
        FileUtil.delete(new File(Constant.TempPicLocation));
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards each result to every child page, so a page that started an activity receives
        // its result through this fragment.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public class HomeworkProgress {
        private int finish;
        private int type;
        private int total;    //当前题大题里有多少小题
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


}
